/*
 * Wraps named SharedPreferences files from the app context behind typed put and get methods.
 * getInstance keeps one wrapper per file name in a static map, so repeated calls with the same
 * name share an instance. A null or blank name falls back to the file "NetSPUtils". Every write
 * uses a fresh editor with apply, so the in-memory value changes at once and the disk write
 * happens later. The single-argument getters supply fixed defaults: "" for strings, -1 for
 * numbers, false for booleans and an empty set for string sets.
 */
package com.gt.library.net.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class NetSPUtils {

    private SharedPreferences sp;
    /**
     * Wrappers keyed by file name; entries are added but never removed.
     */
    private static Map<String, NetSPUtils> sSPMap = new HashMap<>();

    public static NetSPUtils getInstance() {
        return getInstance("");
    }

    public static NetSPUtils getInstance(String spName) {
        // Null, "" and "   " all map to the default file, so getInstance(" ") returns the instance
        // that getInstance() made.
        if (isSpace(spName)) spName = "NetSPUtils";
        NetSPUtils spUtils = sSPMap.get(spName);
        if (spUtils == null) {
            spUtils = new NetSPUtils(spName);
            sSPMap.put(spName, spUtils);
        }
        return spUtils;
    }

    private NetSPUtils(final String spName) {
        // NetApp.INSTANCE must be available when the first wrapper for a name is created.
        sp = NetApp.INSTANCE.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public void put(@NonNull final String key, @NonNull final String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(@NonNull final String key) {
        return getString(key, "");
    }

    public String getString(@NonNull final String key, @NonNull final String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void put(@NonNull final String key, final int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(@NonNull final String key) {
        // A stored -1 cannot be told apart from a missing key through this getter; contains makes
        // that distinction.
        return getInt(key, -1);
    }

    public int getInt(@NonNull final String key, final int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void put(@NonNull final String key, final long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(@NonNull final String key) {
        return getLong(key, -1L);
    }

    public long getLong(@NonNull final String key, final long defaultValue) {
        return sp.getLong(key, defaultValue);
    }


    public void put(@NonNull final String key, final float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public float getFloat(@NonNull final String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(@NonNull final String key, final float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public void put(@NonNull final String key, final boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(@NonNull final String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void put(@NonNull final String key, @NonNull final Set<String> value) {
        sp.edit().putStringSet(key, value).apply();
    }

    public Set<String> getStringSet(@NonNull final String key) {
        return getStringSet(key, Collections.<String>emptySet());
    }

    public Set<String> getStringSet(@NonNull final String key, @NonNull final Set<String> defaultValue) {
        return sp.getStringSet(key, defaultValue);
    }


    /**
     * Returns every entry of this one file keyed by name, each value in the type it was put with.
     */
    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    public boolean contains(@NonNull final String key) {
        return sp.contains(key);
    }

    public void remove(@NonNull final String key) {
        sp.edit().remove(key).apply();
    }


    public void clear() {
        // Removes all keys of this file only; files under other names keep their data.
        sp.edit().clear().apply();
    }

    /**
     * Return whether the string is null or white space.
     *
     * @param s The string.
     * @return {@code true}: yes<br>{@code false}: no
     */
    private static boolean isSpace(final String s) {
        if (s == null) return true;
        // Stops at the first non-whitespace character; an empty string has none and counts as
        // blank.
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
