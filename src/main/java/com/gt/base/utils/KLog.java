package com.gt.base.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * The app's log: d/i/w/e write to logcat only while logging is on (init, from the debug flag or
 * the stored SHOW_LOGS setting); esLog always writes, for events worth keeping in a release.
 */
public final class KLog {
    /** The key under which the logging switch is stored. */
    public static final String SHOW_LOGS = "SHOW_LOGS";
    private static final String DEFAULT_TAG = "KLog";
    private static boolean showLog = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }

    public static boolean isShowLog() {
        return showLog;
    }

    /**
     * Logs where it was called from (class, method and line of the caller).
     */
    public static void d() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        d(trace.length > 3 ? trace[3].toString() : "");
    }

    public static void d(Object msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (showLog) {
            Log.d(tag(tag), String.valueOf(msg));
        }
    }

    public static void i(Object msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, Object msg) {
        if (showLog) {
            Log.i(tag(tag), String.valueOf(msg));
        }
    }

    public static void w(Object msg) {
        w(DEFAULT_TAG, msg);
    }

    public static void w(String tag, Object msg) {
        if (showLog) {
            Log.w(tag(tag), String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, Object msg) {
        if (showLog) {
            Log.e(tag(tag), String.valueOf(msg));
        }
    }

    /** Logged whatever the switch says. */
    public static void esLog(String tag, Object msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    private static String tag(String tag) {
        return TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag;
    }
}
