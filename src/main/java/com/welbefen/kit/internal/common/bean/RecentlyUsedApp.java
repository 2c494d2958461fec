package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;

/**
 * An app the user opened lately, as the recent-apps list returns it.
 */
public class RecentlyUsedApp implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String app_id;
    private String name;
    private String avatar_url;
    private int type;
    private boolean use_gateway;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isUse_gateway() {
        return use_gateway;
    }

    public void setUse_gateway(boolean use_gateway) {
        this.use_gateway = use_gateway;
    }
}
