package com.welbefen.kit.plugin.android.dev.debug.wifi.socket;

/**
 * Address of the Wifi debug server, entered on the debug screen (the port may be changed by the
 * server).
 */
public class Constant {

    public static String SERVER_HOST = "";

    public static int SERVER_PORT = 0;
}
