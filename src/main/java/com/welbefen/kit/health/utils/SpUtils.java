package com.welbefen.kit.health.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The step counter's own preferences (installed flag, today's steps, the sensor's last total).
 */
public class SpUtils {

    private static final String NAME = "mx_health_sp";

    private final SharedPreferences sp;

    public SpUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void saveString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void saveInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void saveBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
