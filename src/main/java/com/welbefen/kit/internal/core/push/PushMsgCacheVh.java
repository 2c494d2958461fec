/*
 * Plain mutable holder pairing an integer id with a push message's content string, with no checks
 * and only Java's default values.
 */
package com.welbefen.kit.internal.core.push;

public class PushMsgCacheVh {
    private int id;
    private String pushMsgContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPushMsgContent() {
        return pushMsgContent;
    }

    public void setPushMsgContent(String pushMsgContent) {
        this.pushMsgContent = pushMsgContent;
    }
}
