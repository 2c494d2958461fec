package com.welbefen.kit.plugin.android.dev.debug.wifi;

/**
 * What the Wifi debug screen shows: the connection state and the log lines.
 */
public interface WFStatusInfoListener {

    void connected();

    void disconnect();

    void reconnect();

    void printLog(String content);
}
