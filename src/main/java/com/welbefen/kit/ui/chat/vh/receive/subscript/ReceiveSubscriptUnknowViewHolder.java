/*
 * Abstract holder for received messages of unknown type in the subscription package; subclasses
 * provide init.
 */
package com.welbefen.kit.ui.chat.vh.receive.subscript;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.ReceiveBaseViewHolder;

import java.util.List;

/**
 * 接收消息为未知类型的ViewHolder.
 */
public abstract class ReceiveSubscriptUnknowViewHolder extends ReceiveBaseViewHolder{
  /**
   * Same init signature as the typed subscription holders, so an unknown message can be bound
   * through the same call.
   */
  public abstract void init(Context context, int position, List<ConversationMessage> item, Boolean showName);
}
