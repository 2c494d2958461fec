package com.welbefen.kit.internal.core.imageloader;

import java.util.HashMap;
import java.util.Map;

/**
 * Headers (Authorization, NETWORK_ID) that image fetches through the tunnel carry; WBSysUtils
 * publishes them after sign-in.
 */
public class TunnelUrlFetcher {

    public static volatile Map<String, String> requestHeaders = new HashMap<>();
}
