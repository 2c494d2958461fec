package com.welbefen.kit.api.bean;

import java.io.Serializable;

/**
 * An emoji pack as the server sends it (fastjson maps the JSON keys onto these properties).
 */
public class EmojiGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uuid;
    private String name;
    private String surface;
    private int count;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurface() {
        return surface;
    }

    public void setSurface(String surface) {
        this.surface = surface;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
