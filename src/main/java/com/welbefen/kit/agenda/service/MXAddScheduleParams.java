package com.welbefen.kit.agenda.service;

/**
 * The fields of a new schedule (to-do) item that MXScheduleService.addSchedule sends; null fields
 * are left out. Times are in seconds, taskDate is yyyy-MM-dd.
 */
public class MXAddScheduleParams {

    private String title;
    private Long startAt;
    private Long endAt;
    private Long createAt;
    private Long remindTime;
    private String remark;
    private Boolean isPublic;
    private String userId;
    private String source;
    private String taskDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getStartAt() {
        return startAt;
    }

    public void setStartAt(Long startAt) {
        this.startAt = startAt;
    }

    public Long getEndAt() {
        return endAt;
    }

    public void setEndAt(Long endAt) {
        this.endAt = endAt;
    }

    public Long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Long createAt) {
        this.createAt = createAt;
    }

    public Long getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(Long remindTime) {
        this.remindTime = remindTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Boolean getPublic() {
        return isPublic;
    }

    public void setPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    @Override
    public String toString() {
        return "MXAddScheduleParams{title=" + title + ", startAt=" + startAt + ", endAt=" + endAt
                + ", createAt=" + createAt + ", remindTime=" + remindTime + ", remark=" + remark
                + ", isPublic=" + isPublic + ", userId=" + userId + ", source=" + source
                + ", taskDate=" + taskDate + "}";
    }
}
