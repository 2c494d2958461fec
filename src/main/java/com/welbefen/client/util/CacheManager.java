package com.welbefen.client.util;

/**
 * What the client keeps in memory across its screens: the content another app shared with it
 * (LaunchShareCircleActivity), held while the user signs in and handed to the kit afterwards.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private Object holdedShareContent;

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public Object getHoldedShareContent() {
        return holdedShareContent;
    }

    public void setHoldedShareContent(Object holdedShareContent) {
        this.holdedShareContent = holdedShareContent;
    }
}
