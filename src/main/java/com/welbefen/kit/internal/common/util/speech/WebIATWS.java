package com.welbefen.kit.internal.common.util.speech;

import android.util.Base64;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.callback.LibraryBaseCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Sends one PCM file (16 kHz, 16 bit, mono) to the online dictation service over its web socket
 * and hands back the text. Audio goes in frames of 1280 bytes (status 0 first, 1 then, 2 to end);
 * result pieces are numbered (sn) and a piece may replace earlier ones ("pgs": "rpl", range
 * "rg"). When the last piece arrives the callback gets onSuccess with
 * {"messageId", "conversationId", "text"}; a failure gives mxError {"messageId"}. Either way the
 * message leaves the pending map.
 */
public class WebIATWS extends WebSocketListener {

    /** Application id of the dictation account. */
    static final String APP_ID = "YOUR_XFYUN_APP_ID";

    private static final int FRAME_SIZE = 1280;

    private static final int STATUS_FIRST = 0;

    private static final int STATUS_CONTINUE = 1;

    private static final int STATUS_LAST = 2;

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final File file;

    private final int messageId;

    private final HashMap<Integer, Integer> callHashMap;

    private final LibraryBaseCallBack callBack;

    /** Result pieces by their number, in order. */
    private final TreeMap<Integer, String> pieces = new TreeMap<>();

    private boolean finished;

    public WebIATWS(File file, int messageId, HashMap<Integer, Integer> callHashMap, LibraryBaseCallBack callBack) {
        this.file = file;
        this.messageId = messageId;
        this.callHashMap = callHashMap;
        this.callBack = callBack;
    }

    /**
     * The signed address of the service: hostUrl with authorization, date and host parameters,
     * the authorization being an HMAC-SHA256 signature of "host", "date" and the request line
     * under apiSecret.
     */
    public static String getAuthUrl(String hostUrl, String apiKey, String apiSecret) throws Exception {
        URL url = new URL(hostUrl);
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        String signatureOrigin = "host: " + url.getHost() + "\n" + "date: " + date + "\n" + "GET " + url.getPath() + " HTTP/1.1";
        Mac mac = Mac.getInstance("hmacsha256");
        mac.init(new SecretKeySpec(apiSecret.getBytes(UTF_8), "hmacsha256"));
        String signature = Base64.encodeToString(mac.doFinal(signatureOrigin.getBytes(UTF_8)), Base64.NO_WRAP);
        String authorization = String.format("api_key=\"%s\", algorithm=\"%s\", headers=\"%s\", signature=\"%s\"",
                apiKey, "hmac-sha256", "host date request-line", signature);
        return hostUrl + "?authorization=" + URLEncoder.encode(Base64.encodeToString(authorization.getBytes(UTF_8), Base64.NO_WRAP), "UTF-8")
                + "&date=" + URLEncoder.encode(date, "UTF-8")
                + "&host=" + URLEncoder.encode(url.getHost(), "UTF-8");
    }

    @Override
    public void onOpen(final WebSocket webSocket, Response response) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendAudio(webSocket);
            }
        }, "iat-send").start();
    }

    private void sendAudio(WebSocket webSocket) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] buffer = new byte[FRAME_SIZE];
            int status = STATUS_FIRST;
            int read;
            while ((read = in.read(buffer)) != -1) {
                webSocket.send(frame(status, buffer, read).toJSONString());
                status = STATUS_CONTINUE;
                // Real time pace: 1280 bytes are 40 ms of 16 kHz 16-bit audio.
                Thread.sleep(40);
            }
            webSocket.send(frame(STATUS_LAST, buffer, 0).toJSONString());
        } catch (IOException | InterruptedException e) {
            fail(webSocket);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    static JSONObject frame(int status, byte[] audio, int length) {
        JSONObject data = new JSONObject();
        data.put("status", status);
        data.put("format", "audio/L16;rate=16000");
        data.put("encoding", "raw");
        data.put("audio", length > 0 ? Base64.encodeToString(audio, 0, length, Base64.NO_WRAP) : "");
        JSONObject frame = new JSONObject();
        if (status == STATUS_FIRST) {
            JSONObject common = new JSONObject();
            common.put("app_id", APP_ID);
            JSONObject business = new JSONObject();
            business.put("language", "zh_cn");
            business.put("domain", "iat");
            business.put("accent", "mandarin");
            business.put("ptt", 1);
            frame.put("common", common);
            frame.put("business", business);
        }
        frame.put("data", data);
        return frame;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        JSONObject message = JSONObject.parseObject(text);
        if (message == null || message.getIntValue("code") != 0) {
            fail(webSocket);
            return;
        }
        JSONObject data = message.getJSONObject("data");
        if (data == null) {
            return;
        }
        JSONObject result = data.getJSONObject("result");
        if (result != null) {
            addPiece(result);
        }
        if (data.getIntValue("status") == STATUS_LAST) {
            finish(webSocket);
        }
    }

    /**
     * Keeps one result piece; with "pgs": "rpl" it first drops the pieces its "rg" range replaces.
     */
    void addPiece(JSONObject result) {
        if ("rpl".equals(result.getString("pgs"))) {
            JSONArray range = result.getJSONArray("rg");
            if (range != null && range.size() == 2) {
                for (int sn = range.getIntValue(0); sn <= range.getIntValue(1); sn++) {
                    pieces.remove(sn);
                }
            }
        }
        StringBuilder text = new StringBuilder();
        JSONArray words = result.getJSONArray("ws");
        for (int i = 0; words != null && i < words.size(); i++) {
            JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
            if (candidates != null && !candidates.isEmpty()) {
                text.append(candidates.getJSONObject(0).getString("w"));
            }
        }
        pieces.put(result.getIntValue("sn"), text.toString());
    }

    String getText() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<Integer, String> piece : pieces.entrySet()) {
            text.append(piece.getValue());
        }
        return text.toString();
    }

    private synchronized void finish(WebSocket webSocket) {
        if (finished) {
            return;
        }
        finished = true;
        Integer conversationId = callHashMap == null ? null : callHashMap.remove(messageId);
        JSONObject json = new JSONObject();
        json.put("messageId", messageId);
        json.put("conversationId", conversationId);
        json.put("text", getText());
        if (callBack != null) {
            callBack.onSuccess(json.toJSONString());
        }
        webSocket.close(1000, null);
    }

    private synchronized void fail(WebSocket webSocket) {
        if (finished) {
            return;
        }
        finished = true;
        if (callHashMap != null) {
            callHashMap.remove(messageId);
        }
        JSONObject json = new JSONObject();
        json.put("messageId", messageId);
        if (callBack != null) {
            callBack.mxError(json.toJSONString());
        }
        webSocket.close(1000, null);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        fail(webSocket);
    }
}
