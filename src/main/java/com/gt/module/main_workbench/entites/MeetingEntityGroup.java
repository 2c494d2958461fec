package com.gt.module.main_workbench.entites;

import java.io.Serializable;
import java.util.List;

/**
 * 会议 - one day of meetings: the date and its meetings.
 */
public class MeetingEntityGroup implements Serializable {
    private String date;
    private List<WorkMeetingItemEntity> entityList;

    public MeetingEntityGroup() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<WorkMeetingItemEntity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<WorkMeetingItemEntity> entityList) {
        this.entityList = entityList;
    }

}
