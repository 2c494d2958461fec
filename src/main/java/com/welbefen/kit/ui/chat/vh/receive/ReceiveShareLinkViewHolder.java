package com.welbefen.kit.ui.chat.vh.receive;

import android.content.Context;
import android.os.Message;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.ReceiveBaseViewHolder;

import java.util.List;

/**
 * 接收的分享链接消息的ViewHolder基类: its codes go to viewEventHandler, read by ConversationActivity.
 */
public abstract class ReceiveShareLinkViewHolder extends ReceiveBaseViewHolder {

	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);

	/**
	 * Posts what=2 with the position as a String. Nothing is sent without a handler.
	 */
	protected void handleShareLinkEvent(int position) {
		if (viewEventHandler != null) {
			Message msg = viewEventHandler.obtainMessage(2, String.valueOf(position));
			viewEventHandler.sendMessage(msg);
		}
	}
}
