package com.gt.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences of the app, one cached instance per file name ("SPUtils" by default).
 * Writes use apply.
 */
public final class SPUtils {
    private static final Map<String, SPUtils> sSPMap = new HashMap<>();
    private final SharedPreferences sp;

    public static SPUtils getInstance() {
        return getInstance("");
    }

    public static synchronized SPUtils getInstance(String spName) {
        if (spName == null || spName.trim().isEmpty()) {
            spName = "SPUtils";
        }
        SPUtils spUtils = sSPMap.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            sSPMap.put(spName, spUtils);
        }
        return spUtils;
    }

    private SPUtils(String spName) {
        sp = APP.INSTANCE.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public void put(@NonNull String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(@NonNull String key) {
        return getString(key, "");
    }

    public String getString(@NonNull String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void put(@NonNull String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(@NonNull String key) {
        return getInt(key, -1);
    }

    public int getInt(@NonNull String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void put(@NonNull String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(@NonNull String key) {
        return getLong(key, -1L);
    }

    public long getLong(@NonNull String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public void put(@NonNull String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void put(@NonNull String key, Set<String> value) {
        sp.edit().putStringSet(key, value).apply();
    }

    public Set<String> getStringSet(@NonNull String key) {
        return sp.getStringSet(key, null);
    }

    public boolean contains(@NonNull String key) {
        return sp.contains(key);
    }

    public void remove(@NonNull String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
