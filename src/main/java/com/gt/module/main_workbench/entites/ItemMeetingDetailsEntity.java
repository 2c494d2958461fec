package com.gt.module.main_workbench.entites;

import java.io.Serializable;
import java.util.List;

/**
 * 会议详情 - one titled group of a meeting's details with its rows.
 */
public class ItemMeetingDetailsEntity implements Serializable {
    private String title;
    private List<MeetingDetailsContent> contentList;

    public ItemMeetingDetailsEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MeetingDetailsContent> getContentList() {
        return contentList;
    }

    public void setContentList(List<MeetingDetailsContent> contentList) {
        this.contentList = contentList;
    }

    /** One row of a details group. */
    public static class MeetingDetailsContent implements Serializable {
        public String title;
    }

}
