package com.welbefen.kit.mail.k9.mail;

/**
 * Failure of a mail store, transport or local store operation.
 */
public class MessagingException extends Exception {
    private static final long serialVersionUID = 1L;

    public MessagingException(String message) {
        super(message);
    }

    public MessagingException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
