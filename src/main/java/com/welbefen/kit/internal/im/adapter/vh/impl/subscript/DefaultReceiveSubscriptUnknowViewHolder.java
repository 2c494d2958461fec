/*
 * Shows a received subscription message as a placeholder card: the description header plus a fixed
 * "not supported for viewing" string. The message body is never read, and no click or long-press
 * handlers are set.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.subscript;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.ui.chat.vh.receive.subscript.ReceiveSubscriptUnknowViewHolder;

import java.util.List;

public class DefaultReceiveSubscriptUnknowViewHolder
		extends ReceiveSubscriptUnknowViewHolder {
	private View currentView;

	private LinearLayout descriptHeader;

	private TextView unknowTitle;




	@Override
	public View createCurrentView(Context context) {
		currentView = LayoutInflater.from(context).inflate(R.layout.conversation_message_subscript_unknow_type, null);
		initView();
		return currentView;
	}

	@Override
	public void init(final Context context, final int position, List<ConversationMessage> data, Boolean isSelected) {
		ConversationMessage conversationMessage = data.get(position);
		displayMessageDescriptHeader(descriptHeader,position, data);

		// The text is the same for every message, so nothing from the message itself is displayed.
		unknowTitle.setText(context.getResources().getString(R.string.mx_message_not_support_viewing));

	}

	/**
	 * Public, but it dereferences currentView, so it works only after createCurrentView has
	 * inflated the layout.
	 */
	public void initView(){
		descriptHeader = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
		unknowTitle = currentView.findViewById(R.id.unknow_title);
	}

}
