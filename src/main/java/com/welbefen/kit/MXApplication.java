/*
 * Keeps process-wide handles to the host Application and its base context in static fields, both
 * set in onBaseContextAttached, which also runs Helper.install on the Application. onCreate then
 * builds a Handler on the main looper. getApp and getAppContext return null until that attach step
 * has run, and getMainHandler returns null until onCreate.
 */
package com.welbefen.kit;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.gt.base.base.BaseApplicationLike;
import com.secneo.sdk.Helper;

public class MXApplication extends BaseApplicationLike {
    private static Application sApp;
    /**
     * Holds the base context passed to onBaseContextAttached, not the Application object that
     * getApp returns.
     */
    public static Context sAppContext;
    private Handler mainHandler;

    public Handler getMainHandler() {
        return mainHandler;
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public MXApplication(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        sAppContext = base;

        sApp = getApplication();
        // 初始化 SecNeo SDK
        Helper.install(sApp);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mainHandler = new Handler(getApplication().getMainLooper());

    }
        public static Application getApp() {
            return sApp;
        }


}
