/*
 * Subtype of ProxyCacheException whose constructors hand a message, a message with a cause, or a
 * cause straight to the superclass.
 */
package com.welbefen.kit.internal.videocache;

public class InterruptedProxyCacheException extends ProxyCacheException {

    public InterruptedProxyCacheException(String message) {
        super(message);
    }

    public InterruptedProxyCacheException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public InterruptedProxyCacheException(Throwable cause) {
        super(cause);
    }
}
