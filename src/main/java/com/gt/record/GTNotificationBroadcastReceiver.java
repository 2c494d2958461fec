/*
 * Brings this app's launcher activity to the foreground. It does so directly when a broadcast with
 * the click action arrives, or through a posted notification whose tap opens the same launch
 * intent. Both paths use the package's launch intent with new-task, clear-top and single-top
 * flags, and do nothing when the package has no launch intent.
 */
package com.gt.record;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class GTNotificationBroadcastReceiver extends BroadcastReceiver {

    /**
     * The only action onReceive reacts to; broadcasts with any other action are ignored.
     */
    public static final String ACTION_CLICK = "notification_clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        // 处理来发出的Intent
        if (ACTION_CLICK.equals(intent.getAction())) {
            rouseApp(context);
        }
    }

    public static void rouseApp(Context context) {
        try {
            // Resolves the launcher activity of this same package; the result is null when none is
            // declared.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent != null) {
                // NEW_TASK is required because a receiver's context is not an activity. CLEAR_TOP
                // with SINGLE_TOP reuses an existing instance instead of stacking another.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(launchIntent);
            }
        } catch (Exception e) {
            // If the launch fails, the error is only printed.
            e.printStackTrace();
        }
    }

    public static void sendNotificationToWakeUpApp(Context context) {
        Intent wakeUpIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (wakeUpIntent == null) return;

        wakeUpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // A fixed request code 0 with FLAG_UPDATE_CURRENT makes repeated calls share one
        // PendingIntent. FLAG_IMMUTABLE is mandatory when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, wakeUpIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Notification channels exist only from API 26; creating a channel whose id already exists
        // again is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_id", "唤醒", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }

        // This id must match the channel created above, or the notification is not shown on API 26
        // and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_id")
                .setContentTitle("唤醒应用")
                .setContentText("点击此通知打开App")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 101 means each call replaces the previous wake-up notification instead of
        // adding another; auto-cancel removes it on tap.
        manager.notify(101, builder.build());
    }

}
