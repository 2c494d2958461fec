// Stand-in server, the chat screen's calls: file uploads into a conversation (their bytes kept and
// served), messages that carry an uploaded file or forward others (forward_msg_ids a record, forward_msg_id one
// message as a gt_forward_message; the plain-text send is StubServer's), and revoking a message.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ChatArea implements StubServer.KitArea {
    private static final Pattern CONV_MESSAGES = Pattern.compile("/api/v1/conversations/(\\d+)/messages");
    private static final Pattern REVOKE = Pattern.compile("/api/v1/conversations/(\\d+)/messages/(\\d+)");
    private static final Pattern RANGE = Pattern.compile("bytes (\\d+)-(-?\\d+)/(\\d+)");
    private static final Pattern DOWNLOAD = Pattern.compile("/api/v1/uploaded_files/(\\d+)/download(/\\d+x\\d+)?");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"(?:\r\nContent-Type: (\\S+))?");

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        int me = s.user.getIntValue("id");
        Matcher m;
        if (r.path.equals("/api/v1/uploaded_files/conv_file") && r.method.equals("POST")) {
            m = FILE_NAME.matcher(r.body);
            if (!m.find()) return StubServer.kitError(422, "no file part");
            Matcher range = RANGE.matcher(String.valueOf(r.header("Content-Range")));
            if (!range.matches()) return StubServer.kitError(422, "no Content-Range");
            // the chunk: the part's bytes after its headers, as many as the range names
            int start = Integer.parseInt(range.group(1)), length = Integer.parseInt(range.group(2)) - start + 1;
            String latin = new String(r.raw, java.nio.charset.StandardCharsets.ISO_8859_1);
            int at = latin.indexOf("\r\n\r\n", latin.indexOf("filename=")) + 4;
            byte[] bytes = server.store.uploadChunk(r.header("Session-ID"), start,
                    java.util.Arrays.copyOfRange(r.raw, at, Math.min(at + length, r.raw.length)), Integer.parseInt(range.group(3)));
            if (bytes == null) return new StubServer.Answer(200, new JSONArray()); // more chunks to come
            JSONObject f = server.store.addUploadedFile(m.group(1));
            server.store.keepUploadedBytes(f.getIntValue("id"), bytes);
            String type = m.group(2) == null || m.group(2).equals("application/octet-stream")
                    ? java.net.URLConnection.guessContentTypeFromName(m.group(1)) : m.group(2);
            if (type == null && m.group(1).toLowerCase().endsWith(".amr")) type = "audio/amr"; // a voice note the phone recorded
            f.put("content_type", type == null ? "application/octet-stream" : type);
            f.put("size", bytes.length);
            f.put("conversation_id", r.header("Session-ID"));
            try {
                java.awt.image.BufferedImage picture = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
                if (picture != null) f.put("resolution", picture.getWidth() + "x" + picture.getHeight());
            } catch (java.io.IOException e) {
                // not a picture the server reads: no size
            }
            if (f.getString("content_type").startsWith("audio/")) f.put("duration", amrSeconds(bytes));
            if (f.getString("content_type").startsWith("video/")) cover(server, f);
            JSONArray out = new JSONArray();
            out.add(f);
            return new StubServer.Answer(200, out);
        }
        // an uploaded file's bytes, also at a size asked for (a picture's /1280x1280)
        if ((m = DOWNLOAD.matcher(r.path)).matches() && r.method.equals("GET")) {
            JSONObject f = server.store.uploadedFile(Integer.parseInt(m.group(1)));
            byte[] bytes = server.store.uploadedBytes(Integer.parseInt(m.group(1)));
            if (f == null || bytes == null) return StubServer.kitError(404, "no such uploaded file");
            r.ex.getResponseHeaders().set("Content-Type", f.getString("content_type"));
            return new StubServer.Answer(200, bytes);
        }
        // a shared link is WebArea's
        if ((m = CONV_MESSAGES.matcher(r.path)).matches() && r.method.equals("POST") && r.p("share_link") == null) {
            JSONObject c = server.store.conversation(Integer.parseInt(m.group(1)));
            if (c == null) return StubServer.kitError(404, "no such conversation");
            if (!c.getJSONArray("userIds").contains(me)) return StubServer.kitError(403, "not a member of this conversation");
            String forwarded = r.p("forward_msg_ids");
            if (forwarded != null) return new StubServer.Answer(200, publish(server, c, server.store.addMessage(c.getIntValue("id"), me,
                    combined(server, forwarded).toJSONString(), r.p("message_type"))));
            String single = r.p("forward_msg_id"); // one message forwarded alone: a gt_forward_message carrying it
            if (single != null) {
                JSONObject from = message(server, single);
                if (from == null || !server.store.conversation(from.getIntValue("conversationId")).getJSONArray("userIds").contains(me)) return StubServer.kitError(404, "no such message");
                JSONObject msg = server.store.addMessage(c.getIntValue("id"), me, from.getString("body"), "gt_forward_message");
                msg.put("related", from.containsKey("related") ? from.getString("related") : related(server, from).toJSONString());
                return new StubServer.Answer(200, publish(server, c, msg));
            }
            String attached = r.p("attached[]");
            if (attached == null) return StubServer.kitError(422, "message body is empty");
            JSONObject f = server.store.uploadedFile(Integer.parseInt(attached.substring(attached.indexOf(':') + 1)));
            if (f == null) return StubServer.kitError(404, "no such uploaded file: " + attached);
            // the kind the app sent: a picture, a video, else a file
            String kind = f.getString("content_type");
            String type = kind.startsWith("image/") ? "image" : kind.startsWith("video/") ? "video" : kind.startsWith("audio/") ? "voice_file" : "file";
            JSONObject msg = server.store.addMessage(c.getIntValue("id"), me, f.getString("name"), type);
            msg.put("file", f);
            msg.put("localId", r.p("local_id"));
            return new StubServer.Answer(200, publish(server, c, msg));
        }
        if (r.path.equals("/api/v1/messages/receipt") && r.method.equals("POST")) {
            JSONArray read = new JSONArray();
            for (String id : String.valueOf(r.p("message_ids")).split(",")) {
                JSONObject msg = message(server, id);
                if (msg == null) continue;
                if (msg.getJSONArray("readBy") == null) msg.put("readBy", new JSONArray());
                if (!msg.getJSONArray("readBy").contains(me)) msg.getJSONArray("readBy").add(me);
                read.add(id);
                // the sender's devices hear of the read: the systemsync mc_message "read"
                JSONObject sender = server.store.userById(msg.getIntValue("senderId"));
                if (sender == null || sender.getIntValue("id") == me) continue;
                JSONObject data = new JSONObject();
                data.put("object", "mc_message");
                data.put("action", "read");
                data.put("user_id", me);
                data.put("time", System.currentTimeMillis() / 1000);
                data.put("message_ids", JSON.parseArray("[" + msg.getIntValue("id") + "]"));
                server.broker.publish(StubServer.pushChannel(sender), "sync", data);
            }
            return new StubServer.Answer(200, read);
        }
        // group read receipts: POST marks the messages read by the caller, GET tells each message's readers
        // (with the second they read it) and the members who have not read it yet
        if (r.path.equals("/api/v1/messages/mc_receipt")) {
            JSONArray out = new JSONArray();
            for (String id : String.valueOf(r.p("message_ids")).split(",")) {
                JSONObject msg = message(server, id);
                if (msg == null) continue;
                if (msg.getJSONObject("readAt") == null) msg.put("readAt", new JSONObject());
                JSONObject readAt = msg.getJSONObject("readAt");
                if (r.method.equals("POST")) {
                    readAt.putIfAbsent(String.valueOf(me), System.currentTimeMillis() / 1000);
                    out.add(id);
                    continue;
                }
                JSONObject c = server.store.conversation(msg.getIntValue("conversationId"));
                JSONArray read = new JSONArray(), unread = new JSONArray();
                for (int u : c.getJSONArray("userIds").toJavaList(Integer.class)) {
                    if (u == msg.getIntValue("senderId")) continue;
                    if (readAt.containsKey(String.valueOf(u))) read.add(JSON.parseArray("[" + u + "," + readAt.get(String.valueOf(u)) + "]"));
                    else unread.add(u);
                }
                JSONObject o = new JSONObject();
                o.put("message_id", msg.getIntValue("id"));
                o.put("read", "true".equals(r.p("only_count")) ? (Object) read.size() : read);
                o.put("unread", "true".equals(r.p("only_count")) ? (Object) unread.size() : unread);
                out.add(o);
            }
            return new StubServer.Answer(200, out);
        }
        if ((m = REVOKE.matcher(r.path)).matches() && r.method.equals("DELETE")) {
            JSONObject c = server.store.conversation(Integer.parseInt(m.group(1)));
            JSONObject msg = message(server, m.group(2));
            if (c == null || msg == null || msg.getIntValue("conversationId") != c.getIntValue("id")) return StubServer.kitError(404, "no such message");
            if (msg.getIntValue("senderId") != me) return StubServer.kitError(403, "only the sender revokes a message");
            msg.put("messageType", "revoked_message");
            JSONObject data = new JSONObject();
            data.put("message_id", msg.getIntValue("id"));
            data.put("conversation_id", c.getIntValue("id"));
            data.put("network_id", server.store.company().getIntValue("networkId"));
            data.put("revoker_id", me);
            for (int id : c.getJSONArray("userIds").toJavaList(Integer.class)) {
                JSONObject member = server.store.userById(id);
                if (member != null && id != me) server.broker.publish(StubServer.pushChannel(member), "revoke_message", data);
            }
            return new StubServer.Answer(200, new JSONObject());
        }
        return null;
    }

    /** The length in whole seconds of an AMR-NB recording: its 20 ms frames, each sized by its header's mode. */
    static int amrSeconds(byte[] bytes) {
        int[] sizes = {13, 14, 16, 18, 20, 21, 27, 32, 6, 1, 1, 1, 1, 1, 1, 1};
        int frames = 0;
        for (int at = 6; at < bytes.length; at += sizes[(bytes[at] >> 3) & 0x0F]) frames++;
        return Math.round(frames * 20 / 1000f);
    }

    /**
     * A video's cover, made here as a plain frame at a phone clip's 16:9 (the stand-in reads no video): kept as an
     * uploaded picture, named on the video as "cover" with its size.
     */
    private static void cover(StubServer server, JSONObject video) {
        java.awt.image.BufferedImage frame = new java.awt.image.BufferedImage(320, 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = frame.createGraphics();
        g.setColor(new java.awt.Color(0x455A64));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(frame, "png", png);
        } catch (java.io.IOException e) {
            return; // no cover
        }
        JSONObject f = server.store.addUploadedFile(video.getString("name") + ".png");
        f.put("content_type", "image/png");
        server.store.keepUploadedBytes(f.getIntValue("id"), png.toByteArray());
        video.put("cover", f.getString("download_url"));
        video.put("resolution", "320x180");
    }

    private static JSONObject message(StubServer server, String id) {
        return id.matches("\\d+") ? server.store.message(Integer.parseInt(id)) : null;
    }

    /** A combined forward's body: the forwarded messages, their senders and whether they come from a group. */
    private static JSONObject combined(StubServer server, String ids) {
        JSONArray items = new JSONArray();
        Map<Integer, JSONObject> senders = new java.util.LinkedHashMap<>();
        boolean multi = false;
        for (String id : ids.split(",")) {
            JSONObject msg = message(server, id.trim());
            if (msg == null) continue;
            JSONObject item = new JSONObject();
            item.put("id", msg.getIntValue("id"));
            item.put("conversation_id", msg.getIntValue("conversationId"));
            item.put("sender_id", msg.getIntValue("senderId"));
            item.put("message_type", msg.getString("messageType"));
            item.put("body", msg.getString("body"));
            item.put("created_at", chinaTime(msg.getString("createdAt")));
            items.add(item);
            JSONObject u = server.store.userById(msg.getIntValue("senderId"));
            if (u != null) {
                JSONObject sender = new JSONObject();
                sender.put("id", u.getIntValue("id"));
                sender.put("name", u.getString("name"));
                sender.put("avatar_url", "/avatars/" + u.getString("loginName") + ".png");
                senders.put(u.getIntValue("id"), sender);
            }
            multi = server.store.conversation(msg.getIntValue("conversationId")).getBooleanValue("multi");
        }
        JSONObject from = new JSONObject();
        from.put("multi", multi);
        JSONObject body = new JSONObject();
        body.put("body_text", items);
        body.put("forward_from_conv_info", from);
        body.put("forward_senders", new JSONArray(new java.util.ArrayList<Object>(senders.values())));
        return body;
    }

    /** A forwarded message as a gt_forward_message carries it: its body and its sender (a publisher: its conversation). */
    private static JSONObject related(StubServer server, JSONObject msg) {
        JSONObject u = server.store.userById(msg.getIntValue("senderId"));
        JSONObject o = new JSONObject();
        o.put("id", msg.getIntValue("id"));
        o.put("message_type", msg.getString("messageType"));
        o.put("body", msg.getString("body"));
        o.put("sender_name", u != null ? u.getString("name") : server.store.conversation(msg.getIntValue("conversationId")).getString("name"));
        o.put("sender_avatar_url", u != null ? "/avatars/" + u.getString("loginName") + ".png" : "/conversations/" + msg.getIntValue("conversationId") + ".png");
        return o;
    }

    /** A stored UTC time in the "+08:00" form that a combined forward's record parses. */
    private static String chinaTime(String utc) {
        try {
            java.text.SimpleDateFormat in = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            in.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            java.text.SimpleDateFormat out = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+08:00'");
            out.setTimeZone(java.util.TimeZone.getTimeZone("GMT+08:00"));
            return out.format(in.parse(utc));
        } catch (java.text.ParseException e) {
            return utc;
        }
    }

    /** The message as the kit reads it, pushed to every member. */
    private static JSONObject publish(StubServer server, JSONObject c, JSONObject msg) {
        JSONObject o = server.messageJson(msg);
        if ("forward_message".equals(msg.getString("messageType"))) o.put("body", JSON.parseObject(msg.getString("body")));
        o.put("local_id", msg.getString("localId"));
        server.publishToMembers(c, o);
        return o;
    }
}
