package com.dravelin.ivs.alg;

/**
 * Raised when the detector cannot start or is given settings it does not support.
 */
public class LiveException extends Exception {
    private final int code;

    public LiveException(String message) {
        super(message);
        this.code = -1;
    }

    /** A non-zero code returned by the detector's init. */
    public LiveException(int code) {
        super("live detector init failed, code " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
