package com.welbefen.kit.internal.common.bean.circle;

import com.welbefen.kit.internal.common.bean.AbstractPO;

/**
 * A message found by the work-circle search (filled from the search answer's items).
 */
public class CircleSearchResult extends AbstractPO {

    private static final long serialVersionUID = 1L;

    private long id;
    private int sender_id;
    private int group_id;
    private String message_thread_id;
    private String app_type;
    private String body;
    private String created_at;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSender_id() {
        return sender_id;
    }

    public void setSender_id(int sender_id) {
        this.sender_id = sender_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getMessage_thread_id() {
        return message_thread_id;
    }

    public void setMessage_thread_id(String message_thread_id) {
        this.message_thread_id = message_thread_id;
    }

    public String getApp_type() {
        return app_type;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
