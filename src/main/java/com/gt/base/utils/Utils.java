package com.gt.base.utils;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.gt.base.callback.GtWebviewCallback;

/**
 * Checks of the parameters a web page passes to the share bridge. A failed check answers the page
 * through the callback with code 10012 and a "参数校验异常" message, and returns false.
 */
public final class Utils {
    private static final int PARAM_ERROR = 10012;
    private static Application sApplication;

    private Utils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApp() {
        return sApplication != null ? sApplication : APP.INSTANCE;
    }

    /** data must hold key. */
    public static boolean isValidateParams(org.json.JSONObject data, String key,
                                           com.alibaba.fastjson.JSONObject obj, GtWebviewCallback callback) {
        if (data != null && data.has(key)) {
            return true;
        }
        return fail(obj, callback, "参数校验异常:缺少" + key);
    }

    /** jsonObject must hold a non-empty key. */
    public static boolean isValidateParamsIsEmpty(com.alibaba.fastjson.JSONObject jsonObject, String key,
                                                  com.alibaba.fastjson.JSONObject obj, GtWebviewCallback callback) {
        if (!TextUtils.isEmpty(getValidateParams(jsonObject, key))) {
            return true;
        }
        return fail(obj, callback, "参数校验异常:" + key + "不能为空");
    }

    /** jsonObject must hold key1 or key2, non-empty. */
    public static boolean isValidateMultipleParamsIsEmpty(com.alibaba.fastjson.JSONObject jsonObject, String key1, String key2,
                                                          com.alibaba.fastjson.JSONObject obj, GtWebviewCallback callback) {
        if (!TextUtils.isEmpty(getValidateParams(jsonObject, key1)) || !TextUtils.isEmpty(getValidateParams(jsonObject, key2))) {
            return true;
        }
        return fail(obj, callback, "参数校验异常:" + key1 + "和" + key2 + "不能同时为空");
    }

    /** The text of key, "" when it is missing. */
    public static String getValidateParams(com.alibaba.fastjson.JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return "";
        }
        String value = jsonObject.getString(key);
        return value == null ? "" : value;
    }

    /** text may hold at most maxLength units, a Chinese (non-ASCII) character counting two. */
    public static boolean validateChineseTextLength(String text, int maxLength,
                                                    com.alibaba.fastjson.JSONObject obj, GtWebviewCallback callback) {
        if (chineseTextLength(text) <= maxLength) {
            return true;
        }
        return fail(obj, callback, "参数校验异常:长度不能超过" + maxLength);
    }

    static int chineseTextLength(String text) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += text.charAt(i) < 0x80 ? 1 : 2;
        }
        return length;
    }

    /** Decodes base64 image data (with or without a "data:...;base64," prefix); null if it is no image. */
    public static Bitmap base64String2Bitmap2(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        int comma = base64.indexOf("base64,");
        if (comma >= 0) {
            base64 = base64.substring(comma + "base64,".length());
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static boolean fail(com.alibaba.fastjson.JSONObject obj, GtWebviewCallback callback, String message) {
        obj.put("code", PARAM_ERROR);
        obj.put("message", message);
        if (callback != null) {
            callback.error(obj.toJSONString());
        }
        return false;
    }
}
