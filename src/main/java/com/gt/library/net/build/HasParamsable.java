/*
 * Builder contract for adding request parameters singly or as a map.
 */
package com.gt.library.net.build;

import java.util.Map;

public interface HasParamsable {

    OkHttpRequestBuilder addParam(String key, String value);

    OkHttpRequestBuilder params(Map<String, String> params);

}
