package com.welbefen.client.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the launcher icon, set through the launchers' badge broadcast.
 */
public class BadgeUtil {

    /** Clears the icon's badge: the count 0 for the app's launcher activity. */
    public static void resetBadgeCount(Context context) {
        setBadgeCount(context, 0);
    }

    /** Shows count on the icon's badge; a negative count is refused. */
    public static void setBadgeCount(Context context, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("badge count " + count);
        }
        if (context == null) {
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        Intent badge = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        badge.putExtra("badge_count", count);
        badge.putExtra("badge_count_package_name", context.getPackageName());
        badge.putExtra("badge_count_class_name", launcher == null ? "" : launcher.getClassName());
        context.sendBroadcast(badge);
    }
}
