package com.dalvidor.sdklib;

import org.json.JSONException;

/**
 * Application-level events: the app's lifecycle (from AppLifecycleService) and the network and
 * screen state (from AppBroadcastReceiver).
 */
public interface AppStateEvent {
    void onWakeUp();

    void onNetworkState(boolean isConnected) throws JSONException;

    void onScreenLockingState(boolean isLocked);

    void onCreate();

    void onStart();

    void onStopped();

    void onDestroyed();
}
