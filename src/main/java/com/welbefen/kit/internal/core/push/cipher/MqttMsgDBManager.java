package com.welbefen.kit.internal.core.push.cipher;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/**
 * Static entry to the push message cache (mqtt_message_cache_list): MXMQTTClient stores each
 * received payload, PushDataHandleService and HandlerMsgDataWorker read and delete them.
 */
public class MqttMsgDBManager {

    public static long insert(Context context, String table, String nullColumnHack, ContentValues values) {
        return MqttMessageDbAccess.getSQLiteProxy(context).insert(table, nullColumnHack, values);
    }

    public static Cursor query(Context context, String sql) {
        return MqttMessageDbAccess.getSQLiteProxy(context).query(sql);
    }

    public static boolean execSQL(Context context, String sql) {
        return MqttMessageDbAccess.getSQLiteProxy(context).execSQL(sql);
    }
}
