package com.gt.library.net.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for the net library.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
