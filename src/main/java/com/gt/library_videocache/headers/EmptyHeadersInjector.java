/*
 * Supplies no extra headers: each call returns a fresh, empty, mutable HashMap.
 */
package com.gt.library_videocache.headers;

import java.util.HashMap;
import java.util.Map;

public class EmptyHeadersInjector implements HeaderInjector {
    @Override
    public Map<String, String> addHeaders(String url) {
        return new HashMap<>();
    }
}
