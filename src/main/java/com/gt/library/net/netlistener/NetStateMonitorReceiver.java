package com.gt.library.net.netlistener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.gt.library.net.utils.NetLog;

/**
 * Registered at runtime for CONNECTIVITY_ACTION: notes each change of the network (type or loss)
 * in the net log.
 */
public class NetStateMonitorReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (NetLog.isDebug()) {
            NetLog.e(info != null && info.isConnected() ? "network connected: " + info.getTypeName() : "network lost");
        }
    }
}
