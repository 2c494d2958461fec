/*
 * Header injector that adds nothing: each call returns a new, empty map.
 */
package com.welbefen.kit.internal.videocache.headers;

import java.util.HashMap;
import java.util.Map;

//空的 header
public class EmptyHeadersInjector implements HeaderInjector {

    @Override
    public Map<String, String> addHeaders(String url) {
        return new HashMap<>();
    }
}
