/*
 * Extends PushConnectService to log each lifecycle call under the "mxpush" tag. Creation and start
 * commands then go on to the parent, whose onStartCommand result sets the restart behaviour, while
 * onStart only logs.
 */
package com.welbefen.kit.internal.push;

import android.content.Intent;

import com.welbefen.kit.internal.core.PushConnectService;
import com.welbefen.kit.utils.logutils.MXLog;

public class MainPushConnectService extends PushConnectService {

    @Override
    public void onCreate() {
        MXLog.log("mxpush", "[MainPushConnectService][onCreate]");
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        MXLog.log("mxpush", "[MainPushConnectService][onStart]");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MXLog.log("mxpush", "[MainPushConnectService][onStartCommand]");
        return super.onStartCommand(intent, flags, startId);
    }
}
