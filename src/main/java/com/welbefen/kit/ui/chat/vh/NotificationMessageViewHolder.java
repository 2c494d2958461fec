package com.welbefen.kit.ui.chat.vh;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.BaseViewHolder;

import java.util.List;

/**
 * 通知消息的ViewHolder基类: its codes go to viewEventHandler, read by ConversationActivity.
 */
public abstract class NotificationMessageViewHolder extends BaseViewHolder {

	public abstract void init(Context context, int position, List<ConversationMessage> messageList);

	public abstract void init(Context context, int messageId, int position, List<ConversationMessage> messageList);
}
