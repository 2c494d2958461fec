/*
 * Shared names and numbers for the upgrade download: a patch file name, a notification id and two
 * notification channel ids.
 */
package com.welbefen.kit.internal.person.upgrade;

public class AppConstants {

    public static final String SAVE_UPGRADE_FILENAME = "patcher.patch";
    public static final int UPGRADE_NOTIFICATION_ID = 998877;

    public static final String NOTIFICATION_CHANNEL_OTHER_ID = "mx_own_notification_channel_id_other";//其它
    public static final String NOTIFICATION_CHANNEL_MESSAGE_ID = "mx_own_notification_channel_id_message";//消息

}
