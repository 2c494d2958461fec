package com.welbefen.kit.internal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;

/**
 * The call reminder: when a call rings while the signed-in user has the reminder on
 * (MXPreferenceEngine.isCallRemindEnable, the kit configuration's default when unset), the caller's
 * number is shown over the call screen. Registered by the app (AppClientApplication) for the phone
 * state and outgoing call broadcasts.
 */
public class PhoneStatReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())
                || !TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
            return;
        }
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        MXCurrentUser user = MXAPI.getInstance(context).currentUser();
        if (TextUtils.isEmpty(number) || user == null
                || !MXPreferenceEngine.getInstance(context).isCallRemindEnable(user.getId())) {
            return;
        }
        Toast.makeText(context, number, Toast.LENGTH_LONG).show();
    }
}
