/*
 * Wraps android.util.Log: each method logs under one fixed tag, but only while the static isLog
 * flag is on. The flag starts true, and setIsLog switches it for the whole process.
 */
package com.gt.lx5webviewlib.utils;

import android.util.Log;

public final class X5LogUtils {

    private static final String TAG = "X5LogUtils";

    private static boolean isLog = true;

    public static void setIsLog(boolean isLog) {
        X5LogUtils.isLog = isLog;
    }

    public static void d(String msg) {
        if (isLog) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (isLog) {
            Log.i(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (isLog) {
            Log.e(TAG, msg);
        }
    }

    public static void e(String msg, Throwable throwable) {
        if (isLog) {
            Log.e(TAG, msg, throwable);
        }
    }

}
