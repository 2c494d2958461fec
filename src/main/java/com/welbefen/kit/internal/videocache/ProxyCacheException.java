package com.welbefen.kit.internal.videocache;

/**
 * Exception that is thrown in case of some error that might occur during caching data.
 */
public class ProxyCacheException extends Exception {
    /**
     * Appended to every message, including the cause-only constructor, so getMessage() always ends
     * with this suffix.
     */
    private static final String LIBRARY_VERSION = ". Version: com.welbefen.kit";

    public ProxyCacheException(String message) {
        super(message + LIBRARY_VERSION);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message + LIBRARY_VERSION, cause);
    }

    public ProxyCacheException(Throwable cause) {
        super("No explanation error" + LIBRARY_VERSION, cause);
    }
}
