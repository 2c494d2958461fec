// Stand-in for the map SDK's geocoder (com.amap.api.services.geocoder.GeocodeSearch of the served search jar, which
// asks the map company's servers): a position's address is the address of the nearest place within the query's
// radius, from the stand-in server (MapPlacesServer); no place that near, no address. The query and the result
// (RegeocodeQuery, RegeocodeResult, RegeocodeAddress) are the served jar's.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.MapPlacesServer;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public final void getFromLocationAsyn(RegeocodeQuery query) {
        MapPlacesServer.ask("/map/regeo", answer -> {
            if (listener == null) return;
            if (answer == null || answer.getString("address") == null) {
                listener.onRegeocodeSearched(null, answer == null ? AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION : AMapException.CODE_AMAP_SUCCESS);
                return;
            }
            RegeocodeAddress address = new RegeocodeAddress();
            address.setFormatAddress(answer.getString("address"));
            listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
        }, "lat", query.getPoint().getLatitude(), "lng", query.getPoint().getLongitude(), "radius", query.getRadius());
    }
}
