package com.welbefen.kit.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Reads the client's build-time configuration ("conf" values such as client_show_welcome or
 * mx_welbefen_appid), which ships as app resources looked up by name: strings, bools and
 * integers. A value kept as a string resource is parsed for the typed getters. A name with no
 * resource gives the default (null for strings, false, 0).
 */
public class ResourceUtil {

    private ResourceUtil() {
    }

    private static int resId(Context context, String name, String type) {
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getConfString(Context context, String name) {
        int id = resId(context, name, "string");
        if (id != 0) {
            return context.getString(id);
        }
        id = resId(context, name, "integer");
        if (id != 0) {
            return String.valueOf(context.getResources().getInteger(id));
        }
        id = resId(context, name, "bool");
        if (id != 0) {
            return String.valueOf(context.getResources().getBoolean(id));
        }
        return null;
    }

    public static boolean getConfBoolean(Context context, String name) {
        return getConfBoolean(context, name, false);
    }

    public static boolean getConfBoolean(Context context, String name, boolean defaultValue) {
        int id = resId(context, name, "bool");
        if (id != 0) {
            return context.getResources().getBoolean(id);
        }
        String value = stringValue(context, name);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return "true".equalsIgnoreCase(value.trim()) || "1".equals(value.trim());
    }

    public static int getConfInt(Context context, String name, int defaultValue) {
        int id = resId(context, name, "integer");
        if (id != 0) {
            return context.getResources().getInteger(id);
        }
        String value = stringValue(context, name);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            MXLog.e("mx_app_warning", e);
            return defaultValue;
        }
    }

    public static long getConfLong(Context context, String name) {
        return getConfLOng(context, name, 0);
    }

    public static long getConfLOng(Context context, String name, long defaultValue) {
        int id = resId(context, name, "integer");
        if (id != 0) {
            return context.getResources().getInteger(id);
        }
        String value = stringValue(context, name);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            MXLog.e("mx_app_warning", e);
            return defaultValue;
        }
    }

    public static float getConfFloat(Context context, String name) {
        String value = stringValue(context, name);
        if (TextUtils.isEmpty(value)) {
            int id = resId(context, name, "dimen");
            return id != 0 ? context.getResources().getDimension(id) : 0f;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            MXLog.e("mx_app_warning", e);
            return 0f;
        }
    }

    private static String stringValue(Context context, String name) {
        int id = resId(context, name, "string");
        return id != 0 ? context.getString(id) : null;
    }

    /**
     * The application's label as the launcher shows it.
     */
    public static String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(pm);
        return label == null ? "" : label.toString();
    }

    public static int getVerCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVerName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            MXLog.e("mx_app_warning", e);
            return null;
        }
    }

    /**
     * An android.resource:// address of a drawable, for code that needs a Uri (e.g. a web view
     * placeholder image).
     */
    public static Uri getUriFromDrawableRes(Context context, int id) {
        Resources resources = context.getResources();
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(id) + "/"
                + resources.getResourceTypeName(id) + "/"
                + resources.getResourceEntryName(id));
    }
}
