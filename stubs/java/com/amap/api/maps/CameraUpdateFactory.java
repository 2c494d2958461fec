// Stand-in for the map SDK's camera changes (com.amap.api.maps.CameraUpdateFactory of the served 3dmap jar, whose
// changes are messages to its native engine): a zoom or a new target, for the stand-in AMap.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(zoom, null);
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(null, target);
    }
}
