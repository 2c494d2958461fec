/*
 * Stores and reads skin settings in one private SharedPreferences file. The settings are the title
 * bar style, two theme flags, the theme style, a marker for a used color-changing skin, and
 * per-group color strings keyed directly by group names such as "group-4". Each accessor opens the
 * same file by name, so a value written with apply() is visible to the next read in the process
 * before the disk write finishes. Group colors fall back to resource colors when nothing is
 * stored, and the theme color helpers build on that lookup.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.welbefen.kit.R;
import com.welbefen.kit.utils.ThemeUtils;

public class MXThemeSkinPreferenceUtil {

    /**
     * Name of the preferences file that every accessor opens; renaming it leaves all previously
     * saved skin settings unread.
     */
    private static final String PREFERENCE_SYSTEM = "app_skin_preference";
    private static final String KEY_PREFERENCE_ITEM_THEME_TITLE_BAR_STYLE = "theme_titlebar_style";
    /**
     * Group color entries live in the same file under their raw group keys, so a group key must
     * never equal one of these fixed keys.
     */
    private static final String KEY_USE_CHANGE_SKIN = "useChangeSkinKey";
    // 是否使用使用了可以修改颜色功能的皮肤，例如使用了染色等
    private static final String KEY_HAS_BEEN_USED_CHANGE_SKIN = "hasBeenUsedChangeSkin";
    // SDK配置皮肤风格
    private static final String KEY_LOCAL_THEME_ENABLED = "localThemeEnabled";
    // 主色调风格
    private static final String KEY_IS_DEFAULT_MODE = "KEY_IS_DEFAULT_MODE";

    /**
     * Turns the group-4 color into an ARGB int; Color.parseColor throws IllegalArgumentException
     * if the string, once the '#' is added, is not a valid color.
     */
    public static int getThemeColor(Context context) {
        return Color.parseColor(getCurrentThemeColor(context));
    }

    public static String getCurrentThemeColor(Context context) {
        // Prepends '#', so stored and default group colors must be bare hex digits such as
        // "1E88E5"; a value already starting with '#' becomes "##1E88E5" and cannot be parsed.
        return "#" + getThemeGroupColor(context, "group-4");
    }

    public static void saveThemeTitlebarStyle(Context context, int pos) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
        settings.edit().putInt(KEY_PREFERENCE_ITEM_THEME_TITLE_BAR_STYLE, pos).apply();
    }

    public static int getThemeTitlebarStyle(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
        // Defaults to 2 when nothing was saved; the title bar widgets treat style 2 as the one
        // that gets black text or icons and the divider color.
        int type = settings.getInt(KEY_PREFERENCE_ITEM_THEME_TITLE_BAR_STYLE, 2);
        return type;
    }

    public static void saveRemoteIsUseChangeSkin(Context context,boolean isUserChangeSkin){
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
        settings.edit().putBoolean(KEY_USE_CHANGE_SKIN, isUserChangeSkin).apply();
    }

    public static boolean getRemoteIsUseChangeSkin(Context context){
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
        // False until saveRemoteIsUseChangeSkin has stored a value.
        return settings.getBoolean(KEY_USE_CHANGE_SKIN, false);
    }

    public static void saveThemeGroupColor(Context context, String groupKey, String themeColor) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
        // groupKey becomes the preference key unchanged, so getThemeGroupColor must be called with
        // exactly the same string to read it back.
        settings.edit().putString(groupKey, themeColor).apply();
    }

    public static void saveThemeEnabled(Context context, boolean isEnabled) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
        settings.edit().putBoolean(KEY_LOCAL_THEME_ENABLED, isEnabled).apply();
    }

    public static boolean getThemeEnabled(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
        // Defaults to true when unset, unlike the other flags in this file.
        return settings.getBoolean(KEY_LOCAL_THEME_ENABLED, true);
    }

    public static void saveThemeStyle(Context context, int style) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
        settings.edit().putInt(KEY_IS_DEFAULT_MODE, style).apply();

    }

    /**
     * 获取保存的主题风格，未设置时返回 2
     */
    public static int getThemeStyle(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
        return settings.getInt(KEY_IS_DEFAULT_MODE, 2);

    }

    public static void setUsedChangeSkin(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
        // Only ever writes true; nothing in this class sets the marker back to false.
        settings.edit().putBoolean(KEY_HAS_BEEN_USED_CHANGE_SKIN, true).apply();
    }

    public static boolean getUsedChangeSkin(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
        return settings.getBoolean(KEY_HAS_BEEN_USED_CHANGE_SKIN, false);
    }

    public static String getThemeGroupColor(Context context, String groupKey) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_SYSTEM, Context.MODE_PRIVATE);
        String defaultColor;
        // The resource fallback is resolved on every call, even when a stored value exists. Keys
        // outside group-1 to group-8 fall back to white, and group-7 and group-8 share the same
        // fallback resource.
        switch (groupKey) {
            case "group-1":
                defaultColor = ThemeUtils.getColorString(context, R.color.mx_header_text_color);
                break;
            case "group-2":
                defaultColor = ThemeUtils.getColorString(context, R.color.mx_menu_content_color);
                break;
            case "group-3":
                defaultColor = ThemeUtils.getColorString(context, R.color.mx_title_bar_color);
                break;
            case "group-4":
                defaultColor = ThemeUtils.getColorString(context, R.color.mx_default_theme_color);
                break;
            case "group-5":
                defaultColor = ThemeUtils.getColorString(context, R.color.mx_bubbles_color);
                break;
            case "group-6":
                defaultColor = ThemeUtils.getColorString(context, R.color.mx_addressList_color);
                break;
            case "group-7":
                defaultColor = ThemeUtils.getColorString(context, R.color.mx_conversation_other_text_color);
                break;
            case "group-8":
                defaultColor = ThemeUtils.getColorString(context, R.color.mx_conversation_other_text_color);
                break;
            default:
                defaultColor = ThemeUtils.getColorString(context, R.color.mx_white);
                break;
        }

        // Returns the stored string when the key exists, otherwise the resource-derived default
        // chosen above.
        return settings.getString(groupKey, defaultColor);
    }

}
