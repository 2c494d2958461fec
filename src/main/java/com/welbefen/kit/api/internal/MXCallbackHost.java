package com.welbefen.kit.api.internal;

import com.welbefen.kit.api.callback.MXApiCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps an API callback while a kit screen runs for it: the screen gets the key in its intent and
 * takes the callback back (once) when it has the result.
 */
public class MXCallbackHost {

    private static final MXCallbackHost INSTANCE = new MXCallbackHost();

    private final Map<String, MXApiCallback> callbacks = new HashMap<>();
    private final AtomicInteger nextKey = new AtomicInteger();

    private MXCallbackHost() {
    }

    public static MXCallbackHost getInstance() {
        return INSTANCE;
    }

    /**
     * The key under which the callback is kept; null for a null callback.
     */
    public synchronized String putCallback(MXApiCallback callback) {
        if (callback == null) {
            return null;
        }
        String key = String.valueOf(nextKey.incrementAndGet());
        callbacks.put(key, callback);
        return key;
    }

    /**
     * The callback kept under the key, removed; null when there is none.
     */
    public synchronized MXApiCallback popCallback(String key) {
        if (key == null) {
            return null;
        }
        return callbacks.remove(key);
    }
}
