package com.gt.module.personalcenter_feedback.entites;

import androidx.databinding.BaseObservable;

/** A feedback entry as the server keeps it: its id, kind (0 abnormal, 1 suggestion), text and time. */
public class FeedbackEntity extends BaseObservable {
    private String id;
    private int type;
    private String message;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
