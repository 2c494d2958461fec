package com.welbefen.kit.internal.common.search.bean;

import java.io.Serializable;

/**
 * One row of the common search (contacts, conversations, messages, apps, subscriptions): a title
 * and a second line, both possibly holding highlight markup around the searched text, and an
 * avatar. Each kind adds what it opens in its own subclass.
 */
public class CommonSearchResult implements Serializable {

    private static final long serialVersionUID = 4410230879311527790L;

    protected String title;
    protected String content;
    protected String avatarUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
