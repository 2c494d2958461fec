package com.welbefen.client.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.welbefen.client.R;
import com.welbefen.client.notification.NotificationHolder;
import com.welbefen.client.service.NotificationBroadcastReceiver;
import com.welbefen.kit.api.bean.ChatMessage;

/**
 * The app's notifications: one per chat (its id is the chat's), posted on the message channel that
 * AppClientApplication creates; a tap goes to NotificationBroadcastReceiver.
 */
public class NotificationUtil {

    /** The message channel's id (AppClientApplication.createNotificationChannel). */
    private static final String CHANNEL_MESSAGE = "mx_own_notification_channel_id_message_edit";

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Takes every notification of the app down. */
    public static void clearAllNotification(Context context) {
        NotificationManager manager = manager(context);
        if (manager != null) {
            manager.cancelAll();
        }
        NotificationHolder.getInstance().clear();
    }

    /**
     * Posts (or replaces) the notification of message's chat. A revoked message replaces the chat's
     * notification with the revoke notice; a silent one neither rings nor vibrates.
     */
    public static void handleMessageNotification(Context context, ChatMessage message, boolean revoked, boolean silent) {
        String text = revoked ? context.getString(R.string.notification_message_revoked) : message.getContent();
        Intent click = new Intent(context, NotificationBroadcastReceiver.class);
        click.setAction(NotificationBroadcastReceiver.ACTION_CLICK);
        click.putExtra(NotificationBroadcastReceiver.ChatId, message.getChatID());
        notify(context, message.getChatID(), message.getName(), text, message.getCreatedTime(), silent, click);
        NotificationHolder.getInstance().addChatMessage(message.getChatID());
    }

    /**
     * Posts another app's notice (pushed to this app): a tap hands its address to the main screen
     * as a pushed message (NotificationBroadcastReceiver, message id 0).
     */
    public static void handleThirdAppNoticMsg(Context context, ChatMessage message, String body, String actionUrl) {
        Intent click = new Intent(context, NotificationBroadcastReceiver.class);
        click.setAction(NotificationBroadcastReceiver.ACTION_CLICK);
        click.putExtra(NotificationBroadcastReceiver.MESSAGEID, 0);
        click.putExtra(NotificationBroadcastReceiver.Bundle, actionUrl);
        notify(context, message.getChatID(), message.getName(), body, message.getCreatedTime(), false, click);
    }

    private static void notify(Context context, int id, String title, String text, long when, boolean silent, Intent click) {
        PendingIntent tap = PendingIntent.getBroadcast(context, id, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_MESSAGE)
                .setSmallIcon(R.mipmap.ic_igt)
                .setContentTitle(title)
                .setContentText(text)
                .setWhen(when > 0 ? when : System.currentTimeMillis())
                .setAutoCancel(true)
                .setSilent(silent)
                .setContentIntent(tap)
                .build();
        NotificationManager manager = manager(context);
        if (manager != null) {
            manager.notify(id, notification);
        }
    }
}
