// Stand-in for QMUI's arch module (com.qmuiteam:arch, not served): the manager that QMUI's
// swipe-back activities ask for the activity below them. No screen of this app is one of QMUI's
// swipe-back activities, so init only keeps the application.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {
    private static Application application;

    private QMUISwipeBackActivityManager() {
    }

    public static void init(Application app) {
        application = app;
    }
}
