package com.gt.library_cloud_sdklib.entites;

import java.io.Serializable;
import java.util.List;

/**
 * One picked person or group chat of the multiple-choice window; a carrier entity also holds the
 * whole picked list (objectEntityList) when it is handed to the next screen.
 */
public class SelectObjectEntity implements Serializable {

    private int conversation_id;
    private String personId;
    private String userName;
    private String loginName;
    private String avatar_url;
    private boolean check;
    private boolean multiUser;
    private List<SelectObjectEntity> objectEntityList;

    public int getConversation_id() {
        return conversation_id;
    }

    public void setConversation_id(int conversation_id) {
        this.conversation_id = conversation_id;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isMultiUser() {
        return multiUser;
    }

    public void setMultiUser(boolean multiUser) {
        this.multiUser = multiUser;
    }

    public List<SelectObjectEntity> getObjectEntityList() {
        return objectEntityList;
    }

    public void setObjectEntityList(List<SelectObjectEntity> objectEntityList) {
        this.objectEntityList = objectEntityList;
    }
}
