/*
 * Abstract holder for sent mini-program style-one messages; subclasses implement init and call
 * handleAppletsStyleEvent to pass an app id to the inherited viewEventHandler.
 */
package com.welbefen.kit.ui.chat.vh.send;

import android.content.Context;
import android.os.Message;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.SendBaseViewHolder;

import java.util.List;

/**
 * 发送消息类型为小程序样式一的ViewHolder.
 */
public abstract class SendAppletStyleOneViewHolder extends SendBaseViewHolder{
  // 以消息码2000把事件交给viewEventHandler处理
  protected void handleAppletsStyleEvent(int mAppId){
    // With no handler attached the event is dropped silently.
    if(viewEventHandler!=null){
      // The id travels as a String in obj, so 42 becomes what 2000 with obj "42".
      Message msg = viewEventHandler.obtainMessage(2000,String.valueOf(mAppId));
      viewEventHandler.sendMessage(msg);
    }
  }
  public abstract void init(Context context, int position, List<ConversationMessage> item, Boolean showName);
}
