package com.welbefen.kit.mail.k9.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the wake locks of the mail work and releases one when its release broadcast arrives.
 */
public class CoreReceiver extends BroadcastReceiver {
    public static final String WAKE_LOCK_RELEASE = "com.fsck.k9.service.CoreReceiver.wakeLockRelease";
    public static final String WAKE_LOCK_ID = "com.fsck.k9.service.CoreReceiver.wakeLockId";

    private static final Map<Integer, PowerManager.WakeLock> sWakeLocks = new HashMap<Integer, PowerManager.WakeLock>();
    private static int sNextId;

    /** Acquires a wake lock (released at the latest after the timeout) and returns its id. */
    public static synchronized int acquireWakeLock(Context context, long timeoutMillis) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MXMail:CoreReceiver");
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire(timeoutMillis);
        int id = sNextId++;
        sWakeLocks.put(id, wakeLock);
        return id;
    }

    /** Asks for the release of a wake lock taken with {@link #acquireWakeLock}. */
    public static void releaseWakeLock(Context context, int wakeLockId) {
        Intent intent = new Intent(WAKE_LOCK_RELEASE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(WAKE_LOCK_ID, wakeLockId);
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WAKE_LOCK_RELEASE.equals(intent.getAction())) {
            PowerManager.WakeLock wakeLock;
            synchronized (CoreReceiver.class) {
                wakeLock = sWakeLocks.remove(intent.getIntExtra(WAKE_LOCK_ID, -1));
            }
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
