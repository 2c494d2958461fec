package com.welbefen.kit.internal.common.util;

import com.welbefen.kit.MXKit;

/**
 * Turns the server's relative addresses (avatars, thumbnails, downloads) into full ones.
 */
public class MXUrlUtils {

    private MXUrlUtils() {
    }

    /**
     * A null or empty address, or one that already names a scheme (http, https, file://,
     * content://, ...), is returned as it is. Any other address is taken as a path on the
     * configured server host: "/a.png" and "a.png" both become host + "/a.png".
     */
    public static String inspectUrl(String url) {
        if (url == null || url.length() == 0) {
            return url;
        }
        if (url.startsWith("http") || url.contains("://")) {
            return url;
        }
        String host = MXKit.getInstance().getKitConfiguration().getServerHost();
        if (host == null) {
            host = "";
        }
        if (host.endsWith("/") && url.startsWith("/")) {
            return host + url.substring(1);
        }
        if (!host.endsWith("/") && !url.startsWith("/")) {
            return host + "/" + url;
        }
        return host + url;
    }
}
