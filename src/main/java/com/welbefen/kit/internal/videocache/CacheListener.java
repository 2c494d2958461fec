package com.welbefen.kit.internal.videocache;

import java.io.File;

/**
 * Listener for caching events.
 *
 */
public interface CacheListener {

    /**
     * Indicates cache availability.
     *
     * @param cacheFile        cache file.
     * @param url              url that caching.
     * @param percentsAvailable percents available. From 0 to 100.
     */
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
