// Stand-in for the vivo push SDK (com.vivo.push: a vendor jar, not on any Maven repository; it needs the vivo
// push service of a vivo phone):
// the client; this device has no vivo push service, so push is not supported and turning it on fails.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

public class PushClient {
    /** State reported when the push service can not be reached. */
    public static final int STATE_UNSUPPORTED = 101;

    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public boolean isSupport() {
        return false;
    }

    public void checkManifest() throws VivoPushException {
        throw new VivoPushException("vivo push service is not available on this device");
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_UNSUPPORTED);
        }
    }

    /** The registration id; none without the push service. */
    public String getRegId() {
        return null;
    }
}
