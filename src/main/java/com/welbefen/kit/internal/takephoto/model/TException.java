package com.welbefen.kit.internal.takephoto.model;

/**
 * A capture that could not start, with the reason as its message.
 */
public class TException extends Exception {
    private final TExceptionType type;

    public TException(TExceptionType type) {
        super(type.getDescription());
        this.type = type;
    }

    public TExceptionType getType() {
        return type;
    }
}
