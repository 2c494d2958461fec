package com.welbefen.kit.mail.k9.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welbefen.kit.mail.MXMail;

/**
 * When storage is mounted the accounts' stores can be reached again: the mail services are
 * enabled as the accounts require.
 */
public class StorageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_MEDIA_MOUNTED.equals(intent.getAction())) {
            MXMail.setServicesEnabled(context);
        }
    }
}
