/*
 * Abstract received app-message row with one small picture; it adds nothing to the base holder
 * except the required init.
 */
package com.welbefen.kit.ui.chat.vh.receive.app;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.ReceiveBaseViewHolder;

import java.util.List;

public abstract class ReceiveGtAppMessageSmallPicOneTypeHolder extends ReceiveBaseViewHolder {

	public ReceiveGtAppMessageSmallPicOneTypeHolder() {
	}

	/**
	 * The position indexes into messageList; isselected is boxed and may be null.
	 */
	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);

	

}
