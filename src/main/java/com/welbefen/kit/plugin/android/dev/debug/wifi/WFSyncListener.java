package com.welbefen.kit.plugin.android.dev.debug.wifi;

/**
 * Events of a Wifi debug sync: the socket to the debug server and the download of an app from it.
 */
public interface WFSyncListener {

    void startSync(int syncType);

    void onProgress(int progress, String msg);

    void onConnect();

    void onSyncComplete(String appName);

    void onSyncError();

    void onClosed();

    void sendLog(String log);

    void onConnectError();
}
