package com.welbefen.kit.internal.backlog.bean;

import java.io.Serializable;

/**
 * A backlog category, shown as a tab of the backlog list.
 */
public class BackLogCategory implements Serializable {

    private long id;
    private String name;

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
}
