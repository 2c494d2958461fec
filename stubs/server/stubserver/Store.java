// Stand-in for the app's back end (not reachable here): the in-memory store behind stubserver.StubServer,
// seeded from stubs/server/seed.json. Keeps users, departments, conversations, messages, sessions and
// what clients send.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class Store {

    /** One signed-in client: the gateway token pair and the kit's OAuth pair. */
    public static class Session {
        public final JSONObject user;
        public String tokenId;
        public String gatewayRefresh;
        public String accessToken;
        public String refreshToken;
        public final String mqttPassword = UUID.randomUUID().toString();
        public long gatewayExpiresAt;
        public long kitExpiresAt;

        Session(JSONObject user) {
            this.user = user;
        }

        public String login() {
            return user.getString("loginName");
        }

        boolean live() {
            return System.currentTimeMillis() < Math.max(gatewayExpiresAt, kitExpiresAt);
        }
    }

    public static final long TOKEN_SECONDS = 7200;

    private final JSONObject seed;
    private final List<JSONObject> conversations = new ArrayList<>();
    private final List<JSONObject> messages = new ArrayList<>();
    private final List<JSONObject> records = new ArrayList<>();
    private final List<Session> sessions = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    public Store(Path seedFile) throws java.io.IOException {
        seed = JSON.parseObject(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8));
        for (Object o : seed.getJSONArray("conversations")) {
            JSONObject c = (JSONObject) o;
            c.put("createdAt", now());
            c.put("multi", c.getJSONArray("userIds").size() > 2); // the kind it was made with, kept whoever leaves
            conversations.add(c);
        }
        for (Object o : seed.getJSONArray("messages")) {
            JSONObject m = (JSONObject) o;
            addMessage(m.getIntValue("conversationId"), m.getIntValue("senderId"), m.getString("body"), "text_message");
        }
    }

    public JSONObject company() {
        return seed.getJSONObject("company");
    }

    public JSONObject seedObject(String name) {
        return seed.getJSONObject(name);
    }

    public JSONArray list(String name) {
        JSONArray a = seed.getJSONArray(name);
        return a == null ? new JSONArray() : a;
    }

    public JSONObject functions() {
        return seed.getJSONObject("functions");
    }

    // ---- users and departments ----

    public synchronized JSONObject userByLoginOrPhone(String name) {
        if (name == null || name.trim().isEmpty()) return null;
        for (Object o : list("users")) {
            JSONObject u = (JSONObject) o;
            if (name.equals(u.getString("loginName")) || name.equals(u.getString("phone"))) return u;
        }
        return null;
    }

    public synchronized JSONObject userById(int id) {
        for (Object o : list("users")) {
            JSONObject u = (JSONObject) o;
            if (u.getIntValue("id") == id) return u;
        }
        return null;
    }

    public synchronized JSONObject department(int id) {
        for (Object o : list("departments")) {
            JSONObject d = (JSONObject) o;
            if (d.getIntValue("id") == id) return d;
        }
        return null;
    }

    // ---- SMS codes and sessions ----

    /** Makes and logs a 6-digit code for the user's phone; null when no user has that phone or name. */
    public synchronized String sendSmsCode(String phoneOrLogin) {
        JSONObject u = userByLoginOrPhone(phoneOrLogin);
        if (u == null) return null;
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(u.getString("phone"), code);
        System.out.println("[stubserver] SMS code for " + u.getString("phone") + ": " + code);
        return code;
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True once for the code last sent to this user's phone. */
    public synchronized boolean useSmsCode(JSONObject user, String code) {
        String phone = user.getString("phone");
        if (code != null && code.equals(smsCodes.get(phone))) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    public synchronized Session signIn(JSONObject user) {
        Session s = new Session(user);
        renewGateway(s);
        renewKit(s);
        s.refreshToken = token();
        sessions.add(s);
        return s;
    }

    /** New gateway token pair (the _idp_session token and its refresh token). */
    public synchronized void renewGateway(Session s) {
        s.tokenId = token();
        s.gatewayRefresh = token();
        s.gatewayExpiresAt = System.currentTimeMillis() + TOKEN_SECONDS * 1000;
    }

    /** New kit access token; the kit's refresh token stays. */
    public synchronized void renewKit(Session s) {
        s.accessToken = token();
        s.kitExpiresAt = System.currentTimeMillis() + TOKEN_SECONDS * 1000;
    }

    public synchronized Session byTokenId(String tokenId) {
        long now = System.currentTimeMillis();
        for (Session s : sessions) if (s.tokenId.equals(tokenId) && now < s.gatewayExpiresAt) return s;
        return null;
    }

    public synchronized Session byAccessToken(String token) {
        long now = System.currentTimeMillis();
        for (Session s : sessions) if (s.accessToken.equals(token) && now < s.kitExpiresAt) return s;
        return null;
    }

    /** Refresh tokens outlive the access tokens: an expired session can still be refreshed. */
    public synchronized Session byGatewayRefresh(String token) {
        for (Session s : sessions) if (s.gatewayRefresh.equals(token)) return s;
        return null;
    }

    public synchronized Session byRefreshToken(String token) {
        for (Session s : sessions) if (s.refreshToken.equals(token)) return s;
        return null;
    }

    public synchronized boolean hasLiveSession(String login) {
        for (Session s : sessions) if (s.login().equals(login) && s.live()) return true;
        return false;
    }

    public synchronized boolean sessionWithMqttPassword(String password) {
        for (Session s : sessions) if (s.mqttPassword.equals(password)) return true;
        return false;
    }

    public synchronized void signOut(Session s) {
        sessions.remove(s);
    }

    /** Lets a test run the app's expired-token paths: every session of this user expires now. */
    public synchronized void expireSessions(String login) {
        for (Session s : sessions) {
            if (s.login().equals(login)) {
                s.gatewayExpiresAt = 0;
                s.kitExpiresAt = 0;
            }
        }
    }

    private String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- conversations and messages ----

    public synchronized List<JSONObject> conversationsOf(int userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : conversations) if (c.getJSONArray("userIds").contains(userId)) out.add(c);
        return out;
    }

    public synchronized JSONObject conversation(int id) {
        for (JSONObject c : conversations) if (c.getIntValue("id") == id) return c;
        return null;
    }

    public synchronized JSONObject addConversation(int creatorId, List<Integer> userIds, String name) {
        JSONObject c = new JSONObject();
        c.put("id", ++nextId);
        c.put("name", name == null ? "" : name);
        c.put("creatorId", creatorId);
        if (!userIds.contains(creatorId)) userIds.add(0, creatorId);
        c.put("userIds", new JSONArray(new ArrayList<>(userIds)));
        c.put("multi", userIds.size() > 2); // the kind it was made with, kept whoever leaves
        c.put("createdAt", now());
        conversations.add(c);
        return c;
    }

    public synchronized List<JSONObject> messagesOf(int conversationId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : messages) if (m.getIntValue("conversationId") == conversationId) out.add(m);
        return out;
    }

    public synchronized JSONObject message(int id) {
        for (JSONObject m : messages) if (m.getIntValue("id") == id) return m;
        return null;
    }

    public synchronized JSONObject addMessage(int conversationId, int senderId, String body, String type) {
        JSONObject m = new JSONObject();
        m.put("id", ++nextId);
        m.put("seq", messages.size() + 1);
        m.put("conversationId", conversationId);
        m.put("senderId", senderId);
        m.put("body", body);
        m.put("messageType", type == null || type.isEmpty() ? "text_message" : type);
        m.put("createdAt", now());
        messages.add(m);
        return m;
    }

    // ---- other things clients send ----

    /** Keeps one thing a client sent or was handed (a log upload, an app code ...). */
    public synchronized JSONObject record(String login, String kind, long bytes) {
        JSONObject u = new JSONObject();
        u.put("id", ++nextId);
        u.put("login", login);
        u.put("kind", kind);
        u.put("size", bytes);
        u.put("createdAt", now());
        records.add(u);
        return u;
    }

    public synchronized List<JSONObject> records() {
        return new ArrayList<>(records);
    }

    private final Map<Integer, JSONObject> uploadedFiles = new HashMap<>();

    /** A file a client uploaded (a chat's attachment, a group file): its id, name and download address. */
    public synchronized JSONObject addUploadedFile(String name) {
        JSONObject f = new JSONObject();
        f.put("id", ++nextId);
        f.put("name", name);
        f.put("download_url", "/api/v1/uploaded_files/" + f.getIntValue("id") + "/download");
        uploadedFiles.put(f.getIntValue("id"), f);
        return f;
    }

    public synchronized JSONObject uploadedFile(int id) {
        return uploadedFiles.get(id);
    }

    private final Map<String, byte[]> uploading = new HashMap<>();
    private final Map<Integer, byte[]> uploadedBytes = new HashMap<>();

    /** A chunk of the file a client's upload session sends, put at its offset: the whole file once its last chunk came, else null. */
    public synchronized byte[] uploadChunk(String session, int start, byte[] chunk, int total) {
        byte[] file = uploading.computeIfAbsent(session, k -> new byte[total]);
        System.arraycopy(chunk, 0, file, start, Math.min(chunk.length, file.length - start));
        if (start + chunk.length < file.length) return null;
        uploading.remove(session);
        return file;
    }

    public synchronized void keepUploadedBytes(int id, byte[] bytes) {
        uploadedBytes.put(id, bytes);
    }

    public synchronized byte[] uploadedBytes(int id) {
        return uploadedBytes.get(id);
    }

    private final Map<String, List<JSONObject>> kept = new HashMap<>();

    /** What one kit area keeps of what clients sent, by kind (posts, topics, tasks ...), oldest first. */
    public synchronized List<JSONObject> kept(String kind) {
        return kept.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    public synchronized int nextId() {
        return ++nextId;
    }

    public static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }
}
