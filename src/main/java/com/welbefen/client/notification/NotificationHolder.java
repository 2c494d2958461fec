package com.welbefen.client.notification;

import java.util.HashSet;
import java.util.Set;

/**
 * The chats that have a message notification up (NotificationUtil posts one per chat, under the
 * chat's id).
 */
public class NotificationHolder {

    private static final NotificationHolder INSTANCE = new NotificationHolder();

    private final Set<Integer> chatIds = new HashSet<>();

    public static NotificationHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void addChatMessage(int chatId) {
        chatIds.add(chatId);
    }

    /** Whether a notification of chat chatId is up. */
    public synchronized boolean checkChatMessage(int chatId) {
        return chatIds.contains(chatId);
    }

    public synchronized void clear() {
        chatIds.clear();
    }
}
