// Stand-in for the real-time speech recognition socket that an AI visit's recording streams to
// (wss://chat.service.example/api/ai/v7/xfyun/sso/{model-ws,ws}?id=<meeting>, mapped here by the stub.sockets setting),
// on Java-WebSocket's server. A speech engine isn't had here: each half second of 16 kHz 16-bit audio that arrives
// becomes one final result whose words tell what was heard (its number, length and loudness), in the recogniser's
// result form (cn.st.rt[].ws[].cw[] with the speaker as rl: the doctor's enrolled voiceprint, else "1"). The bytes
// received are counted on the visit's meeting in the store. "{"end": true}" ends the stream: the rest is sent.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

class AsrSocketServer extends WebSocketServer {
    static final int PORT = 18081;
    private static final int SEGMENT = 16000; // half a second of 16 kHz, 16-bit mono audio

    private final StubServer server;

    /** One stream: the visit's meeting, the speaker, the audio not yet recognised, the segments sent. */
    private static class Stream {
        JSONObject meeting;
        String role = "1";
        boolean model;
        final ByteArrayOutputStream pending = new ByteArrayOutputStream();
        int segments;
    }

    AsrSocketServer(StubServer server) {
        super(new InetSocketAddress("127.0.0.1", PORT));
        this.server = server;
        setReuseAddr(true);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        URI uri = URI.create(handshake.getResourceDescriptor());
        String id = null;
        for (String pair : String.valueOf(uri.getRawQuery()).split("&")) if (pair.startsWith("id=")) id = pair.substring(3);
        Stream s = new Stream();
        s.model = uri.getPath().endsWith("/model-ws");
        s.meeting = id == null ? null : AiMedicalArea.meeting(server, URLDecoder.decode(id, StandardCharsets.UTF_8));
        String token = handshake.getFieldValue("_idp_session");
        Store.Session session = token.isEmpty() ? null : server.store.byTokenId(URLDecoder.decode(token, StandardCharsets.UTF_8));
        if (s.meeting == null || session == null || !s.meeting.getString("doctor").equals(session.user.getString("loginName"))) {
            conn.send(message(s, "error", "no such visit"));
            conn.close();
            return;
        }
        List<JSONObject> voices = AiMedicalArea.voiceprintsOf(server, s.meeting.getString("doctor"));
        if (!voices.isEmpty()) s.role = voices.get(0).getString("featureId");
        conn.setAttachment(s);
        JSONObject started = new JSONObject();
        started.put("action", "started");
        started.put("sessionId", "S" + server.store.nextId());
        conn.send(s.model ? envelope("action", started.toJSONString()) : started.toJSONString());
    }

    private static String envelope(String type, String data) {
        JSONObject o = new JSONObject();
        o.put("msg_type", type);
        o.put("data", data);
        return o.toJSONString();
    }

    private static String message(Stream s, String action, String data) {
        if (s.model) return envelope(action, data);
        JSONObject o = new JSONObject();
        o.put("action", action);
        o.put("data", data);
        return o.toJSONString();
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer bytes) {
        Stream s = conn.getAttachment();
        if (s == null) return;
        byte[] b = new byte[bytes.remaining()];
        bytes.get(b);
        String text = new String(b, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") && JSON.parseObject(text).getBooleanValue("end")) {
            onMessage(conn, text);
            return;
        }
        synchronized (s) {
            s.meeting.put("audioBytes", s.meeting.getLongValue("audioBytes") + b.length);
            s.pending.write(b, 0, b.length);
            while (s.pending.size() >= SEGMENT) recognise(conn, s, SEGMENT);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Stream s = conn.getAttachment();
        if (s == null || !JSON.parseObject(message).getBooleanValue("end")) return;
        synchronized (s) {
            if (s.pending.size() > 1) recognise(conn, s, s.pending.size());
        }
    }

    /** The first n pending bytes as one final result: what was heard, its length and loudness. */
    private void recognise(WebSocket conn, Stream s, int n) {
        byte[] all = s.pending.toByteArray();
        long sum = 0;
        int samples = n / 2;
        for (int i = 0; i + 1 < n; i += 2) sum += Math.abs((short) ((all[i] & 0xff) | (all[i + 1] << 8)));
        int loudness = samples == 0 ? 0 : (int) (sum / samples);
        s.pending.reset();
        s.pending.write(all, n, all.length - n);
        long bg = s.segments * 500L;
        s.segments++;
        String words = "第" + s.segments + "段语音，" + (samples * 1000L / 16000) + "毫秒，音量" + loudness + "。";
        JSONObject cw = new JSONObject();
        cw.put("w", words);
        cw.put("rl", s.role);
        cw.put("wb", 0);
        cw.put("we", samples / 160);
        JSONObject ws = new JSONObject();
        ws.put("cw", new JSONArray(List.of(cw)));
        JSONObject rt = new JSONObject();
        rt.put("ws", new JSONArray(List.of(ws)));
        JSONObject st = new JSONObject();
        st.put("type", "0");
        st.put("bg", bg);
        st.put("ed", bg + samples * 1000L / 16000);
        st.put("rt", new JSONArray(List.of(rt)));
        JSONObject cn = new JSONObject();
        cn.put("st", st);
        JSONObject result = new JSONObject();
        result.put("cn", cn);
        if (conn.isOpen()) conn.send(message(s, "result", result.toJSONString()));
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
    }
}
