package com.gt.xutil.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * JSON writing with fastjson.
 */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    /** A one-member object: {"key":value}. */
    public static String toJson(String key, Object value) {
        JSONObject json = new JSONObject();
        json.put(key, value);
        return json.toJSONString();
    }
}
