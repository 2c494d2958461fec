package com.gt.lx5webviewlib.utils;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

/**
 * Starts the X5 web engine once for the app; where it can't start, X5 web views fall back to the
 * system web view.
 */
public class X5WebUtils {

    private static boolean initialized;

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        try {
            QbSdk.initX5Environment(context.getApplicationContext(), null);
        } catch (Throwable e) {
            X5LogUtils.e(e.toString());
        }
    }
}
