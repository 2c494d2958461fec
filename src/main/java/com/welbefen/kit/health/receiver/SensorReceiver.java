/*
 * Restarts the pedometer service on each broadcast this receiver gets. It reads the current user's
 * ID, which is 0 when no user is signed in, and checks that user's stored install flag. It starts
 * SensorService through MXHealth only when the flag is set and PushUtil reports the service as not
 * running; otherwise it only logs.
 */
package com.welbefen.kit.health.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.health.MXHealth;
import com.welbefen.kit.health.service.SensorService;
import com.welbefen.kit.health.utils.DateUtils;
import com.welbefen.kit.health.utils.SpUtils;
import com.welbefen.kit.internal.push.PushUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.text.SimpleDateFormat;

public class SensorReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    int currentUserID = 0;
    MXCurrentUser mxCurrentUser = MXAPI.getInstance(context).currentUser();
    if (mxCurrentUser != null) {
      currentUserID = mxCurrentUser.getId();
    }
    MXLog.log("pedometer", "[SR] [onReceive]  action {}", intent.getAction() + "=====currentUserID=======" + currentUserID);
    SpUtils spUtils = new SpUtils(context);
    // The key is per user, so user 42 reads "health_install42"; with no user the key ends in 0,
    // and a missing key reads as false.
    boolean isInstall = spUtils.getBoolean("health_install" + currentUserID, false);
    if(isInstall){
      boolean isRunning = PushUtil.isServiceRunning(context, SensorService.class);
      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      String curDateName = DateUtils.getCurDateTime(formatter);
      if (!isRunning) {
        MXLog.log("pedometer", "time:====" + curDateName + "========SensorService is death");
        MXHealth.getInstance().startSensorService(context);
      } else {
        MXLog.log("pedometer", "time:====" + curDateName + "========SensorService is living");
      }
    }else {
      MXLog.log("pedometer","===[SR]==[onReceive]=====running_man is unInstall====================");
    }
  }
}
