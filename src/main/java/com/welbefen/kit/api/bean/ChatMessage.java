package com.welbefen.kit.api.bean;

import java.io.Serializable;

/**
 * A chat notification as the push receiver builds it: sender name, text, link, time and chat.
 */
public class ChatMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String content;
    private String url;
    private long createdTime;
    private int chatID;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getChatID() {
        return chatID;
    }

    public void setChatID(int chatID) {
        this.chatID = chatID;
    }
}
