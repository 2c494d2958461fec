package com.welbefen.kit.internal.common.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;

/**
 * Key/value access to the kit's shared preference file (the same MX_SHARED_PREFRENCE file that
 * MXSharePreferenceEngine uses), plus the theme skins the user picked in the store and the one
 * the manager set. getString(key) gives NOT_SET for a key never stored.
 */
public class MXSharePreferenceUtils {

    /**
     * What getString(key) returns for a key that was never stored.
     */
    public static final String NOT_SET = "NO_UNIQUE_IDENTIFIER";

    private static final String KEY_STORE_THEME_SKIN = "mx_store_theme_skin";
    private static final String KEY_MANAGER_THEME_SKIN = "mx_manager_theme_skin";

    private final SharedPreferences preferences;

    public MXSharePreferenceUtils(Context context) {
        preferences = preferences(context);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(MXSharePreferenceEngine.MX_SHARED_PREFRENCE, Context.MODE_MULTI_PROCESS);
    }

    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public String getString(String key) {
        return preferences.getString(key, NOT_SET);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void saveInteger(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public int getInteger(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void saveLong(String key, long value) {
        preferences.edit().putLong(key, value).commit();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    /**
     * The theme skin id the user picked in the theme store; "" when none.
     */
    public static String getStoreThemeSkin(Context context) {
        return preferences(context).getString(KEY_STORE_THEME_SKIN, "");
    }

    public static void saveStoreThemeSkin(Context context, String themeId) {
        preferences(context).edit().putString(KEY_STORE_THEME_SKIN, themeId).commit();
    }

    /**
     * The theme skin id the manager configured for everyone; "" when none.
     */
    public static String getManagerThemeSkin(Context context) {
        return preferences(context).getString(KEY_MANAGER_THEME_SKIN, "");
    }

    public static void saveManagerThemeSkin(Context context, String themeId) {
        preferences(context).edit().putString(KEY_MANAGER_THEME_SKIN, themeId).commit();
    }
}
