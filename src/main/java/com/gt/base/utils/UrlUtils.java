package com.gt.base.utils;

import android.text.TextUtils;

import com.gt.base.utils.constant.ConstantsConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the query parameters of a url (or of any text holding "name=value" pairs after a '?').
 */
public class UrlUtils {

    /** The parameters after the first '?', in order; "a=1&b" gives a=1 and b="". */
    public static Map<String, String> urlSplit(String url) {
        Map<String, String> map = new LinkedHashMap<>();
        if (TextUtils.isEmpty(url)) {
            return map;
        }
        int start = url.indexOf('?');
        if (start < 0 || start == url.length() - 1) {
            return map;
        }
        String query = url.substring(start + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            if (name.isEmpty()) {
                continue;
            }
            map.put(name, eq < 0 ? "" : pair.substring(eq + 1));
        }
        return map;
    }

    /** The value of parameter name, "" when the url has no such parameter. */
    public static String getParam(String url, String name) {
        String value = urlSplit(url).get(name);
        return value == null ? "" : value;
    }

    /** How the link opens: "1" an external page, "2" an article, "" otherwise. */
    public static String getUrlParamValue(String url) {
        return getParam(url, ConstantsConfig.OPEN_WEBVIEW_TYPE);
    }

    /** The openWithGtWeb parameter: "true" opens the link in the app's own web page. */
    public static String getAloneUrlOpenWithGtWeb(String url) {
        return getParam(url, ConstantsConfig.open_With_GtWeb);
    }
}
