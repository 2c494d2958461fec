package com.gt.livedatabuslib;

/**
 * Posted on "NOTIFY_NEWS": a message that arrived while the app is in front, and whether there
 * are unread messages.
 */
public class NewsEventEntity {
    public String actionUrl;
    public String messageBody;
    public String title;
    public String icon;
    public boolean hasMsg;

    public NewsEventEntity(String actionUrl, String messageBody, String title, String icon, boolean hasMsg) {
        this.actionUrl = actionUrl;
        this.messageBody = messageBody;
        this.title = title;
        this.icon = icon;
        this.hasMsg = hasMsg;
    }
}
