package com.gt.module_smart_screen.entites;

/**
 * One service message of the pad's message list: when it was made and what it says.
 */
public class NewsEntity {
    private String createTime;
    private String message;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
