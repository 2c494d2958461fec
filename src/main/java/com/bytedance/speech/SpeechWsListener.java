/*
 * Connects a native speech engine to a WebSocket client in both directions. dispatchCommand maps
 * numeric commands from the engine to client calls, and the listener callbacks send socket events
 * back to the bridge as net events tagged 10 connected, 11 disconnected, 12 message and 13 error.
 * Command 0 registers this object as the client's listener, so it must come before command 1 for
 * events to flow. Events are dropped while no bridge is set or while the handle is -1.
 */
package com.bytedance.speech;

import com.bytedance.speech.speechengine.bridge.SpeechBridge;
import com.bytedance.speech.speechengine.net.ws.IWsClient;
import com.bytedance.speech.speechengine.net.ws.IWsListener;
import com.bytedance.speech.speechengine.net.ws.WsConnectionConfig;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class SpeechWsListener implements IWsListener {

    public SpeechBridge bridge;
    public IWsClient client;
    public long handle;

    public void setHandle(long handle) {
        this.handle = handle;
    }

    @Override
    public void onConnected(String connectId) {
        if (bridge != null && handle != -1) {
            bridge.onNetEvent(handle, 10, 0, connectId.getBytes());
        }
    }

    @Override
    public void onDisconnected(String connectId) {
        if (bridge != null && handle != -1) {
            bridge.onNetEvent(handle, 11, 0, connectId.getBytes());
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        if (bridge != null && handle != -1) {
            bridge.onNetEvent(handle, 13, errCode, errMsg.getBytes());
        }
    }

    @Override
    public void onMessage(byte[] data) {
        if (bridge != null && handle != -1) {
            bridge.onNetEvent(handle, 12, 0, data);
        }
    }

    public void setBridge(SpeechBridge bridge) {
        this.bridge = bridge;
    }

    public void setClient(IWsClient client) {
        this.client = client;
    }

    public boolean hasClient() {
        return this.client != null;
    }

    /**
     * Codes: 0 init, 1 connect with a config parsed from data, 2 send, 3 stop. Returns false
     * without a client or for any other code; otherwise whatever the client returns.
     */
    public boolean dispatchCommand(int command, byte[] data) {
        if (client == null) {
            return false;
        }
        switch (command) {
            case 0:
                return this.client.init(this);
            case 1:
                return this.client.startConnection(parseConfig(data));
            case 2:
                return this.client.send(data);
            case 3:
                return this.client.stopConnection();
        }
        return false;
    }

    private WsConnectionConfig parseConfig(byte[] data) {
        WsConnectionConfig config = new WsConnectionConfig();
        if (data == null || data.length == 0) {
            return config;
        }
        try {
            // 从字节数组创建json对象
            JSONObject jsonObject = new JSONObject(new String(data));
            config.url = jsonObject.optString("url");
            config.connectTimeout = jsonObject.optInt("conn_timeout");
            // The headers map is only replaced once url and timeout have parsed.
            config.headers = new HashMap<>();
            // optString turns a nested object into its JSON text, so headers may be given either
            // as an object or as a JSON string, and both are parsed below.
            String headers = jsonObject.optString("headers");
            if (!headers.isEmpty()) {
                JSONObject json = new JSONObject(headers);
                Iterator<String> iter = json.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    config.headers.put(key, json.optString(key));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }
}
