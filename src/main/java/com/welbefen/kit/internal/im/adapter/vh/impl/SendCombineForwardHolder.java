/*
 * Binds a combined-forward message sent by the local user into a chat row. createCurrentView
 * inflates the layout and caches its views, so it must run before convert. convert shows the own
 * avatar from mAvatarUrl, splits the body into title and preview, and maps the message's send
 * state onto a progress bar or a failure icon. It also wires selection, a read or unread marker,
 * and open and long-press handlers. The isSelected field keeps the forward checkbox state between
 * convert and its tap listener.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.gt.base.utils.UiUtil;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.im.adapter.vh.SendBaseViewHolder;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;

import java.util.List;

@SuppressWarnings("ALL")
public class SendCombineForwardHolder extends SendBaseViewHolder {
	private View mxClickArea;
	private LinearLayout mxMessageDescriptHeader;
	private ImageButton messageForwardSelected;
	private MXVariableTextView mxMessageReadMarker;
	private ProgressBar uploadingPb;
	private ImageView messageState;
	private SpannableTextView msgContainer;
	private MXVariableTextView combineForwardTitle;
	private ImageView userAvatar;
	private View forwardClickView;
	/**
	 * Selection state for the message last bound; convert resets it and the forward tap listener
	 * toggles it.
	 */
	private boolean isSelected = false;

	public SendCombineForwardHolder() {
	}

	public void convert( Context context,  final int position,  final List<ConversationMessage> list, Boolean isSelectedShow) {
		// A null or empty list returns with nothing bound; position must index into list or get
		// throws.
		if(list==null||list.size()==0) return;
		final ConversationMessage message = list.get(position);
		// The avatar URL comes from the base holder's mAvatarUrl, not from the message, so every
		// sent row shows the same avatar.
		gtGisplayUserAvatar(userAvatar, mAvatarUrl, position);
		// Element 0 is the title, with emoji spans sized to msgContainer's text size; element 1 is
		// the preview. A null result leaves both unchanged.
		final String[] containers = ImHelper.extractMessage(context, message.getBody_text());
		if (containers != null) {
			Spannable spannable = EmojiHelper.toSpannable(context, containers[0], msgContainer.getTextSize());
			combineForwardTitle.setText(spannable);
			msgContainer.setUnRichText(containers[1]);
			msgContainer.setMovementMethod(null);
			handleEndEllipsize(msgContainer);
		}
		// Both indicators are set on every branch so nothing from an earlier bind stays visible;
		// for example state 0 or 5 falls to default and hides both.
		switch (message.getMessageSendState()) {
			case 1: //发送中
				uploadingPb.setVisibility(View.VISIBLE);
				messageState.setVisibility(View.GONE);
				break;
			case 2: //发送失败
				uploadingPb.setVisibility(View.GONE);
				messageState.setVisibility(View.VISIBLE);
				// The failure icon resends by adapter position, captured when convert ran.
				messageState.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						handleResendEvent(position);
					}
				});
				break;
			default:
				uploadingPb.setVisibility(View.GONE);
				messageState.setVisibility(View.GONE);
		}
		displayMessageDescriptHeader(mxMessageDescriptHeader, position, list);
		setSelectedView(messageForwardSelected, forwardClickView, isSelectedShow);
		// Reloaded from the message's forward flag each bind. A tap flips only this field and the
		// button, then passes the new value to mOnselectedListener if one is set.
		isSelected = message.isForward();
		forwardClickView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				isSelected = !isSelected;
				messageForwardSelected.setSelected(isSelected);
				if (mOnselectedListener != null) {
					mOnselectedListener.onSelect(isSelected);
				}
			}
		});
		// Hidden first so a marker from an earlier convert call on this holder does not linger
		// when needShowUnreadMarker is false.
		mxMessageReadMarker.setVisibility(View.GONE);
		if (needShowUnreadMarker(message)) {
			if (message.isUnread()) {
				// The theme color string goes through Color.parseColor, which throws
				// IllegalArgumentException if it cannot be parsed.
				String colorString = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
				mxMessageReadMarker.setText(R.string.mx_message_unread);
				mxMessageReadMarker.setTextColor(Color.parseColor(colorString));
			} else {
				mxMessageReadMarker.setText(R.string.mx_message_read);
				mxMessageReadMarker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
			}
			mxMessageReadMarker.setVisibility(View.VISIBLE);
		}
		mxClickArea.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Any nonzero state, including 1 and 2 handled above, makes the tap do nothing;
				// state 0 posts what 102 with the message as obj.
				int send_state = message.getMessageSendState();
				// only messages that were sent successfully can be opened
				if(send_state!=0) return;
				Message msg = viewEventHandler.obtainMessage(102, message);
				viewEventHandler.sendMessage(msg);
			}
		});

		mxClickArea.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				// The boolean from handleLongClickEvent decides whether the long press is
				// consumed.
				return handleLongClickEvent(view.getContext(), position, message);
			}
		});
	}

	@Override
	public void setImgbtnView(Boolean isSelectedShow, Boolean selected) {
      // Only applies selected while selection mode is shown; otherwise the button is left alone.
      if (isSelectedShow){
		  	messageForwardSelected.setSelected(selected);
	  }
	}

	@Override
	public View createCurrentView(Context context){
		View view = View.inflate(context, R.layout.mx_conversation_message_combine_forward_to, null);
		mxClickArea = view.findViewById(R.id.mxClickArea);
		mxMessageDescriptHeader = (LinearLayout)view.findViewById(R.id.mx_message_descript_header);
		messageForwardSelected = (ImageButton)view.findViewById(R.id.message_forward_selected);
		// The button goes to the base class right after lookup, before the remaining views are
		// found.
		onImageButtonCreated(messageForwardSelected);
		uploadingPb = (ProgressBar)view.findViewById(R.id.uploading_pb);
		messageState = (ImageView)view.findViewById(R.id.message_state);
		msgContainer = (SpannableTextView)view.findViewById(R.id.msgContainer);
		// Link color matches the current text color, so links look like plain text.
		msgContainer.setLinkColor(msgContainer.getCurrentTextColor());
		combineForwardTitle = (MXVariableTextView)view.findViewById(R.id.combineForwardTitle);
		mxMessageReadMarker = (MXVariableTextView)view.findViewById(R.id.mx_message_read_marker);
		userAvatar = (ImageView)view.findViewById(R.id.user_avatar);
		forwardClickView = view.findViewById(R.id.forward_click_view);
		if(UiUtil.isPad()){
		}
		return view;
	}
}
