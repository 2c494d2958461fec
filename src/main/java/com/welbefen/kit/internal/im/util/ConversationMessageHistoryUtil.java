package com.welbefen.kit.internal.im.util;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;

import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Remembers the messages already handled, the revoke signals already seen and the message ids
 * already marked read by another device, so repeated pushes and syncs are handled once. Each
 * history keeps its newest MAX_SIZE entries.
 */
public class ConversationMessageHistoryUtil {

    private static final int MAX_SIZE = 500;
    private static final ConversationMessageHistoryUtil INSTANCE = new ConversationMessageHistoryUtil();

    private final Set<String> messageHistory = new LinkedHashSet<>();
    private final Set<String> revokedSignalHistory = new LinkedHashSet<>();
    private final Set<Integer> readSyncMessageIdHistory = new LinkedHashSet<>();

    private ConversationMessageHistoryUtil() {
    }

    public static ConversationMessageHistoryUtil getInstace() {
        return INSTANCE;
    }

    private static String key(ConversationMessage message) {
        return message.getCurrent_user_id() + ":" + message.getMessage_id();
    }

    public synchronized boolean checkMessageHistory(ConversationMessage message) {
        return message != null && messageHistory.contains(key(message));
    }

    public synchronized void addMessageHistory(ConversationMessage message) {
        if (message != null) {
            add(messageHistory, key(message));
        }
    }

    public synchronized void removeMessageHistory(ConversationMessage message) {
        if (message != null) {
            messageHistory.remove(key(message));
        }
    }

    public synchronized boolean checkRevokedSignalHistory(int messageId, int currentUserId) {
        return revokedSignalHistory.contains(currentUserId + ":" + messageId);
    }

    public synchronized void addRevokedSignalHistory(int messageId, int currentUserId) {
        add(revokedSignalHistory, currentUserId + ":" + messageId);
    }

    public synchronized boolean checkReadSyncMessageIdHistory(int messageId) {
        return readSyncMessageIdHistory.contains(messageId);
    }

    private static <T> void add(Set<T> set, T value) {
        set.remove(value);
        set.add(value);
        if (set.size() > MAX_SIZE) {
            Iterator<T> oldest = set.iterator();
            oldest.next();
            oldest.remove();
        }
    }
}
