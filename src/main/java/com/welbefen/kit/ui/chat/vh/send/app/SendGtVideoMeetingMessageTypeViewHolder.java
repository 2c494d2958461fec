/*
 * Abstract holder for sent video-meeting messages, declaring only the abstract init over
 * SendBaseViewHolder.
 */
package com.welbefen.kit.ui.chat.vh.send.app;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.SendBaseViewHolder;

import java.util.List;

/**
 * 发送消息类型为视频会议的ViewHolder.
 */
public abstract class SendGtVideoMeetingMessageTypeViewHolder extends SendBaseViewHolder {
    /**
     * Subclasses bind the row here; showName is boxed and may be null.
     */
    public abstract void init(Context context, int position, List<ConversationMessage> item, Boolean showName);
}
