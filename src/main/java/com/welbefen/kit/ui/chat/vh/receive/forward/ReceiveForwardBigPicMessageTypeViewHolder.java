/*
 * Abstract holder for received forwarded messages in big-picture form; it adds only the init
 * contract to ReceiveBaseViewHolder.
 */
package com.welbefen.kit.ui.chat.vh.receive.forward;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.ReceiveBaseViewHolder;

import java.util.List;

/**
 * 转发消息类型为图片(大图)的ViewHolder.
 */
public abstract class ReceiveForwardBigPicMessageTypeViewHolder extends ReceiveBaseViewHolder{
  /**
   * Subclasses bind the row here; showName is a boxed Boolean and may be null.
   */
  public abstract void init(Context context, int position, List<ConversationMessage> item, Boolean showName);
}
