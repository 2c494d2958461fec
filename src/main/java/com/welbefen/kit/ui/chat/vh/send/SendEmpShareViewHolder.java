/*
 * Abstract holder for sent enterprise-share messages; subclasses implement init and call
 * handleShareLinkEvent to hand a message id to viewEventHandler.
 */
package com.welbefen.kit.ui.chat.vh.send;

import android.content.Context;
import android.os.Message;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.SendBaseViewHolder;

import java.util.List;

/**
 * 发送消息类型为（企业分享）的ViewHolder.
 */
public abstract class SendEmpShareViewHolder extends SendBaseViewHolder {
	
	// 以消息码103把事件交给viewEventHandler处理
	protected void handleShareLinkEvent(int msgId) {
		// Without a handler the event is ignored.
		if (viewEventHandler != null) {
			// what is 103 and obj holds the id as a String, so 7 becomes "7".
			Message msg = viewEventHandler.obtainMessage(103,
			                                             String.valueOf(msgId));
			// sendMessage only queues it; the handler processes it later on its own looper thread,
			// not inside this call.
			viewEventHandler.sendMessage(msg);
		}
	}
	
	public abstract void init(Context context, int position, List< ConversationMessage > item, Boolean showName);
}
