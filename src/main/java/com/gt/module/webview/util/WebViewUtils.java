package com.gt.module.webview.util;

import com.gt.module.webview.jsbridge.ResponseHandler;

import org.json.JSONObject;

/**
 * Checks of what the page passed to a bridge method.
 */
public class WebViewUtils {

    /**
     * True when params holds at least one of the keys. Otherwise the page is answered with code
     * 10011 ("参数未传递:" and the keys) through result, and false is returned.
     */
    public static boolean isValidateJsonMultipleParamsIsEmpty(JSONObject params, String key1, String key2,
                                                              com.alibaba.fastjson.JSONObject result,
                                                              ResponseHandler<String> handler) {
        if (params != null && (params.has(key1) || params.has(key2))) {
            return true;
        }
        result.put("code", 10011);
        result.put("message", "参数未传递:" + key1 + "," + key2);
        handler.complete(result.toJSONString());
        return false;
    }
}
