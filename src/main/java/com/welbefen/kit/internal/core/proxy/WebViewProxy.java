package com.welbefen.kit.internal.core.proxy;

import android.content.Context;
import android.content.Intent;
import android.net.Proxy;

import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Points web views at the VPN tunnel's local HTTP proxy: the process-wide proxy properties the
 * WebView network stack reads, followed by the proxy-change broadcast that makes it reload them.
 */
public class WebViewProxy {

    public static boolean setProxyKitKat(Context context, String host, int port) {
        MXLog.log("mxdebug", "[WebViewProxy] set proxy {}:{}", host, port);
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", String.valueOf(port));
        return notifyProxyChanged(context);
    }

    public static boolean revertProxyKKPlus(Context context) {
        MXLog.log("mxdebug", "[WebViewProxy] revert proxy");
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        return notifyProxyChanged(context);
    }

    private static boolean notifyProxyChanged(Context context) {
        try {
            Intent intent = new Intent(Proxy.PROXY_CHANGE_ACTION);
            intent.setPackage(context.getPackageName());
            context.getApplicationContext().sendBroadcast(intent);
            return true;
        } catch (RuntimeException e) {
            MXLog.e("mx_app_warning", e);
            return false;
        }
    }
}
