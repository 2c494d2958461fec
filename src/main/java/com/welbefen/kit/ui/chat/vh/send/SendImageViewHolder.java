package com.welbefen.kit.ui.chat.vh.send;

import android.content.Context;
import android.os.Message;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.SendBaseViewHolder;

import java.util.List;

/**
 * 发送的图片消息的ViewHolder基类: its codes go to viewEventHandler, read by ConversationActivity.
 */
public abstract class SendImageViewHolder extends SendBaseViewHolder {

	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);

	/**
	 * Sends the message object itself with what=3, as the receiving image holder does.
	 */
	protected void handleImageDetailEvent(ConversationMessage message) {
		if (viewEventHandler != null && message != null) {
			Message msg = viewEventHandler.obtainMessage(3, message);
			viewEventHandler.sendMessage(msg);
		}
	}

	/**
	 * Sends what=99 with no payload.
	 */
	protected void handleImageLoadedEvent() {
		if (viewEventHandler != null) {
			viewEventHandler.sendEmptyMessage(99);
		}
	}
}
