package com.welbefen.kit.internal.common.util;

import com.alibaba.fastjson.JSON;

/**
 * JSON text of the kit's beans, as handed back to web pages.
 */
public class JsonUtils {

	public static String toJson(Object object) {
		return JSON.toJSONString(object);
	}
}
