package com.welbefen.kit.internal.backlog.bean;

import java.io.Serializable;

/**
 * One cell of the backlog panel on the app center: a category and how many open items it holds.
 * A placeholder cell only fills up the last page of the panel.
 */
public class BackLogBadgeBean implements Serializable {

    private long categoryId;
    private String name;
    private int count;
    private boolean placeHolder;

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(boolean placeHolder) {
        this.placeHolder = placeHolder;
    }
}
