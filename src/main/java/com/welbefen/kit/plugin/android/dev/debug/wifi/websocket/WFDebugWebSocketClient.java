/*
 * Relays the events of a WebSocket connection to the listeners held by the WFSyncManager
 * singleton, looking them up each time an event fires. Open and close are logged, then passed to
 * the status listener and the sync listener; errors only reach the status log. Each incoming text
 * is parsed as JSON and routed by its "command" field: 4 is ignored, 7 rewrites the shared
 * Constant.SERVER_PORT, and any other value is rebroadcast locally under the action
 * "mx_debug_message_action", with the raw text as the "message" extra.
 */
package com.welbefen.kit.plugin.android.dev.debug.wifi.websocket;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.plugin.android.dev.debug.wifi.WFStatusInfoListener;
import com.welbefen.kit.plugin.android.dev.debug.wifi.WFSyncListener;
import com.welbefen.kit.plugin.android.dev.debug.wifi.WFSyncManager;
import com.welbefen.kit.plugin.android.dev.debug.wifi.socket.Constant;
import com.welbefen.kit.utils.logutils.MXLog;

import java.net.URI;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;

public class WFDebugWebSocketClient extends WebSocketClient {
    private static final String Tag = "app3c";
    /**
     * Supplied through the setter after construction; while it is null, messages that would be
     * rebroadcast are not sent anywhere.
     */
    private LocalBroadcastManager mLocalBroadcastManager;

    public WFDebugWebSocketClient(URI serverURI) {
        super(serverURI);
    }

    public WFDebugWebSocketClient(URI serverUri, Draft draft) {
        super(serverUri, draft);
    }

    public WFDebugWebSocketClient(URI serverUri, Draft draft, Map<String, String> headers, int connectTimeout) {
        super(serverUri, draft, headers, connectTimeout);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        MXLog.w(Tag, "WebSocket open");
        WFStatusInfoListener wfStatusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
        if (wfStatusInfoListener != null) {
            wfStatusInfoListener.printLog("WebSocket open");
        }

        WFSyncListener wfSyncListener = WFSyncManager.getInstance().getWfSyncListener();
        if (wfSyncListener != null) {
            wfSyncListener.onConnect();
        }
    }

    @Override
    public void onMessage(String message) {
        MXLog.w(Tag, "server send msg:   " + message);
        WFStatusInfoListener wfStatusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
        if (wfStatusInfoListener != null) {
            wfStatusInfoListener.printLog("received msg:   " + message);
        }
        try {
            // Malformed JSON throws here and is caught below, so such a message is only logged and
            // never rebroadcast.
            JSONObject jsonObject = JSONObject.parseObject(message);
            // getIntValue gives 0 when the key is absent, so a message without "command" falls
            // through to the default branch and is rebroadcast.
            int command = jsonObject.getIntValue("command");

            switch (command) {
                // WebSocketService sends {"command":4} as its heartbeat, so a message with this
                // command is dropped without a broadcast.
                case 4:
                    //{"command":4}
                    break;
                case 7://{"command":7,"port":...}
                    // Only the next URI built from Constant changes; the socket that is already
                    // open keeps its old port.
                    Constant.SERVER_PORT = jsonObject.getIntValue("port");
                    break;
                default:
                    Intent intent = new Intent("mx_debug_message_action");
                    intent.putExtra("message", message);
                    if (mLocalBroadcastManager != null)
                        mLocalBroadcastManager.sendBroadcast(intent);
                    break;
            }
        } catch (Exception e) {
            // Covers both parse failures and failures while broadcasting.
            MXLog.e("mx_app_warning", e);
        }

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        MXLog.w(Tag, "WebSocket close");
        WFStatusInfoListener wfStatusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
        if (wfStatusInfoListener != null) {
            wfStatusInfoListener.printLog("WebSocket close");
        }
        WFSyncListener wfSyncListener = WFSyncManager.getInstance().getWfSyncListener();
        if (wfSyncListener != null) {
            // The listener installed by WebSocketService marks the link as down and removes its
            // overlay.
            wfSyncListener.onClosed();
        }
    }

    @Override
    public void onError(Exception e) {
        MXLog.w(Tag, "WebSocket error " + e.getMessage());
        WFStatusInfoListener wfStatusInfoListener = WFSyncManager.getInstance().getWfStatusInfoListener();
        if (wfStatusInfoListener != null) {
            wfStatusInfoListener.printLog("WebSocket error " + e.getMessage());
        }
    }

    /**
     * Must be called before messages arrive, or messages that would be rebroadcast are lost.
     */
    public void setmLocalBroadcastManager(LocalBroadcastManager mLocalBroadcastManager) {
        this.mLocalBroadcastManager = mLocalBroadcastManager;
    }
}
