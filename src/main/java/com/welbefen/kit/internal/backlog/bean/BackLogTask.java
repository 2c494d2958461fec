package com.welbefen.kit.internal.backlog.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One backlog (to-do) item as the server sends it. Times are in seconds; 0 means not set.
 */
public class BackLogTask implements Serializable {

    private long id;
    private String title;
    private String remark;
    private String source;
    private long startAt;
    private long endAt;
    private List<Long> remindTimes;
    private int createUserId;
    private boolean completed;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getStartAt() {
        return startAt;
    }

    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public long getEndAt() {
        return endAt;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    public List<Long> getRemindTimes() {
        return remindTimes;
    }

    public void setRemindTimes(List<Long> remindTimes) {
        this.remindTimes = remindTimes;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
