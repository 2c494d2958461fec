package com.gt.library.tinker.util;

import android.app.Application;
import android.content.Context;

/**
 * The application, for the Tinker helpers; set when the application's base context is attached.
 */
public class GtApplicationContext {
    public static Application application = null;
    public static Context context = null;
}
