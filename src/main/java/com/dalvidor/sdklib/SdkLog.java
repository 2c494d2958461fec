/*
 * Singleton that forwards tagged messages to android.util.Log at debug, error, warning and info
 * levels.
 */
package com.dalvidor.sdklib;

import android.util.Log;

public class SdkLog
{
    private SdkLog(){}

    /**
     * The holder class creates the instance on the first instance() call, and class initialisation
     * makes that thread-safe.
     */
    private static class LogSingletorHelper
    {
        private static final SdkLog mInstance = new SdkLog();
    }

    public static SdkLog instance()
    {
        return LogSingletorHelper.mInstance;
    }

    public void logDebug(String tag, String data)
    {
        Log.d(tag, data);
    }

    public void logError(String tag, String data)
    {
        Log.e(tag, data);
    }

    public void logWarning(String tag, String data)
    {
        Log.w(tag, data);
    }

    public void logInfo(String tag, String data)
    {
        Log.i(tag, data);
    }
}
