// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: only the cache mode the app sets.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Every request goes to the network; nothing is cached. */
    NO_CACHE
}
