/*
 * Carries one conversation or message hit from the search tools on top of the common title,
 * content and avatar fields. The message search fills message_id, row_id, msg_type, msg_send_state
 * and update_at from the matched message and attaches a clone of the conversation. The
 * conversation search leaves the message fields at their defaults, sets notify to true and
 * update_at to null. Implementing LiveEvent makes the type usable as an event-bus payload.
 */
package com.welbefen.kit.internal.common.search.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.welbefen.kit.internal.common.bean.im.Conversation;

public class ConversationSearchResult extends CommonSearchResult implements LiveEvent {
    protected boolean notify;
    protected int message_id;
    protected int row_id;
    protected String msg_type;
    protected int msg_send_state;
    protected String update_at;

    /**
     * The conversation the hit belongs to; for message hits it is the cloned copy whose
     * last-message fields were rewritten to the matched message.
     */
    protected Conversation conversation;

    //标记是否开启消息提示
    public boolean isNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    //消息的外部ID
    public int getMessage_id() {
        return message_id;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    public int getRow_id() {
        return row_id;
    }

    public void setRow_id(int row_id) {
        this.row_id = row_id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public int getMsg_send_state() {
        return msg_send_state;
    }

    public void setMsg_send_state(int msg_send_state) {
        this.msg_send_state = msg_send_state;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }
}
