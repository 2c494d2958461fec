/*
 * Declares one callback mapping a URL to a string-to-string header map.
 */
package com.gt.library_videocache.headers;

import java.util.Map;

public interface HeaderInjector {

    Map<String, String> addHeaders(String url);
}
