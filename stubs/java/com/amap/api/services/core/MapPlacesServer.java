// Stand-in for the map company's place servers, which the map SDK's searches (the served search jar) ask and which
// can not be reached here: the stand-in searches ask the stand-in server on this machine (the kit's server host,
// /map/...) and hand its answer to their callback on the main looper, null when it did not answer.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public final class MapPlacesServer {
    private MapPlacesServer() {
    }

    /** Asks path with the query (names and values, in turn) on a thread of its own; the answer, or null, on the main looper. */
    public static void ask(String path, Consumer<JSONObject> answer, Object... query) {
        new Thread(() -> {
            JSONObject result = null;
            try {
                StringBuilder url = new StringBuilder(MXKit.getInstance().getKitConfiguration().getServerHost()).append(path);
                for (int i = 0; i < query.length; i += 2) {
                    url.append(i == 0 ? '?' : '&').append(query[i]).append('=')
                            .append(URLEncoder.encode(String.valueOf(query[i + 1]), "UTF-8"));
                }
                HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
                try (InputStream in = c.getInputStream()) {
                    result = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            JSONObject answered = result;
            new Handler(Looper.getMainLooper()).post(() -> answer.accept(answered));
        }).start();
    }

    /** A place of an answer as the SDK's point of interest. */
    public static PoiItem poiItem(JSONObject place) {
        return new PoiItem(place.getString("id"), new LatLonPoint(place.getDoubleValue("lat"), place.getDoubleValue("lng")),
                place.getString("name"), place.getString("address"));
    }
}
