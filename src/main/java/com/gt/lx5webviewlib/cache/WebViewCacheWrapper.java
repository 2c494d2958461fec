package com.gt.lx5webviewlib.cache;

import android.content.Context;

import java.io.File;

/**
 * The settings of the web page cache, made with its Builder and handed to
 * WebViewCacheDelegate#init.
 */
public class WebViewCacheWrapper {

    public static class Builder {
        final Context context;
        File cachePath;
        long cacheSize = 100 * 1024 * 1024;
        long connectTimeoutSecond = 20;
        long readTimeoutSecond = 20;
        WebCacheType cacheType = WebCacheType.NORMAL;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.cachePath = new File(context.getCacheDir(), "CacheWebView");
        }

        public Builder setCachePath(File cachePath) {
            this.cachePath = cachePath;
            return this;
        }

        public Builder setCacheSize(long cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        public Builder setConnectTimeoutSecond(long connectTimeoutSecond) {
            this.connectTimeoutSecond = connectTimeoutSecond;
            return this;
        }

        public Builder setReadTimeoutSecond(long readTimeoutSecond) {
            this.readTimeoutSecond = readTimeoutSecond;
            return this;
        }

        public Builder setCacheType(WebCacheType cacheType) {
            this.cacheType = cacheType;
            return this;
        }
    }
}
