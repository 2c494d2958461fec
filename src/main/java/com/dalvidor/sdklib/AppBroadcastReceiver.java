package com.dalvidor.sdklib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONException;

/**
 * Turns connectivity changes into onNetworkState and the user unlocking the device into
 * onScreenLockingState(false) followed by onWakeUp.
 */
public class AppBroadcastReceiver extends BroadcastReceiver {
    private AppStateEvent mCallback = null;

    public void registerEventCallback(AppStateEvent callback) {
        mCallback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mCallback == null || intent == null || intent.getAction() == null) {
            return;
        }
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            try {
                mCallback.onNetworkState(info != null && info.isConnected());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            mCallback.onScreenLockingState(false);
            mCallback.onWakeUp();
        }
    }
}
