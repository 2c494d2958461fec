package com.welbefen.kit.internal.common.bean.cache;

import java.io.Serializable;

/**
 * A link pattern with the name and icon shown on share-link messages whose url matches it.
 */
public class CacheLinkRegex implements Serializable {

    private static final long serialVersionUID = 1L;

    private String regex;
    private String name;
    private String icon;

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
