// Stand-in for the map SDK's place search (com.amap.api.services.poisearch.PoiSearch of the served search jar,
// which asks the map company's servers): the places within the bound's radius of its centre, nearest first, a page
// at a time, from the stand-in server (MapPlacesServer). The result (PoiResult, PoiItem) is the served jar's.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.MapPlacesServer;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String query;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int range) {
            this.center = center;
            this.range = range;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        MapPlacesServer.ask("/map/around", answer -> {
            if (listener == null) return;
            if (answer == null) {
                listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
                return;
            }
            ArrayList<PoiItem> pois = new ArrayList<>();
            for (Object place : answer.getJSONArray("places")) {
                pois.add(MapPlacesServer.poiItem((com.alibaba.fastjson.JSONObject) place));
            }
            int pages = (answer.getIntValue("count") + query.pageSize - 1) / query.pageSize;
            listener.onPoiSearched(PoiResult.createPagedResult(query, bound, null, null, query.pageSize, pages, pois), AMapException.CODE_AMAP_SUCCESS);
        }, "lat", bound.center.getLatitude(), "lng", bound.center.getLongitude(), "radius", bound.range,
                "keywords", query.query, "page", query.pageNum, "size", query.pageSize);
    }
}
