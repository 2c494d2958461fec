package com.welbefen.kit.ui.chat.vh.receive;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.ReceiveBaseViewHolder;

import java.util.List;

/**
 * 接收的文本消息的ViewHolder基类: its codes go to viewEventHandler, read by ConversationActivity.
 */
public abstract class ReceiveTextViewHolder extends ReceiveBaseViewHolder {

	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);
}
