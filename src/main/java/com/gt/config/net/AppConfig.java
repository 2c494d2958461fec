/*
 * Finds the process's Application object once, during static initialization, by calling framework
 * methods through reflection. Other code can then reach a Context without one being passed in.
 */
package com.gt.config.net;

import android.app.Application;

public class AppConfig {
    /**
     * 程序Application
     */
    public static Application INSTANCE = null;
    /**
     * 是否有老板权限
     */
    public static Boolean BOSS_PERSSION;

    static {
        try {
            INSTANCE = (Application) Class.forName("android.app.AppGlobals")
                    .getMethod("getInitialApplication").invoke(null);
            if (INSTANCE == null) {
                // A null result is turned into an exception so that the catch block tries
                // ActivityThread.currentApplication instead. If that also fails, INSTANCE stays
                // null.
                throw new IllegalStateException(
                        "Static initialization of Applications must be on main thread.");
            }
        } catch (final Exception e) {
            try {
                INSTANCE = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
