package com.welbefen.kit.internal.core.downloader;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

/**
 * Network state for the downloader and the network check: availability, a readable description
 * of the active network, and the measured connection quality.
 */
public class NetworkUtils {

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /** For example "WIFI CONNECTED"; "none" without an active network. */
    public static String getNetworkInfo(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null) {
            return "none";
        }
        String subtype = info.getSubtypeName();
        return info.getTypeName() + (subtype == null || subtype.isEmpty() ? "" : "/" + subtype) + " " + info.getState();
    }

    /** Hands the bandwidth quality measured so far (a ConnectionQuality) to callBack.success. */
    public static void getNetworkDetails(Context context, WBViewCallBack callBack) {
        callBack.success(ConnectionClassManager.getInstance().getCurrentBandwidthQuality());
    }
}
