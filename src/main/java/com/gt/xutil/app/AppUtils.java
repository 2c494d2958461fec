package com.gt.xutil.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.gt.xutil.XUtil;

/**
 * Facts about the app itself.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static Context getAPPContext() {
        return XUtil.getContext();
    }

    public static String getPackageName() {
        return getAPPContext().getPackageName();
    }

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getAppVersionCode() {
        PackageInfo info = packageInfo();
        if (info == null) {
            return -1;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    private static PackageInfo packageInfo() {
        try {
            return getAPPContext().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
