/*
 * Abstract received image row: a subclass binds it in init and reports two things to the view
 * event handler, a request for the image detail and the end of an image load.
 */
package com.welbefen.kit.ui.chat.vh.receive;

import android.content.Context;
import android.os.Message;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.ReceiveBaseViewHolder;

import java.util.List;

public abstract class ReceiveImageViewHolder extends ReceiveBaseViewHolder {

	public ReceiveImageViewHolder() {
	}

	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);

	/**
	 * Sends code 3 with the whole ConversationMessage as the payload, and skips the send when
	 * either the handler or the message is null.
	 */
	protected void handleImageDetailEvent(ConversationMessage message) {
		if (viewEventHandler != null && message != null) {
			Message msg = viewEventHandler.obtainMessage(3, message);
			if (msg != null) {
				viewEventHandler.sendMessage(msg);
			}
		}
	}

	protected void handleImageLoadedEvent() {
		if (viewEventHandler != null) {
			// Code 99 carries no payload, so the handler learns only that some image finished
			// loading, not which one.
			viewEventHandler.sendEmptyMessage(99);
		}
	}
}
