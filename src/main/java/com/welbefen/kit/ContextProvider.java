package com.welbefen.kit;

import android.content.Context;

/**
 * Hands the application context to code that has none of its own (workers, MQTT helpers,
 * configuration): the one MXApplication keeps from onBaseContextAttached.
 */
public class ContextProvider {

    private ContextProvider() {
    }

    /**
     * The application context, or null before the application has attached its base context.
     */
    public static Context getContext() {
        Context context = MXApplication.getAppContext();
        if (context == null) {
            return null;
        }
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
