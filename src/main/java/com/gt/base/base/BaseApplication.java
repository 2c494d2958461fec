package com.gt.base.base;

import android.app.Application;

/**
 * Application of a module run on its own; the app's own Application (a Tinker delegate, see
 * BaseApplicationLike) hands itself in through setApplication instead.
 */
public class BaseApplication extends Application {
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    /** Keeps the application and starts tracking its screens. */
    public static synchronized void setApplication(Application application) {
        sInstance = application;
        com.gt.base.helper.ActivityStackManager.getInstance().init(application);
    }

    public static Application getInstance() {
        return sInstance;
    }
}
