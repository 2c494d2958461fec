package com.welbefen.kit.internal.common.bean.im;

import java.io.Serializable;

/**
 * A conversation as the sync metadata lists it: id, version, unread count, and whether to keep
 * it and whether it was broken up.
 */
public class SimpleConversation implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private int version;
    private boolean keep_conv;
    private boolean broken_up;
    private int unread_messages_count;

    public int getId() {
        return id;
    }

    public int getVersion() {
        return version;
    }

    public boolean isKeep_conv() {
        return keep_conv;
    }

    public boolean isBroken_up() {
        return broken_up;
    }

    public int getUnread_messages_count() {
        return unread_messages_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setKeep_conv(boolean keep_conv) {
        this.keep_conv = keep_conv;
    }

    public void setBroken_up(boolean broken_up) {
        this.broken_up = broken_up;
    }

    public void setUnread_messages_count(int unread_messages_count) {
        this.unread_messages_count = unread_messages_count;
    }
}
