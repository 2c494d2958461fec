/*
 * Abstract received row used for unknown message types, with no behaviour beyond the base class
 * and the init a subclass must supply.
 */
package com.welbefen.kit.ui.chat.vh.receive;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.ReceiveBaseViewHolder;

import java.util.List;

public abstract class ReceiveUnknownViewHolder extends ReceiveBaseViewHolder {

	public ReceiveUnknownViewHolder() {
	}

	/**
	 * isselected is a boxed Boolean, so implementations should allow for null.
	 */
	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);

	
}
