package com.welbefen.kit.internal.common.bean.im;

import java.io.Serializable;

/**
 * A conversation category (catalog) that groups conversations in the chat list.
 */
public class ConversationCatalog implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private int display_type;
    private String avatar_url;
    private boolean notify;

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

    public void setDisplay_type(int display_type) {
        this.display_type = display_type;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public boolean isNotify() {
        return notify;
    }

    public int getDisplay_type() {
        return display_type;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }
}
