package com.welbefen.kit.mail.k9.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.controller.MessagingListener;

/**
 * Schedules the periodic mail checks: the shortest check interval among the accounts that have
 * one sets the alarm, and each alarm checks the inboxes.
 */
public class MailService extends Service {
    private static final String ACTION_RESET = "com.welbefen.kit.mail.service.MailService.reset";
    private static final String ACTION_RESTART_PUSHERS = "com.welbefen.kit.mail.service.MailService.restartPushers";
    private static final String ACTION_CHECK_MAIL = "com.welbefen.kit.mail.service.MailService.checkMail";
    private static final String EXTRA_WAKE_LOCK_ID = "wakeLockId";

    public static void actionReset(Context context, Integer wakeLockId) {
        start(context, ACTION_RESET, wakeLockId);
    }

    public static void actionRestartPushers(Context context, Integer wakeLockId) {
        start(context, ACTION_RESTART_PUSHERS, wakeLockId);
    }

    private static void start(Context context, String action, Integer wakeLockId) {
        Intent intent = new Intent(context, MailService.class);
        intent.setAction(action);
        if (wakeLockId != null) {
            intent.putExtra(EXTRA_WAKE_LOCK_ID, wakeLockId.intValue());
        }
        context.startService(intent);
    }

    /** The shortest positive check interval of the accounts in minutes, or -1 when none checks. */
    static int shortestInterval(Account[] accounts) {
        int shortest = -1;
        for (Account account : accounts) {
            int interval = account.getAutomaticCheckIntervalMinutes();
            if (interval > 0 && (shortest == -1 || interval < shortest)) {
                shortest = interval;
            }
        }
        return shortest;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? ACTION_RESET : intent.getAction();
        if (ACTION_CHECK_MAIL.equals(action) && MXMail.getBackgroundOps() != MXMail.BACKGROUND_OPS.NEVER) {
            MXMail.getInstance().checkNewMail(this, new MessagingListener());
        }
        reschedule();
        if (intent != null && intent.hasExtra(EXTRA_WAKE_LOCK_ID)) {
            CoreReceiver.releaseWakeLock(this, intent.getIntExtra(EXTRA_WAKE_LOCK_ID, -1));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void reschedule() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent check = new Intent(this, MailService.class).setAction(ACTION_CHECK_MAIL);
        PendingIntent pending = PendingIntent.getService(this, 0, check,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pending);
        int minutes = shortestInterval(Preferences.getPreferences(this).getAccounts());
        if (minutes > 0) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + minutes * 60_000L, pending);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
