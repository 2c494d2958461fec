/*
 * Binds a received combined-forward message into a chat row. createCurrentView inflates the layout
 * and caches its views in fields, so it has to run before convert. convert looks up the sender in
 * the person cache to show the avatar and name, splits the body into a title and a preview text,
 * and wires the selection, open and long-press handlers. The forward checkbox state lives in
 * isSelected: each convert reloads it from the message and each tap flips it. setImgbtnView lets
 * callers set the button directly.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.os.Message;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gt.base.utils.UiUtil;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.im.adapter.vh.ReceiveBaseViewHolder;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.ui.widget.MXVariableTextView;

import java.util.List;

@SuppressWarnings("ALL")
public class ReceiveCombineForwardHolder extends ReceiveBaseViewHolder {
	private View mxClickArea;
	private LinearLayout mxMessageDescriptHeader;
	private ImageView userAvatar;
	private MXVariableTextView senderName;
	private SpannableTextView msgContainer;
	private MXVariableTextView combineForwardTitle;
	private ImageButton messageForwardSelected;
	private View forwardClickView;
	/**
	 * Selection state for the message this holder last bound; it is shared by convert and the tap
	 * listener it installs.
	 */
	private boolean isSelected = false;

	public ReceiveCombineForwardHolder() {

	}

	public void convert(final Context context, final int position, List<ConversationMessage> list, Boolean isSelectedShow){
		// A null or empty list returns before any view is touched, so the row keeps whatever it
		// showed before; otherwise position must be a valid index or get throws.
		if(list==null||list.size()==0) return;
		final ConversationMessage message = list.get(position);
		CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(context, message.getSender_id());
		// Runs with the sender and conversation ids whether or not the cache lookup found a
		// person.
		checkNullSender(context, person, message.getSender_id(), message.getConversation_id());
		if (person != null) {
			gtGisplayUserAvatar(userAvatar, person.getAvatar_url(), position);

			final String userName = person.getName();
			// The avatar long-press is registered only when the name is non-empty; handleAtEvent's
			// boolean tells the framework whether the press was consumed.
			if (!TextUtils.isEmpty(userName)) {
				userAvatar.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View view) {
						return handleAtEvent(context, userName);
					}
				});
				displayUserName(senderName, userName);
			}
		}
		// Element 0 becomes the title, with emoji turned into spans sized to msgContainer's text
		// size, and element 1 becomes the preview; a null result leaves both views as they were.
		final String[] containers = ImHelper.extractMessage(context, message.getBody_text());
		if (containers != null) {
			Spannable spannable = EmojiHelper.toSpannable(context, containers[0], msgContainer.getTextSize());
			combineForwardTitle.setText(spannable);
			msgContainer.setUnRichText(containers[1]);
			msgContainer.setMovementMethod(null);
			handleEndEllipsize(msgContainer);
		}

		displayMessageDescriptHeader(mxMessageDescriptHeader, position, list);
		setSelectedView(messageForwardSelected, forwardClickView, isSelectedShow);
		// The value is reloaded from the message's forward flag before the listener can read it. A
		// tap flips only this field and the button, then reports the new value to
		// mOnselectedListener when one is set.
		isSelected = message.isForward();
		forwardClickView.setOnClickListener(view -> {
			isSelected = !isSelected;
			messageForwardSelected.setSelected(isSelected);
			if (mOnselectedListener != null) {
				mOnselectedListener.onSelect(isSelected);
			}
		});
		// A tap marks the message read, then posts a handler message with what 102 and the
		// ConversationMessage as obj.
		mxClickArea.setOnClickListener(view -> {
            markReadMessage(view.getContext(), message);
            Message msg = viewEventHandler.obtainMessage(102, message);
            viewEventHandler.sendMessage(msg);
        });

		mxClickArea.setOnLongClickListener(view ->
				handleLongClickEvent(view.getContext(), position, message)
		);
	}

	@Override
	public void setImgbtnView(Boolean isSelectedShow,Boolean selected) {
		// When selection mode is off the call does nothing, whatever selected is.
		if (isSelectedShow){
			messageForwardSelected.setSelected(selected);
		}
	}

	@Override
	public View createCurrentView(Context context){
		View view = View.inflate(context, R.layout.mx_conversation_message_combine_forward_from, null);
		mxClickArea = view.findViewById(R.id.mxClickArea);
		mxMessageDescriptHeader = (LinearLayout)view.findViewById(R.id.mx_message_descript_header);
		messageForwardSelected = (ImageButton) view.findViewById(R.id.message_forward_selected);
		// The button goes to the base class as soon as it is found, before the other views are
		// looked up.
		onImageButtonCreated(messageForwardSelected);
		userAvatar = (ImageView)view.findViewById(R.id.user_avatar);
		senderName = (MXVariableTextView)view.findViewById(R.id.sender_name);
		combineForwardTitle = (MXVariableTextView)view.findViewById(R.id.combineForwardTitle);
		msgContainer = (SpannableTextView)view.findViewById(R.id.msgContainer);
		// Link color is set to the current text color so any links in the preview look like the
		// surrounding text.
		msgContainer.setLinkColor(msgContainer.getCurrentTextColor());
		forwardClickView = view.findViewById(R.id.forward_click_view);
		if(UiUtil.isPad()){
		}
		return view;
	}

}
