package com.dalvidor.sdklib;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small JSON payloads handed to BizSDKListener.onNotify. A value that cannot be put leaves the
 * object as built so far.
 */
public class JsonHelper {
    /** {"result": result} */
    public static String genJsonFrom(int result) {
        JSONObject json = new JSONObject();
        try {
            json.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** {"result": 0, key: value} */
    public static String genJsonFrom(String key, String value) {
        JSONObject json = new JSONObject();
        try {
            json.put("result", 0);
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** Every entry of the bundle under its own key. */
    public static String getJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                try {
                    json.put(key, JSONObject.wrap(bundle.get(key)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return json.toString();
    }

    public static String genNetworkConnectedJson() {
        return genNetworkJson(true);
    }

    public static String genNetworkDisconnectedJson() {
        return genNetworkJson(false);
    }

    private static String genNetworkJson(boolean connected) {
        JSONObject json = new JSONObject();
        try {
            json.put("result", connected ? 0 : -1);
            json.put("status", connected ? "connected" : "disconnected");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return json.toString();
    }

    /** The "type" member of a JSON object, or "" when data is not such an object. */
    public static String getTypeValue(String data) {
        try {
            return new JSONObject(data).optString("type", "");
        } catch (JSONException | NullPointerException e) {
            return "";
        }
    }
}
