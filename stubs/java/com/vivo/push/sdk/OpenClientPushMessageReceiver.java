// Stand-in for the vivo push SDK (com.vivo.push: a vendor jar, not on any Maven repository; it needs the vivo
// push service of a vivo phone):
// the receiver the push service sends registration ids and notification taps to; the app subclasses it.
// No push service sends anything here.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
