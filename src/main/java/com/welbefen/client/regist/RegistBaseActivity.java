package com.welbefen.client.regist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.welbefen.client.RootActivity;

/**
 * Base of the registration screens that watch the network: while the screen lives, each
 * connectivity change is handed to onNetChange with the active network's type, or -1 when there is
 * none.
 */
public class RegistBaseActivity extends RootActivity {

    private final BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = activeNetwork();
            onNetChange(info != null && info.isConnected() ? info.getType() : -1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(netReceiver);
        super.onDestroy();
    }

    /** Whether a network is connected now. */
    protected boolean isNetConnect() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /** The network changed: its type (ConnectivityManager.TYPE_*), -1 for none. */
    public void onNetChange(int netType) {
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
