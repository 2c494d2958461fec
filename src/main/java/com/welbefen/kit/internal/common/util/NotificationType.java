package com.welbefen.kit.internal.common.util;

/**
 * What a work-circle notification is about: a message (its target is the message's group) or
 * another activity (its targets are listed on the activity).
 */
public enum NotificationType {
    NOTIFICATION_MESSAGE,
    NOTIFICATION_OTHERS
}
