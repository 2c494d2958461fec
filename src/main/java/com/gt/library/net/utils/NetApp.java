package com.gt.library.net.utils;

import android.app.Application;

/**
 * The application the net utilities read preferences, device data and services from; set by
 * com.gt.library.net.OkGo.init.
 */
public class NetApp {
    public static Application INSTANCE;
}
