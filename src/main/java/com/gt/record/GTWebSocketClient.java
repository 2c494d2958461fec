/*
 * Wraps a Java-WebSocket client as one shared instance that sends audio bytes out and turns server
 * JSON frames into listener callbacks. The getInstance overload with headers creates the client on
 * first use and, on every call, sets modelType and isExtractingData, which choose how onMessage
 * parses frames. "large_model" reads msg_type and a nested data object, while "standard_edition"
 * reads a top-level action. Every state change is stored in status and reported through
 * webSocketStatus. A listener must be set before connecting, because each callback calls it
 * directly.
 */
package com.gt.record;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;
import java.util.Map;
import java.util.Objects;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;

public class GTWebSocketClient extends WebSocketClient {


    /**
     * The shared instance: created lazily by getInstance, and cleared by stopConnect and
     * setGtWebSocketClients.
     */
    public static GTWebSocketClient gtWebSocketClient;
    private String modelType;
    private OnWebSocketStateListener onWebSocketStateListener;

    /**
     * Matters only for standard_edition results. When true, only the data field is sent through
     * websocketDataMessage; when false, the whole frame goes to websocketMessage.
     */
    public  boolean isExtractingData = false;

    /**
     * Stays NORMAL until the first callback changes it.
     */
    private ConnectStatus status = ConnectStatus.NORMAL;

    public GTWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    public GTWebSocketClient(URI serverUri, Map<String, String> headers) {
        // Uses the RFC 6455 protocol draft and sends the given headers in the opening handshake.
        super(serverUri, new Draft_6455(), headers, 0);
        try {
            //设置不超时
            setConnectionLostTimeout(0);

        } catch (Throwable ignored) {

        }
    }

    @Override
    public void onOpen(ServerHandshake serverHandshake) {
        // Open only means the handshake finished; SUCCESS comes later, when the server's "started"
        // message arrives.
        status = ConnectStatus.Open;
        onWebSocketStateListener.webSocketStatus(this.status);
    }

    @Override
    public void onMessage(String s) {

        if ("large_model".equals(modelType)){
            JSONObject json = JSON.parseObject(s);
            String msgType = json.getString("msg_type");
            if (Objects.equals("action", msgType)){
                // data is read as text and parsed a second time, so a missing or null data field
                // leaves data null and the action is skipped.
                JSONObject data = JSON.parseObject(json.getString("data"));
                if (data != null && Objects.equals("started", data.getString("action"))){
                    String sessionId = data.getString("sessionId");
                    this.status = ConnectStatus.SUCCESS;
                    // The session id is delivered before the status change is reported.
                    onWebSocketStateListener.websocketSuccess(sessionId);
                    onWebSocketStateListener.webSocketStatus(this.status);
                }
            }else if (Objects.equals("result", msgType)){
                String dataStr = json.getString("data");
                // In this mode result data is passed on as raw text, whatever isExtractingData is.
                onWebSocketStateListener.websocketDataMessage(dataStr);
            }
            else if (Objects.equals("error", msgType)){
                this.status = ConnectStatus.Error;
                onWebSocketStateListener.webSocketStatus(this.status);
            }
        }else if ("standard_edition".equals(modelType)){
            JSONObject json = JSON.parseObject(s);
            String action = json.getString("action");
            if (Objects.equals("started", action)){
                this.status = ConnectStatus.SUCCESS;
                // This mode carries no session id, so an empty string is reported.
                String sessionId = "";
                onWebSocketStateListener.websocketSuccess(sessionId);
                onWebSocketStateListener.webSocketStatus(this.status);
            }
            else if (Objects.equals("result", action)){
                if (isExtractingData) {
                    String dataStr = json.getString("data");
                    onWebSocketStateListener.websocketDataMessage(dataStr);
                }else {
                    onWebSocketStateListener.websocketMessage(s);
                }
            }
            else if (Objects.equals("error", action)){
                this.status = ConnectStatus.Error;
                onWebSocketStateListener.webSocketStatus(this.status);

            }
        }
    }


