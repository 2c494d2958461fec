/*
 * Abstract holder for sent shared-file-preview messages; subclasses implement init and call
 * handleShareLinkEvent to send a message id to viewEventHandler.
 */
package com.welbefen.kit.ui.chat.vh.send;

import android.content.Context;
import android.os.Message;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.SendBaseViewHolder;

import java.util.List;

/**
 * 发送消息类型为（分享文件预览）的ViewHolder.
 */
public abstract class SendShareFilePreviewViewHolder extends SendBaseViewHolder {
	
	// 以消息码104把事件交给viewEventHandler处理
	protected void handleShareLinkEvent(int msgId) {
		// A null handler skips the event without error.
		if (viewEventHandler != null) {
			// Code 104 here, against 103 in the enterprise-share holder's same-named method, lets
			// the receiver tell the two apart by what.
			Message msg = viewEventHandler.obtainMessage(104,
			                                             String.valueOf(msgId));
			viewEventHandler.sendMessage(msg);
		}
	}
	
	public abstract void init(Context context, int position, List< ConversationMessage > item, Boolean showName);
}
