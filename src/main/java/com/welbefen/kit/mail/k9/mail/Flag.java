package com.welbefen.kit.mail.k9.mail;

/**
 * Flags a message can carry.
 */
public enum Flag {
    DELETED, SEEN, ANSWERED, FLAGGED, DRAFT, RECENT, FORWARDED
}
