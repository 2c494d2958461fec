package com.welbefen.kit.api.bean;

import java.io.Serializable;

/**
 * A work-circle group as the kit hands it to the app: name, id, type, whether it is the main
 * circle, and whether the current user may post in it without limit.
 */
public class MXCircleGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    private int groupId;
    private String name;
    private String type;
    private boolean main;
    private boolean unLimitPost;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isMain() {
        return main;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    public boolean isUnLimitPost() {
        return unLimitPost;
    }

    public void setIsUnLimitPost(boolean unLimitPost) {
        this.unLimitPost = unLimitPost;
    }
}
