// Stand-in for Umeng's common SDK (com.umeng.umsdk:common: served, but its class files fail the JVM's
// bytecode verifier; it reports to Umeng's analytics service, which this build can not reach): the SDK's
// set-up keeps the app key it was given.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;

    public static void init(Context context, int deviceType, String pushSecret) {
        init(context, null, null, deviceType, pushSecret);
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
    }
}
