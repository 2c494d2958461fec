package com.welbefen.kit.internal.common.bean;

/**
 * An external network the user may join; joined is "true" or "false".
 */
public class ExternalNetworkPO extends AbstractPO {

    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private String avatar_url;
    private int permission;
    private String joined;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getPermission() {
        return permission;
    }

    public String getJoined() {
        return joined;
    }

    public void setJoined(String joined) {
        this.joined = joined;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }
}
