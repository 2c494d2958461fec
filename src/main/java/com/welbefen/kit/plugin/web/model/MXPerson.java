package com.welbefen.kit.plugin.web.model;

import java.io.Serializable;

/**
 * A conversation member as the web side gets it (JSON): id, login name, name and avatar.
 */
public class MXPerson implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String login_name;
    private String name;
    private String avatar_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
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
}
