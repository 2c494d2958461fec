package com.gt.library.net.utils;

import android.util.Log;

/**
 * Log of the net library; it writes only after init(true).
 */
public class NetLog {
    private static final String TAG = "NetLog";
    private static boolean debug;

    public static void init(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void e(String msg) {
        if (debug) Log.e(TAG, String.valueOf(msg));
    }
}
