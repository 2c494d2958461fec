package com.welbefen.kit.internal.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.gt.helper.MQTTStartHelper;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Watches connectivity: every change is passed on as ACTION_REFRESH_NETWORK_STATUS (extra
 * "connected"), and when the network comes back with a user signed in the push connection is
 * started again.
 */
public class NetWorkStateMonitorReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
			return;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		boolean connected = info != null && info.isConnected();
		MXLog.log("mxpush", "[NetWorkStateMonitorReceiver] connected is {}", connected);
		Intent status = new Intent(Constant.ACTION_REFRESH_NETWORK_STATUS);
		status.putExtra("connected", connected);
		context.sendBroadcast(status);
		if (connected && MXCacheManager.getInstance().getCurrentUser() != null) {
			MQTTStartHelper.getInstance().startPushTask(context, "broadcast_launch_task", false);
		}
	}
}
