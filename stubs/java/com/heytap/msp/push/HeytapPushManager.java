// Stand-in for the HeyTap (OPPO) push SDK (com.heytap.msp: not served; it needs the OPPO push service):
// the SDK's entry point. This device has no OPPO push service: push is not supported, and a registration
// attempt is answered with a failure code and no registration id.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public final class HeytapPushManager {
    /** Result code of a call the push service could not take. */
    public static final int CODE_UNSUPPORTED = -2;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static void setNotificationType(int type) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onRegister(CODE_UNSUPPORTED, null);
        }
    }

    /** Would ask the user to allow notifications through the push service. */
    public static void requestNotificationPermission() {
    }
}
