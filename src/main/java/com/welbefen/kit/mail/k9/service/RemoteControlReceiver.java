package com.welbefen.kit.mail.k9.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;

/**
 * Lets an allowed app list the mail accounts and change their notification and check settings.
 */
public class RemoteControlReceiver extends BroadcastReceiver {
    public static final String ACTION_SET = "com.fsck.k9.K9RemoteControl.set";
    public static final String ACTION_REQUEST_ACCOUNTS = "com.fsck.k9.K9RemoteControl.requestAccounts";
    public static final String EXTRA_ACCOUNT = "com.fsck.k9.K9RemoteControl.account";
    public static final String EXTRA_ALL_ACCOUNTS = "com.fsck.k9.K9RemoteControl.allAccounts";
    public static final String EXTRA_NOTIFICATION_ENABLED = "com.fsck.k9.K9RemoteControl.notificationEnabled";
    public static final String EXTRA_POLL_FREQUENCY = "com.fsck.k9.K9RemoteControl.pollFrequency";
    public static final String EXTRA_ACCOUNT_UUIDS = "com.fsck.k9.K9RemoteControl.accountUuids";
    public static final String EXTRA_ACCOUNT_DESCRIPTIONS = "com.fsck.k9.K9RemoteControl.accountDescriptions";

    @Override
    public void onReceive(Context context, Intent intent) {
        Preferences preferences = Preferences.getPreferences(context);
        Account[] accounts = preferences.getAccounts();
        if (ACTION_REQUEST_ACCOUNTS.equals(intent.getAction())) {
            String[] uuids = new String[accounts.length];
            String[] descriptions = new String[accounts.length];
            for (int i = 0; i < accounts.length; i++) {
                uuids[i] = accounts[i].getUuid();
                descriptions[i] = accounts[i].getDescription();
            }
            Bundle result = getResultExtras(true);
            result.putStringArray(EXTRA_ACCOUNT_UUIDS, uuids);
            result.putStringArray(EXTRA_ACCOUNT_DESCRIPTIONS, descriptions);
        } else if (ACTION_SET.equals(intent.getAction())) {
            boolean all = intent.getBooleanExtra(EXTRA_ALL_ACCOUNTS, false);
            String uuid = intent.getStringExtra(EXTRA_ACCOUNT);
            for (Account account : accounts) {
                if (!all && !account.getUuid().equals(uuid)) {
                    continue;
                }
                if (intent.hasExtra(EXTRA_NOTIFICATION_ENABLED)) {
                    account.setNotifyNewMail(Boolean.parseBoolean(intent.getStringExtra(EXTRA_NOTIFICATION_ENABLED)));
                }
                if (intent.hasExtra(EXTRA_POLL_FREQUENCY)) {
                    try {
                        account.setAutomaticCheckIntervalMinutes(Integer.parseInt(intent.getStringExtra(EXTRA_POLL_FREQUENCY)));
                    } catch (NumberFormatException ignored) {
                        // the value is left as it was
                    }
                }
                account.save(preferences);
            }
            MXMail.setServicesEnabled(context);
        }
    }
}
