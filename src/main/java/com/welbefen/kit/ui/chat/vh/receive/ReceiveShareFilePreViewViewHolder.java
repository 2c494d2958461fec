/*
 * Abstract received row for a file-share preview: a subclass binds it in init and calls
 * handleShareLinkEvent to pass a tap to the view event handler.
 */
package com.welbefen.kit.ui.chat.vh.receive;

import android.content.Context;
import android.os.Message;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.ReceiveBaseViewHolder;

import java.util.List;

public abstract class ReceiveShareFilePreViewViewHolder extends ReceiveBaseViewHolder {

	public ReceiveShareFilePreViewViewHolder() {
	}

	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);

	protected void handleShareLinkEvent(int position) {
		if (viewEventHandler != null) {
			// Code 104, with the row position as a String; nothing is sent without a handler.
			Message message = viewEventHandler.obtainMessage(104, String.valueOf(position));
			viewEventHandler.sendMessage(message);
		}
	}

}
