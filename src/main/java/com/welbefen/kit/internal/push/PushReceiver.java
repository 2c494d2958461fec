/*
 * Starts the push task when a broadcast arrives, whatever its action, which is only logged. The
 * receiver returns early unless WBSysUtils reports the database ready and a user token is stored.
 * When both checks pass, it asks MQTTStartHelper to start the push task tagged
 * "broadcast_launch_task".
 */
package com.welbefen.kit.internal.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.helper.MQTTStartHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.utils.logutils.MXLog;

public class PushReceiver extends BroadcastReceiver {

    public static final String MXKIT_PUSH_LAUNCH_WAKEUP_ALARM = "com.welbefen.kit.push.service.weakup.alarm";
    public static final String TAG_PUSH = "PUSH_LOG";
    private String TAG = "PushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        MXLog.log("mxalive", "[PushReceiver] [onReceive]  action {}", action);
        MXLog.log("mxmqttprocess", "[PushReceiver] [onReceive]  action {}", action);
        // Each failed check returns silently, so the push task starts only when both conditions
        // hold.
        if (!WBSysUtils.dbReday()) {
            MXLog.log("mxmqttprocess", "[PushReceiver] [onReceive]  dbReday is false");
            return;
        }
        if (!isCurrentUserExist(context)) {
            MXLog.log("mxalive", "[PushReceiver]CurrentUser not Exist!");
            Log.i(TAG, "currentUser not exist  RETURN!");
            return;
        }
        KLog.d("mxmqttprocess", "[MXMQTTClient][startmqtt]");
        MQTTStartHelper.getInstance().startPushTask(APP.INSTANCE,"broadcast_launch_task",true);
        MXLog.log("mxmqttprocess", "[PushReceiver] [onReceive]  end");
    }

    private boolean isCurrentUserExist(Context mContext) {

        MXPreferenceEngine preferenceEngine = MXPreferenceEngine.getInstance(mContext);
        // Only null counts as absent, so an empty token string still passes.
        return preferenceEngine.getUserToken() != null;
    }
}
