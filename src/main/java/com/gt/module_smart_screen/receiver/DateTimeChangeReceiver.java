/*
 * Shows a short toast saying the date changed each time this receiver gets a broadcast; the intent
 * and its action are not checked.
 */
package com.gt.module_smart_screen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * 系统时间 广播接收器
 */

public class DateTimeChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "日期发生改变", Toast.LENGTH_SHORT).show();
    }
}
