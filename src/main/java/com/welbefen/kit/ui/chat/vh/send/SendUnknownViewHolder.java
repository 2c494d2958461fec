/*
 * Abstract holder for sent messages of unknown type; its only member is init.
 */
package com.welbefen.kit.ui.chat.vh.send;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.SendBaseViewHolder;

import java.util.List;

/**
 * 发送消息类型为未知的ViewHolder.
 */
public abstract class SendUnknownViewHolder extends SendBaseViewHolder{
  /**
   * Same signature as the typed send holders, so unknown messages are bound alike.
   */
  public abstract void init(Context context, int position, List<ConversationMessage> item, Boolean showName);
}
