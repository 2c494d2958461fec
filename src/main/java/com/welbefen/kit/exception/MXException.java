package com.welbefen.kit.exception;

/**
 * A checked failure of a kit operation (e.g. a native plugin that cannot be loaded), with its
 * reason as the message.
 */
public class MXException extends Exception {

    public MXException(String message) {
        super(message);
    }
}
