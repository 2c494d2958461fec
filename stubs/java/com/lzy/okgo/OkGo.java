// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: the global client set-up and the
// request factories, over OkHttp 3.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient = new OkHttpClient();
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private int retryCount = 3;
    private HttpHeaders commonHeaders = new HttpHeaders();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Application getContext() {
        return context;
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        if (okHttpClient == null) throw new IllegalArgumentException("okHttpClient == null");
        this.okHttpClient = okHttpClient;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** The cookie jar of the current client, or null when the client's jar is not an OkGo one. */
    public CookieJarImpl getCookieJar() {
        return okHttpClient.cookieJar() instanceof CookieJarImpl ? (CookieJarImpl) okHttpClient.cookieJar() : null;
    }

    public OkGo setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public OkGo setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public OkGo setRetryCount(int retryCount) {
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must > 0");
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    /** Cancels every queued or running call whose request carries this tag. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /**
     * The setting that points the servers the app names by address at this machine: the system property
     * "stub.hosts", "host,host,...=base" (e.g. "chat.example=http://127.0.0.1:18080"). A URL on one of
     * those hosts is sent to the base with its path and query; any other URL as it is.
     */
    public static String mapHost(String url) {
        String setting = System.getProperty("stub.hosts");
        okhttp3.HttpUrl parsed = url == null ? null : okhttp3.HttpUrl.parse(url);
        int eq = setting == null ? -1 : setting.lastIndexOf('=');
        if (parsed == null || eq < 0) return url;
        for (String host : setting.substring(0, eq).split(",")) {
            if (host.trim().equalsIgnoreCase(parsed.host())) {
                okhttp3.HttpUrl base = okhttp3.HttpUrl.get(setting.substring(eq + 1).trim());
                return parsed.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
            }
        }
        return url;
    }

    /**
     * The same setting for the WebSocket addresses (ws://, wss://) of those hosts: they go to the base that the
     * system property "stub.sockets" names (e.g. "ws://127.0.0.1:18081") with their path and query.
     */
    public static String mapSocket(String url) {
        String base = System.getProperty("stub.sockets");
        if (url == null || base == null || !url.startsWith("ws")) return url;
        String asHttp = "http" + url.substring(2);
        if (mapHost(asHttp).equals(asHttp)) return url;
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.get(asHttp);
        okhttp3.HttpUrl to = okhttp3.HttpUrl.get("http" + base.trim().substring(2));
        String query = parsed.encodedQuery();
        return base.trim().substring(0, base.trim().indexOf(':')) + "://" + to.host() + ":" + to.port()
                + parsed.encodedPath() + (query == null ? "" : "?" + query);
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }
}
