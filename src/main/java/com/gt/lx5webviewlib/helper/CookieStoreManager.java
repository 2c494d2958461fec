package com.gt.lx5webviewlib.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * The extra headers (cookies, user agent) sent with every page the app's X5 web views load.
 */
public class CookieStoreManager {

    private static final CookieStoreManager INSTANCE = new CookieStoreManager();
    private final Map<String, String> headers = new HashMap<>();

    public static CookieStoreManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addCookie(Map<String, String> newHeaders) {
        if (newHeaders != null) {
            headers.putAll(newHeaders);
        }
    }

    public synchronized Map<String, String> getHeaders() {
        return new HashMap<>(headers);
    }
}
