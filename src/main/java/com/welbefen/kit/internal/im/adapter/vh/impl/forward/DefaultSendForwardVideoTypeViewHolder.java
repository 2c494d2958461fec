/*
 * Binds one row for an outgoing forwarded video message in a chat list, using a data-binding
 * layout. createCurrentView must run first, because it creates the binding that init and
 * setImgbtnView write to. init then fills the row from the message at the given position: read
 * marker, description header, selection box, send-state views and click handlers. The forward
 * toggle keeps its state in the isselected field. init seeds that field from the message's forward
 * flag, each tap flips it, and every change is reported to the selection listener.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.forward;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gt.utils.chat.ConversationMessageUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtForwardVideoDefaultToBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.send.forward.SendForwardVideoTypeViewHolder;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultSendForwardVideoTypeViewHolder
		extends SendForwardVideoTypeViewHolder {

	/**
	 * Set in createCurrentView and null until then, so calling init or setImgbtnView earlier would
	 * throw.
	 */
	ConversationMessageGtForwardVideoDefaultToBinding videoDefaultToBinding;
	/**
	 * Selection state of the forward toggle for the row currently bound. It is reseeded from the
	 * message on every init, and the tap listener reads and flips it.
	 */
	private Boolean isselected = false;
	@Override
	public View createCurrentView(final Context context) {
		videoDefaultToBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_forward_video_default_to, null, false);
		// Passes the selection button to the base-class hook once, when the view is inflated,
		// rather than on each bind.
		onImageButtonCreated(videoDefaultToBinding.messageForwardSelected);
		return videoDefaultToBinding.getRoot();
	}

	@Override
	public void init(final Context context, final int position, List<ConversationMessage> data, Boolean isSelected) {

		// A null or empty list binds nothing and leaves the views as the last bind set them. A
		// position outside a non-empty list still throws from get.
		if (data==null || data.isEmpty()) {
			return;
		}
		final ConversationMessage conversationMessage = data.get(position);


		// Parsed display data for the layout. The content-area click handler also captures it to
		// supply the body text.
		ConversationMessageForwardBean conversationMessageForwardBean = ConversationMessageUtils.Companion.get().getConversationMessageDataAnalysis(context, isMutiUser(), conversationMessage);

		// Hidden first, so the marker stays hidden unless a later step in this method shows it.
		videoDefaultToBinding.mxMessageReadMarker.setVisibility(View.GONE);
		//处理消息已读Icon
		if (isMutiUser() && isGroupCreator()) {
			// Group receipts are considered only in a multi-user conversation where the current
			// user is the group creator, and only when the controller enables owner receipts.
			if (ChatController.getInstance().ConversationOwnerReceiptEnable()) {
				displayGroupReceiptView(context,videoDefaultToBinding.mxMessageReadMarker,conversationMessage);
			}
		}
		displayMessageDescriptHeader(videoDefaultToBinding.mxMessageDescriptHeader,position, data);
		//选中
		setSelectedView(videoDefaultToBinding.messageForwardSelected,videoDefaultToBinding.forwardClickView,isSelected);
		videoDefaultToBinding.setMessageForwardBean(conversationMessageForwardBean);
		// Secret chats hide the avatar: the cover under it shows.
		videoDefaultToBinding.userAvatar.setVisibility(conversationMessage.isSecretChat() ? View.GONE : View.VISIBLE);

		// Send-state codes: 0 sent, 1 sending, 2 failed. Any other value leaves the progress bar
		// and state icon as the previous bind left them.
		switch (conversationMessage.getMessageSendState()) {
			case 0:
				//Sent Success
				videoDefaultToBinding.uploadingPb.setVisibility(View.GONE);
				videoDefaultToBinding.messageState.setVisibility(View.GONE);
				break;
			case 1:
				//Sending
				videoDefaultToBinding.uploadingPb.setVisibility(View.VISIBLE);
				videoDefaultToBinding.messageState.setVisibility(View.GONE);
				break;
			case 2:
				//Sending Failed
				videoDefaultToBinding.uploadingPb.setVisibility(View.GONE);
				videoDefaultToBinding.messageState.setVisibility(View.VISIBLE);
				// Tapping the failed-state icon asks the base class to resend the message at this
				// bind's position.
				videoDefaultToBinding.messageState.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {
						handleResendEvent(position);
					}
				});
				break;
		}
		// This step writes to the same marker view that the group-receipt step may have used.
		// Unread uses the current theme color string, which Color.parseColor must accept or it
		// throws.
		if (needShowUnreadMarker(conversationMessage)) {
			if (conversationMessage.isUnread()) {
				String currentThemeColor = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
				videoDefaultToBinding.mxMessageReadMarker.setText(R.string.mx_message_unread);
				videoDefaultToBinding.mxMessageReadMarker.setTextColor(Color.parseColor(currentThemeColor));
				videoDefaultToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
			} else {
				videoDefaultToBinding.mxMessageReadMarker.setText(R.string.mx_message_read);
				videoDefaultToBinding.mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
				videoDefaultToBinding.mxMessageReadMarker.setVisibility(View.VISIBLE);
			}
		}
		// Seeds the toggle from the message's forward flag, so a rebound holder starts with that
		// message's state rather than the last row's.
		isselected = data.get(position).isForward();
		videoDefaultToBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				// Flip the state, mirror it on the button's selected state, then report the new
				// value to the listener.
				isselected = !isselected;
				videoDefaultToBinding.messageForwardSelected.setSelected(isselected);
				mOnselectedListener.onSelect(isselected);
			}
		});


		videoDefaultToBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(final View v) {
				// Tapping the content passes the parsed body text and the conversation id to the
				// shared category click handler.
				ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(conversationMessageForwardBean.getBodyText(),conversationMessage.getConversation_id());
			}
		});
		// Returns the base handler's result, which tells Android whether the long press was
		// consumed.
		videoDefaultToBinding.mxClickArea.setOnLongClickListener((v) -> {
			return handleLongClickEvent(context, position, conversationMessage);
		});
		videoDefaultToBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				if (viewEventHandler != null) {
					// Posts what=6 with the position as a string, and only when an event handler
					// has been set.
					Message msg = viewEventHandler.obtainMessage(6, String.valueOf(position));
					viewEventHandler.sendMessage(msg);
				}
			}
		});
	}

	@Override
	public void setImgbtnView(Boolean isMutiUser, Boolean isForward) {
		// The forward flag is applied only in multi-user conversations. Otherwise the button's
		// selected state is left unchanged.
		if (isMutiUser) {
			videoDefaultToBinding.messageForwardSelected.setSelected(isForward);
		}
	}

}
