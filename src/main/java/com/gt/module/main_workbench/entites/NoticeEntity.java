package com.gt.module.main_workbench.entites;

import java.io.Serializable;

/**
 * A workbench notice: title, text and time.
 */
public class NoticeEntity implements Serializable {
    private String title;
    private String content;
    private String time;

    public NoticeEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
