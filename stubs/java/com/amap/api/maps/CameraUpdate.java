// Stand-in for the map SDK's camera change (com.amap.api.maps.CameraUpdate of the served 3dmap jar, a message to
// its native engine): the zoom or the target it sets, for the stand-in AMap.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final Float zoom;
    final LatLng target;

    CameraUpdate(Float zoom, LatLng target) {
        this.zoom = zoom;
        this.target = target;
    }
}
