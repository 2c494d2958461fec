package com.welbefen.kit.ui.chat.internal;

import android.content.Context;

import com.welbefen.kit.api.bean.ChatMessage;
import com.welbefen.kit.utils.ThrottleTask;

/**
 * A throttled chat notification: carries the message to notify of and whether its conversation
 * already exists until the throttle runs the task.
 */
public abstract class NotifyThrottleTask extends ThrottleTask {

    private ChatMessage notifyMessage;
    private boolean conversationIsExist;

    public NotifyThrottleTask(String name, Context context) {
        super(name, context);
    }

    public ChatMessage getNotifyMessage() {
        return notifyMessage;
    }

    public void setNotifyMessage(ChatMessage notifyMessage) {
        this.notifyMessage = notifyMessage;
    }

    public boolean isConversationIsExist() {
        return conversationIsExist;
    }

    public void setConversationIsExist(boolean conversationIsExist) {
        this.conversationIsExist = conversationIsExist;
    }
}
