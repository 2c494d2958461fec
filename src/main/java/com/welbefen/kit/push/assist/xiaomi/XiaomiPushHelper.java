package com.welbefen.kit.push.assist.xiaomi;

import android.content.Context;

import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Plain stand-in for the Xiaomi vendor push helper: the vendor push SDK is not part of this build
 * (a device push service), so init registers nothing and messages keep arriving over the kit's own
 * MQTT push.
 */
public class XiaomiPushHelper {

    private final Context mContext;

    public XiaomiPushHelper(Context context) {
        mContext = context;
    }

    public void init() {
        MXLog.log("mxpush", "[XiaomiPushHelper] no vendor push in this build, MQTT push only");
    }
}
