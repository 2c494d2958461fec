/*
 * Abstract received-message row for an applet-style message: a subclass binds the row in init and
 * calls handleAppletLinkEvent to pass a tap to the shared view event handler.
 */
package com.welbefen.kit.ui.chat.vh.receive;

import android.content.Context;
import android.os.Message;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.ReceiveBaseViewHolder;

import java.util.List;

public abstract class ReceiveAppletStyleOneViewHolder extends ReceiveBaseViewHolder {

	public ReceiveAppletStyleOneViewHolder() {
	}

	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);

	/**
	 * Sends code 2000 with the row position as a String, and nothing at all if no handler is set.
	 */
	protected void handleAppletLinkEvent(int position) {
		if (viewEventHandler != null) {
			Message message = viewEventHandler.obtainMessage(2000, String.valueOf(position));
			viewEventHandler.sendMessage(message);
		}
	}

}
