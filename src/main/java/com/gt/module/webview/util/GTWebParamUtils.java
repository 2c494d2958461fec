package com.gt.module.webview.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.gt.view.GTWebParam;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.util.MXBase64Util;
import com.welbefen.kit.internal.im.util.ConversationUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import org.json.JSONObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Query strings of the pages the GT container opens, and the gtlocalresources:// ids it gives the
 * page for local files.
 */
public class GTWebParamUtils {

    private static final String LOCAL_RES = "gtlocalresources://";

    /** The url without any key=... pair of the query. */
    public static String removeParameter(String url, String key) {
        int q = url == null ? -1 : url.indexOf('?');
        if (q < 0) return url;
        StringBuilder kept = new StringBuilder();
        for (String pair : url.substring(q + 1).split("&")) {
            if (pair.isEmpty() || pair.equals(key) || pair.startsWith(key + "=")) continue;
            kept.append(kept.length() == 0 ? "" : "&").append(pair);
        }
        return kept.length() == 0 ? url.substring(0, q) : url.substring(0, q + 1) + kept;
    }

    /** params ("a=1&b=2") added to the url's query. */
    public static String appendParamsToUrl(String url, String params) {
        if (TextUtils.isEmpty(params) || url == null) return url;
        if (params.startsWith("?") || params.startsWith("&")) params = params.substring(1);
        return url + (url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?") + params;
    }

    /** Each key of the query once, its first value kept. */
    public static String removeDuplicateParams(String url) {
        int q = url == null ? -1 : url.indexOf('?');
        if (q < 0) return url;
        Set<String> keys = new LinkedHashSet<>();
        StringBuilder kept = new StringBuilder();
        for (String pair : url.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty() || !keys.add(eq < 0 ? pair : pair.substring(0, eq))) continue;
            kept.append(kept.length() == 0 ? "" : "&").append(pair);
        }
        return url.substring(0, q + 1) + kept;
    }

    /** The object's plain values as a query string ("a=x+y&n=1"), as ConversationUtils makes it. */
    public static String buildUrlParamsJson(JSONObject object) {
        return object == null ? "" : ConversationUtils.buildUrlParamsJson(JSON.parseObject(object.toString()));
    }

    /** A map's (or bean's) plain values as a query string ("a=x+y&n=1"); "" for null. */
    public static String buildUrlParams(Object params) {
        Object json = params == null ? null : JSON.toJSON(params);
        return json instanceof com.alibaba.fastjson.JSONObject
                ? ConversationUtils.buildUrlParamsJson((com.alibaba.fastjson.JSONObject) json) : "";
    }

    /** The builder for an app opened by id, with the params as its additional query. */
    public static GTWebParam.Builder buildGTWebParam(GTWebParam.Builder builder, String appId, boolean isGateWay, Object params) {
        return builder.setAppid(appId).isGateWay(isGateWay).additionalParam(buildUrlParams(params));
    }

    /** Ids the page writes as gtLocalResources:// in the scheme's lower case. */
    public static String trimPublicLocalResUrl(String url) {
        if (url != null && url.startsWith("gtLocalResources")) {
            url = url.replace("gtLocalResources", "gtlocalresources");
        }
        return url;
    }

    /** The local path behind a gtlocalresources:// id: its key is the path, Base64-encoded. */
    public static String getLocalUrlByLocalId(String url) {
        String key = url != null && url.startsWith(LOCAL_RES) ? url.substring(LOCAL_RES.length()) : url;
        try {
            String path = MXBase64Util.decodeUrl(key);
            return path == null ? url : path;
        } catch (UnsupportedEncodingException e) {
            MXLog.e("mx_app_warning", e);
            return url;
        }
    }

    /** A new file under the kit's cache for a decrypted camera picture. */
    public static File encryptedTempFile() {
        File dir = new File(MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "encryptedTempDir");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, System.currentTimeMillis() + "decrypt_TEMP.jpg");
    }
}
