/*
 * Abstract received row for a multi-line app message; it declares only the init method a subclass
 * must supply to bind the row.
 */
package com.welbefen.kit.ui.chat.vh.receive.app;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.ReceiveBaseViewHolder;

import java.util.List;

public abstract class ReceiveGtConversationAppMultipleLinesMessageTypeHolder extends ReceiveBaseViewHolder {

	public ReceiveGtConversationAppMultipleLinesMessageTypeHolder() {
	}

	/**
	 * The position indexes into messageList; isselected is boxed and may be null.
	 */
	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);

	

}
