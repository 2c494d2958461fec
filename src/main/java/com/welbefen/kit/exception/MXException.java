package com.welbefen.kit.exception;

/**
 * A failure of a kit operation (plugin loading, device management) with its message.
 */
public class MXException extends Exception {

    private static final long serialVersionUID = 1L;

    public MXException(String message) {
        super(message);
    }
}