    @Override
    public void onClose(int i, String s, boolean b) {
        // Close and error only record and report the status; nothing here reconnects.
        this.status = ConnectStatus.Closed;
        onWebSocketStateListener.webSocketStatus(this.status);
    }

    @Override
    public void onError(Exception e) {
        this.status = ConnectStatus.Error;
        onWebSocketStateListener.webSocketStatus(this.status);
    }

    public static GTWebSocketClient getInstance(URI uri, Map headers, String modelType, boolean isExtractingData) {

        // The uri and headers are used only when the client is created; later calls reuse the
        // existing client and ignore them.
        if (gtWebSocketClient == null) {
            synchronized (GTWebSocketClient.class) {
                gtWebSocketClient = new GTWebSocketClient(uri, headers);
            }
        }
        // Overwritten on every call, including on an existing client, so the latest caller decides
        // how messages are parsed.
        gtWebSocketClient.modelType = modelType;
        gtWebSocketClient.isExtractingData = isExtractingData;
        return gtWebSocketClient;
    }

    /**
     * Returns null before any client is created or after stopConnect.
     */
    public static GTWebSocketClient getInstance() {
        return gtWebSocketClient;
    }

    /**
     * Sets no headers and leaves modelType unset, so onMessage ignores every frame until the other
     * getInstance sets a mode.
     */
    public static GTWebSocketClient getInstance(URI uri) {

        if (gtWebSocketClient == null) {
            synchronized (GTWebSocketClient.class) {
                gtWebSocketClient = new GTWebSocketClient(uri);
            }
        }
        return gtWebSocketClient;
    }


    public ConnectStatus getStatus() {
        return status;
    }


    public void reConnect() {
        reconnect();
    }

    public void stopConnect() {
        // After close, the shared reference is cleared so the next getInstance builds a new
        // client.
        close();
        if (gtWebSocketClient != null) {
            gtWebSocketClient = null;
        }
    }

    public void sendMessage(byte[] data) {
        try {
            // Frames sent while not open are dropped without error.
            if (isOpen()) {
                send(data);
            }
        } catch (WebsocketNotConnectedException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
    }

    /**
     * 接口回调
     */
    public interface OnWebSocketStateListener {

        void websocketFail();

        void websocketMessage(String message);

        void websocketDataMessage(String message);

        void websocketSuccess(String sessionId);

        void webSocketStatus(ConnectStatus status);

    }

    public OnWebSocketStateListener getOnWebSocketStateListener() {
        return onWebSocketStateListener;
    }

    public void setOnWebSocketStateListener(OnWebSocketStateListener onWebSocketStateListener) {
        this.onWebSocketStateListener = onWebSocketStateListener;
    }

    /**
     * Joins every w value under cn.st.rt[].ws[].cw[] in order; for example, two ws items holding
     * "你" and "好" produce "你好".
     */
    public static String getContent(String message) {
        StringBuffer resultBuffer = new StringBuffer();
        JSONObject json = new JSONObject();
        try {
            JSONObject jsonObject = JSON.parseObject(message).getJSONObject("cn");
            jsonObject = jsonObject.getJSONObject("st");
            json.put("type", jsonObject.getString("type"));
            JSONArray jsonArray = jsonObject.getJSONArray("rt");
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONArray ws = jsonArray.getJSONObject(i).getJSONArray("ws");
                for (int j = 0; j < ws.size(); j++) {
                    JSONArray cw = ws.getJSONObject(j).getJSONArray("cw");

                    for (int k = 0; k < cw.size(); k++) {
                        resultBuffer.append(cw.getJSONObject(k).getString("w"));
                    }
                }
            }
        } catch (Exception ignored) {

        }
        // Any missing level ends parsing early, so malformed input yields the text gathered so far
        // or an empty string, never null.
        return resultBuffer.toString();
    }

    /**
     * Drops the shared reference without closing the connection; the next getInstance with a uri
     * creates a new client.
     */
    public void setGtWebSocketClients() {
        if (gtWebSocketClient != null) {
            gtWebSocketClient = null;
        }
    }
}
