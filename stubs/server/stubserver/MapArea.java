// Stand-in for the map company's place servers, which the map SDK's stand-in searches ask
// (stubs/java com.amap.api.services.core.MapPlacesServer), with no session: the seed's places (mapPlaces: id,
// name, address, lat, lng). /map/around: those within radius metres of lat,lng (whose name or address holds
// keywords, if given), nearest first, page (from 1) of size, with their count; /map/regeo: the address of the
// nearest place within radius metres; /map/tips: the places whose name or address holds keywords.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MapArea {
    static final String PREFIX = "/map/";

    static StubServer.Answer handle(StubServer server, StubServer.Req r) {
        String keywords = r.p("keywords") == null ? "" : r.p("keywords");
        List<JSONObject> places = new ArrayList<>();
        for (Object o : server.store.list("mapPlaces")) {
            JSONObject place = (JSONObject) o;
            if (place.getString("name").contains(keywords) || place.getString("address").contains(keywords)) places.add(place);
        }
        JSONObject out = new JSONObject();
        if (r.path.equals(PREFIX + "tips")) {
            out.put("places", keywords.isEmpty() ? new JSONArray() : places);
            return new StubServer.Answer(200, out);
        }
        double lat = Double.parseDouble(r.p("lat")), lng = Double.parseDouble(r.p("lng")), radius = Double.parseDouble(r.p("radius"));
        places.removeIf(p -> metres(lat, lng, p) > radius);
        places.sort(Comparator.comparingDouble(p -> metres(lat, lng, p)));
        if (r.path.equals(PREFIX + "regeo")) {
            out.put("address", places.isEmpty() ? null : places.get(0).getString("address"));
        } else if (r.path.equals(PREFIX + "around")) {
            int size = Integer.parseInt(r.p("size")), from = (Integer.parseInt(r.p("page")) - 1) * size;
            out.put("count", places.size());
            out.put("places", places.subList(Math.min(from, places.size()), Math.min(from + size, places.size())));
        } else {
            return new StubServer.Answer(404, null);
        }
        return new StubServer.Answer(200, out);
    }

    /** The distance in metres from lat,lng to a place, on a sphere of the earth's radius. */
    private static double metres(double lat, double lng, JSONObject place) {
        double dLat = Math.toRadians(place.getDoubleValue("lat") - lat), dLng = Math.toRadians(place.getDoubleValue("lng") - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(place.getDoubleValue("lat"))) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
