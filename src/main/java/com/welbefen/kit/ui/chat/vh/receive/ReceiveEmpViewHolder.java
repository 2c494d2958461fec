/*
 * Abstract received-message row whose subclass binds it in init and reports a share-link tap
 * through handleShareLinkEvent to the view event handler.
 */
package com.welbefen.kit.ui.chat.vh.receive;

import android.content.Context;
import android.os.Message;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.ReceiveBaseViewHolder;

import java.util.List;

public abstract class ReceiveEmpViewHolder extends ReceiveBaseViewHolder {

	public ReceiveEmpViewHolder() {
	}

	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);

	/**
	 * Uses code 103, unlike the 104 that the share-file preview row sends, and passes the position
	 * as a String; no handler means no message.
	 */
	protected void handleShareLinkEvent(int position) {
		if (viewEventHandler != null) {
			Message message = viewEventHandler.obtainMessage(103, String.valueOf(position));
			viewEventHandler.sendMessage(message);
		}
	}

}
