/*
 * Answers any broadcast it receives by enqueueing unique work named handler_msg_task, which runs
 * HandlerMsgDataWorker with handleData set to true.
 */
package com.welbefen.kit.internal.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;

import com.gt.base.utils.APP;
import com.gt.base.work.GtWorkTaskHelper;
import com.gt.worker.HandlerMsgDataWorker;

public class PushThrottleReceiver extends BroadcastReceiver {
    /**
     * Prefixed with the app's package name, so each app installing this code gets its own action
     * string.
     */
    public static final String PUSH_THROTTLE_ACTION = APP.INSTANCE.getPackageName() + ".com.welbefen.push_msg_notify";

    @Override
    public void onReceive(Context context, Intent intent) {
        Data.Builder builder = new Data.Builder().putBoolean("handleData", true);
        GtWorkTaskHelper.getInstance().enqueueUniqueWork(context, "handler_msg_task", HandlerMsgDataWorker.class, builder.build());
    }
}
