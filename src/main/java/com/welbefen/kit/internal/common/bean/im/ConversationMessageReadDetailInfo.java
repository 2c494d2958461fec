package com.welbefen.kit.internal.common.bean.im;

import java.io.Serializable;

/**
 * A row of a message's read receipt: who (id, name, avatar), read or not (keyword) and when.
 */
public class ConversationMessageReadDetailInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String avatarUrl;
    private String keyword;
    private String userName;
    private String time;
    private int personId;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

}
