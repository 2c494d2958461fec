package com.gt.lx5webviewlib.cache;

import java.io.File;

/**
 * Holds the web cache settings of the app, made once from a WebViewCacheWrapper.Builder; the
 * cache folder is created on init.
 */
public class WebViewCacheDelegate {

    private static final WebViewCacheDelegate INSTANCE = new WebViewCacheDelegate();
    private WebViewCacheWrapper.Builder builder;

    public static WebViewCacheDelegate getInstance() {
        return INSTANCE;
    }

    public void init(WebViewCacheWrapper.Builder builder) {
        this.builder = builder;
        File path = builder.cachePath;
        if (path != null && !path.exists()) {
            path.mkdirs();
        }
    }

    public File getCachePath() {
        return builder == null ? null : builder.cachePath;
    }

    public WebCacheType getCacheType() {
        return builder == null ? WebCacheType.NORMAL : builder.cacheType;
    }
}
