package com.gt.lx5webviewlib.cache;

/**
 * How the web cache answers: NORMAL follows the pages' cache headers, FORCE keeps what it cached.
 */
public enum WebCacheType {
    NORMAL,
    FORCE
}
