/*
 * Adapts an OkHttp WebSocket to the IWsClient interface. init stores the listener, startConnection
 * tears down any earlier socket and client and opens a new socket from the config's URL, timeout
 * and headers, send forwards bytes, and stopConnection cancels the socket. OkHttp callbacks are
 * passed on to the stored listener as connected, disconnected, message and error events, with text
 * frames turned into bytes. The callbacks read the listener field when they fire, so init must
 * have run before a connection produces events.
 */
package com.bytedance.speech;

import com.bytedance.speech.speechengine.net.ws.IWsClient;
import com.bytedance.speech.speechengine.net.ws.IWsListener;
import com.bytedance.speech.speechengine.net.ws.WsConnectionConfig;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class OkHttpWsClient implements IWsClient {

    public OkHttpClient client;
    public WebSocket webSocket;
    public IWsListener listener;
    /**
     * Replaced on every startConnection. Each socket's callbacks keep their own flag, so setting
     * it silences error reports only for that socket.
     */
    public AtomicBoolean stopped = new AtomicBoolean(false);

    @Override
    public boolean init(IWsListener listener) {
        this.listener = listener;
        return true;
    }

    @Override
    public boolean send(byte[] data) {
        // Returns false before any connection and after stopConnection; otherwise OkHttp's result,
        // which is false once the socket is closing or closed.
        return webSocket != null && webSocket.send(ByteString.of(data));
    }

    @Override
    public boolean startConnection(WsConnectionConfig config) {
        if (webSocket != null) {
            // Set before cancel because OkHttp reports a cancelled socket through onFailure, which
            // would otherwise reach the listener as an error.
            stopped.set(true);
            webSocket.cancel();
            webSocket = null;
        }
        if (client != null) {
            // Stops the old client's dispatcher threads and drops its pooled connections before a
            // new client is built.
            client.dispatcher().executorService().shutdown();
            client.connectionPool().evictAll();
        }
        // The timeout is taken in milliseconds; OkHttp treats 0, the value a missing conn_timeout
        // parses to, as no timeout.
        client = new OkHttpClient.Builder().connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .build();
        // A fresh flag for each connection, so that failures of this new socket are reported even
        // after an earlier stop.
        stopped = new AtomicBoolean(false);
        // Local copy captured by the callbacks, so they keep checking this socket's flag even
        // after a later startConnection replaces the field.
        final AtomicBoolean connectionStopped = stopped;
        Request.Builder builder = new Request.Builder().url(config.url);
        for (Map.Entry<String, String> entry : config.headers.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        webSocket = client.newWebSocket(builder.build(), new WebSocketListener() {
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                // Reports the close reason sent by the peer as the disconnect argument.
                listener.onDisconnected(reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                if (!connectionStopped.get()) {
                    // A failure before any HTTP response (e.g. unreachable host) has no response
                    int code = response != null ? response.code() : -1;
                    String message = response != null ? response.message() : String.valueOf(t.getMessage());
                    listener.onError(code, message);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                listener.onMessage(text.getBytes());
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                // The HTTP status message of the handshake response is what the listener receives
                // as the connect id.
                listener.onConnected(response.message());
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                listener.onMessage(bytes.toByteArray());
            }
        });
        return true;
    }

    @Override
    public boolean stopConnection() {
        if (webSocket != null) {
            stopped.set(true);
            webSocket.cancel();
            webSocket = null;
        }
        return true;
    }
}
