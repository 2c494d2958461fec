package com.gt.arouterlib;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * Starts the router once per process; debug turns on its log and debug mode (which also reloads
 * the route tables on every start). The route tables are registered by name, as ARouter's build
 * plugin registers them inside LogisticsCenter: no dex is scanned for them.
 */
public class Arouter {
    private static final String TAG = "Arouter";
    private static boolean initialized;
    /** ARouter's own tables (its services) and the app's root table. */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app"};

    public static synchronized void init(Application application, boolean debug) {
        if (initialized) {
            return;
        }
        if (debug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        try {
            registerRouteTables();
            ARouter.init(application);
            initialized = true;
        } catch (RuntimeException e) {
            // The route tables could not be loaded (e.g. no dex to scan); navigation then fails
            // with ARouter's own error instead of stopping the app's start.
            Log.e(TAG, "ARouter init failed", e);
        }
    }

    private static void registerRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "route tables not registered", e);
        }
    }
}
