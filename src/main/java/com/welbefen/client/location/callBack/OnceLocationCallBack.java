package com.welbefen.client.location.callBack;

import com.amap.api.location.AMapLocation;

/**
 * Hears the one location that LocationHelp.getLocationDetailOnce asked for.
 */
public interface OnceLocationCallBack {
    void onLocationChanged(AMapLocation location);
}
