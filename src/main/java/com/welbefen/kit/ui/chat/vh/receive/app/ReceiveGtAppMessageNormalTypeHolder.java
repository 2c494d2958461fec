/*
 * Abstract received app-message row for the normal style; a subclass supplies all binding through
 * init.
 */
package com.welbefen.kit.ui.chat.vh.receive.app;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.ReceiveBaseViewHolder;

import java.util.List;

public abstract class ReceiveGtAppMessageNormalTypeHolder extends ReceiveBaseViewHolder {

	public ReceiveGtAppMessageNormalTypeHolder() {
	}

	/**
	 * The position indexes into messageList; isselected is boxed and may be null.
	 */
	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);

	

}
