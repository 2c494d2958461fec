// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: cookies kept in SharedPreferences.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SPCookieStore extends MemoryCookieStore {
    private final SharedPreferences prefs;

    public SPCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
        // Each entry is "host|url" -> Set-Cookie text; the url lets Cookie.parse restore the domain.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String[] hostAndUrl = entry.getKey().split("\\|", 3);
            HttpUrl url = hostAndUrl.length == 3 ? HttpUrl.parse(hostAndUrl[1]) : null;
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null) super.saveCookie(url, java.util.Collections.singletonList(cookie));
        }
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        super.saveCookie(url, list);
        SharedPreferences.Editor editor = prefs.edit();
        HttpUrl base = new HttpUrl.Builder().scheme(url.scheme()).host(url.host()).build();
        for (Cookie cookie : list) {
            String key = url.host() + "|" + base + "|" + key(cookie);
            if (cookie.expiresAt() < System.currentTimeMillis()) editor.remove(key);
            else editor.putString(key, cookie.toString());
        }
        editor.apply();
    }

    @Override
    public synchronized boolean removeAllCookie() {
        super.removeAllCookie();
        prefs.edit().clear().apply();
        return true;
    }
}
