package com.gt.arouterlib;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Starts the router once per process; debug turns on its log and debug mode (which also reloads
 * the route tables on every start).
 */
public class Arouter {
    private static final String TAG = "Arouter";
    private static boolean initialized;

    public static synchronized void init(Application application, boolean debug) {
        if (initialized) {
            return;
        }
        if (debug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        try {
            ARouter.init(application);
            initialized = true;
        } catch (RuntimeException e) {
            // The route tables could not be loaded (e.g. no dex to scan); navigation then fails
            // with ARouter's own error instead of stopping the app's start.
            Log.e(TAG, "ARouter init failed", e);
        }
    }
}
