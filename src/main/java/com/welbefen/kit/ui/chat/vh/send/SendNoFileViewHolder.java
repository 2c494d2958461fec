package com.welbefen.kit.ui.chat.vh.send;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.SendBaseViewHolder;

import java.util.List;

/**
 * 发送的已失效文件消息的ViewHolder基类: its codes go to viewEventHandler, read by ConversationActivity.
 */
public abstract class SendNoFileViewHolder extends SendBaseViewHolder {

	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);
}
