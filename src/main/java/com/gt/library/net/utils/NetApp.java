package com.gt.library.net.utils;

import android.app.Application;

import java.lang.reflect.Method;

/**
 * The application the net utilities read preferences, device data and services from. It is found
 * by reflection when the class loads (so requests work before any init), and
 * com.gt.library.net.OkGo.init sets it explicitly.
 */
public class NetApp {
    public static Application INSTANCE;

    static {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            INSTANCE = (Application) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
