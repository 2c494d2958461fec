package com.welbefen.kit.ui.chat;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * A message made by a chat plugin: the plugin's key and its data. It is sent as the body of a
 * "plugin_message", {"key": key, "data": data}, which the plugin view holders read back.
 */
public class MXChatPluginMessge implements Serializable {

    private final String data;
    private final String key;

    public MXChatPluginMessge(String data, String key) {
        this.data = data;
        this.key = key;
    }

    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("key", key);
            json.put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
