// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: cookies kept in memory per host.
package com.lzy.okgo.cookie.store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MemoryCookieStore implements CookieStore {
    /** host -> (name@domain@path -> cookie) */
    protected final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    protected static String key(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + "@" + cookie.path();
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(url.host(), hostCookies);
        }
        for (Cookie cookie : list) {
            if (cookie.expiresAt() < System.currentTimeMillis()) hostCookies.remove(key(cookie));
            else hostCookies.put(key(cookie), cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) return result;
        long now = System.currentTimeMillis();
        for (Cookie cookie : new ArrayList<>(hostCookies.values())) {
            if (cookie.expiresAt() < now) hostCookies.remove(key(cookie));
            else if (cookie.matches(url)) result.add(cookie);
        }
        return result;
    }

    @Override
    public synchronized List<Cookie> getAllCookie() {
        List<Cookie> result = new ArrayList<>();
        for (Map<String, Cookie> hostCookies : cookies.values()) result.addAll(hostCookies.values());
        return result;
    }

    @Override
    public synchronized boolean removeAllCookie() {
        cookies.clear();
        return true;
    }
}
