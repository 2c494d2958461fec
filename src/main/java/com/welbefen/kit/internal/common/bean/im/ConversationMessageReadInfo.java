/*
 * Serializable holder for a message's read-receipt data: the message ID, unread IDs, read entries,
 * read and unread counts, a count-only flag and a loading flag. It has only plain getters and
 * setters.
 */
package com.welbefen.kit.internal.common.bean.im;

import java.io.Serializable;
import java.util.List;

public class ConversationMessageReadInfo implements Serializable {
    private int message_id;
    private List<Integer> unread;
    /**
     * Each read entry is itself a list of integers, unlike unread, which is a flat list.
     */
    private List<List<Integer>> read;
    private boolean onlyCount;
    private int readCount;
    private int unreadCount;
    private boolean loadingStatus;

    public int getMessage_id() {
        return message_id;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    public List<Integer> getUnread() {
        return unread;
    }

    public void setUnread(List<Integer> unread) {
        this.unread = unread;
    }

    public List<List<Integer>> getRead() {
        return read;
    }

    public void setRead(List<List<Integer>> read) {
        this.read = read;
    }

    public boolean isOnlyCount() {
        return onlyCount;
    }

    public void setOnlyCount(boolean onlyCount) {
        this.onlyCount = onlyCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isLoadingStatus() {
        return loadingStatus;
    }

    public void setLoadingStatus(boolean loadingStatus) {
        this.loadingStatus = loadingStatus;
    }

}
