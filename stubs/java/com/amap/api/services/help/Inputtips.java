// Stand-in for the map SDK's search suggestions (com.amap.api.services.help.Inputtips of the served search jar,
// which asks the map company's servers): the places whose name or address holds the query's keyword, from the
// stand-in server (MapPlacesServer). The query and the tips (InputtipsQuery, Tip) are the served jar's.
package com.amap.api.services.help;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.MapPlacesServer;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public final void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public final void requestInputtipsAsyn() {
        MapPlacesServer.ask("/map/tips", answer -> {
            if (listener == null) return;
            List<Tip> tips = new ArrayList<>();
            for (Object o : answer == null ? new com.alibaba.fastjson.JSONArray() : answer.getJSONArray("places")) {
                JSONObject place = (JSONObject) o;
                Tip tip = new Tip();
                tip.setID(place.getString("id"));
                tip.setName(place.getString("name"));
                tip.setAddress(place.getString("address"));
                tip.setPostion(new LatLonPoint(place.getDoubleValue("lat"), place.getDoubleValue("lng")));
                tips.add(tip);
            }
            listener.onGetInputtips(tips, answer == null ? AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION : AMapException.CODE_AMAP_SUCCESS);
        }, "keywords", query.getKeyword());
    }
}
