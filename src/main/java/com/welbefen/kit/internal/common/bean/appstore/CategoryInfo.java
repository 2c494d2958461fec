package com.welbefen.kit.internal.common.bean.appstore;

import java.io.Serializable;

/**
 * An app category as the app center lists it; id -1 is the "all" entry.
 */
public class CategoryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;
    private String name;
    private String avatar_url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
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
}
