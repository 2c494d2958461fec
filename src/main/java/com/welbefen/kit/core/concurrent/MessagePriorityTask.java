/*
 * Wraps a received JSON message as a runnable task whose ordering key is the int "seq" inside its
 * "data" object, read once at construction; subclasses supply run(), and the message body is
 * parsed into a ConversationMessage only when asked.
 */
package com.welbefen.kit.core.concurrent;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.parser.ConversationParser;

public abstract class MessagePriorityTask implements Runnable, Comparable<MessagePriorityTask> {

    private int         priority;

    private JSONObject  json;

    public MessagePriorityTask(JSONObject json){
        JSONObject jsonData = json.getJSONObject("data");
        this.priority = jsonData.getIntValue("seq");
        this.json = json;
    }
    
    /**
     * Ascending by seq: a task with seq 3 compares below one with seq 5, so in natural order the
     * lower seq comes first.
     */
    @Override
    public int compareTo(MessagePriorityTask task) {

        if (this.getPriority() > task.getPriority()) {
            //如果priority大于参数task的priority
            //返回1，表明比参数task的等级高
            return 1;
        } else if (this.getPriority() < task.getPriority()) {
            // 第一个对象的priority小，同上，返回-1，表明较低
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Builds a new parser and parses "data" again on every call; nothing is cached.
     */
    public ConversationMessage getConversationMessage(){
        JSONObject jsonData = json.getJSONObject("data");
        return new ConversationParser(true).parseMessage(jsonData);
    }

    public int getPriority() {
        return priority;
    }

}
