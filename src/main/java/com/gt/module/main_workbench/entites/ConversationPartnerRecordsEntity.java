package com.gt.module.main_workbench.entites;

import java.io.Serializable;

/**
 * 谈话对象 - a person a conversation can be held with.
 */
public class ConversationPartnerRecordsEntity implements Serializable {
    private String userName;
    private String fullName;

    public ConversationPartnerRecordsEntity() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

}
