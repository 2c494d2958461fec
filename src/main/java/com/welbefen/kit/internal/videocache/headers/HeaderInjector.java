package com.welbefen.kit.internal.videocache.headers;

import java.util.Map;

// 针对特定 url 添加特定的 header
public interface HeaderInjector {

    /**
     * Called per url, so different urls can get different headers.
     */
    Map<String, String> addHeaders(String url);
}
