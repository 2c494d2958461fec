// Stand-in for the app's servers (not reachable here): the gateway (/http/appPortal/ and /http/pcPortal/<API
// code>), the user center's login and token calls, the kit's REST server (/oauth2/token, /api/v1/...) and, through
// PushBroker, MQTT push. Plain com.sun.net.httpserver on 127.0.0.1; every answer comes from Store.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    /** The ports res/raw/gt_config and the kit's client_conf_http_host point at. */
    public static final int HTTP_PORT = 18080;
    public static final int MQTT_PORT = 11883;

    private final Path seed;
    volatile Store store;
    final PushBroker broker = new PushBroker();
    private HttpServer http;
    private final AsrSocketServer asrSockets = new AsrSocketServer(this);

    /** The kit REST calls of one part of the app, each part in its own file: null when the path isn't its own. */
    interface KitArea {
        Answer handle(StubServer server, Req r, Store.Session s);
    }

    private final List<KitArea> kitAreas = new ArrayList<>();

    public StubServer(Path seed) throws IOException {
        this.seed = seed;
        store = new Store(seed);
        kitAreas.add(new CoreArea());
        kitAreas.add(new ChatArea());
        kitAreas.add(new ChatSettingsArea());
        kitAreas.add(new ContactsArea());
        kitAreas.add(new CircleArea());
        kitAreas.add(new AppsArea());
        kitAreas.add(new WebArea());
        kitAreas.add(new PasswordArea());
        kitAreas.add(new PeopleArea());
        kitAreas.add(new SignInArea());
        kitAreas.add(new ClientArea());
        kitAreas.add(new ConversationListArea());
        kitAreas.add(new CloudVideoArea());
        kitAreas.add(new CommandRoomArea());
        kitAreas.add(new LeafArea());
        kitAreas.add(new AiArea());
        kitAreas.add(new GtWebArea());
        kitAreas.add(new AddressBookArea());
        kitAreas.add(new DynamicArea());
        kitAreas.add(new NewsCenterArea());
        kitAreas.add(new AiMedicalArea());
        kitAreas.add(new SmartScreenArea());
        kitAreas.add(new WorkbenchArea());
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(defaultSeed());
        s.start(HTTP_PORT, MQTT_PORT);
        System.out.println("[stubserver] HTTP on 127.0.0.1:" + HTTP_PORT + ", MQTT on 127.0.0.1:" + MQTT_PORT);
    }

    public static Path defaultSeed() {
        return Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
    }

    /** Back to the seed: a fresh store and fresh areas, so each test class starts from the same data. */
    public synchronized void reset() throws IOException {
        store = new Store(seed);
        try {
            for (int i = 0; i < kitAreas.size(); i++) {
                kitAreas.set(i, kitAreas.get(i).getClass().getDeclaredConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    public Store store() {
        return store;
    }

    public void start(int httpPort, int mqttPort) throws IOException {
        broker.start(mqttPort, () -> store);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        asrSockets.start();
    }

    private boolean stopped;

    public synchronized void stop() {
        if (stopped) return;
        stopped = true;
        if (http != null) http.stop(0);
        broker.stop();
        try {
            asrSockets.stop(1000);
        } catch (InterruptedException ignored) {
        }
    }

    // ---- one request ----

    static class Req {
        String method, path, body;
        byte[] raw;
        Map<String, String> params = new HashMap<>();
        JSONObject json = new JSONObject();
        HttpExchange ex;

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** A value from the query, a form body or a JSON body. */
        String p(String name) {
            String v = params.get(name);
            return v != null ? v : json.getString(name);
        }
    }

    static class Answer {
        final int status;
        final Object body;

        Answer(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Answer a;
        try {
            a = route(read(ex));
        } catch (Exception e) {
            e.printStackTrace();
            a = kitError(500, e.toString());
        }
        if (a.body instanceof byte[] && !ex.getResponseHeaders().containsKey("Content-Type")) ex.getResponseHeaders().set("Content-Type", "image/png");
        byte[] out = a.body == null ? new byte[0] : a.body instanceof byte[] ? (byte[]) a.body : JSON.toJSONString(a.body).getBytes(StandardCharsets.UTF_8);
        if (!ex.getResponseHeaders().containsKey("Content-Type")) ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(a.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] raw = ex.getRequestBody().readAllBytes();
        r.raw = raw;
        r.body = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String t = r.body.trim();
        if (type.startsWith("multipart/")) {
            r.params.put("_bytes", String.valueOf(raw.length));
            formFields(type, r.body, r.params);
        } else if (t.startsWith("{")) {
            r.json = JSON.parseObject(t);
        } else {
            parseForm(r.body, r.params);
        }
        return r;
    }

    /** The text fields (parts without a file name) of a multipart form. */
    private static void formFields(String type, String body, Map<String, String> into) {
        int at = type.indexOf("boundary=");
        if (at < 0) return;
        for (String part : body.split(Pattern.quote("--" + type.substring(at + "boundary=".length()).replace("\"", "")))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (!name.find() || part.substring(0, end).contains("filename=")) continue;
            String value = part.substring(end + 4);
            into.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    /** The kit joins form values without encoding them, so a value that is not valid encoding stays as sent. */
    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private Answer route(Req r) {
        String p = r.path;
        if (p.startsWith("/http/appPortal/")) return gateway(r, p.substring("/http/appPortal/".length()));
        if (p.startsWith("/http/pcPortal/")) return gateway(r, p.substring("/http/pcPortal/".length()));
        switch (p) {
            case "/api/user/appungateway/authenticate": return authenticate(r);
            case "/auth/api/user/appgateway/sendSMS": return sendSms(r);
            case "/auth/api/user/appgateway/refreshToken": return refreshGatewayToken(r);
            case "/auth/api/user/appgateway/isTokenValid": return isTokenValid(r);
            case "/auth/api/user/appgateway/logout": return logout(r);
            case "/auth/api/user/appgateway/getQrCode": return qrCode(r);
            case "/auth/api/user/appgateway/checkLoginStatus": return checkLoginStatus(r);
            case "/auth/api/user/appungateway/getCode": return appCode(r);
            case "/api/v1/app/find_app_client_by_version": return patch(r);
            case "/oauth2/token": return oauth2(r);
            default:
        }
        // the user center's reset-password calls come before sign-in too: no session
        if (p.startsWith("/auth/api/user/resetPassword/")) for (KitArea a : kitAreas) if (a instanceof PasswordArea) return a.handle(this, r, null);
        if (SignInArea.handles(p)) for (KitArea a : kitAreas) if (a instanceof SignInArea) return a.handle(this, r, null);
        // the client's upgrade check (no session): the latest release of the client, which the app compares with its own
        if (p.equals("/api/v1/mobile/update_info")) return new Answer(200, store.seedObject("clientRelease"));
        if (p.startsWith("/cloudvideo/")) for (KitArea a : kitAreas) if (a instanceof CloudVideoArea) return a.handle(this, r, null);
        if (p.startsWith(AiMedicalArea.PREFIX)) for (KitArea a : kitAreas) if (a instanceof AiMedicalArea) return a.handle(this, r, null);
        if (p.startsWith("/api/ai/")) for (KitArea a : kitAreas) if (a instanceof AiArea) return a.handle(this, r, null);
        if (p.startsWith(MapArea.PREFIX)) return MapArea.handle(this, r);
        if (p.startsWith("/h5/")) return GtWebArea.page(this, r);
        if (p.startsWith("/notice/")) return GtWebArea.noticePage(this, r);
        if (p.endsWith("/fs/home/auth")) return GtWebArea.futureSpaceAuth(this, r);
        if (p.startsWith("/api/v1/") || p.startsWith("/api/v2/") || p.startsWith("/api/app/") || p.startsWith("/http/portal/")) return kit(r);
        // the pictures the seed names (ads, app icons, avatars, chats), also at a size asked for (/1280x1280): one plain placeholder
        if (p.matches("/(img|apps|avatars|conversations)/[^/]+\\.png(/\\d+x\\d+)?")) return new Answer(200, placeholderPng());
        return new Answer(404, userCenter("4040", "no such path: " + p, null));
    }

    private static byte[] placeholderPng;

    /** A 64x64 PNG of one solid grey-blue, made once. */
    static synchronized byte[] placeholderPng() {
        if (placeholderPng == null) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, 0x5B7DB1);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            placeholderPng = png.toByteArray();
        }
        return placeholderPng;
    }

    // ---- the gateway: {"respCode", "respDesc", "busiSerial", "result": {"code", "data"}} ----

    static JSONObject gatewayAnswer(String respCode, String desc, Object data) {
        JSONObject o = new JSONObject();
        o.put("respCode", respCode);
        o.put("respDesc", desc);
        o.put("msg", desc);
        o.put("busiSerial", UUID.randomUUID().toString());
        if ("00000".equals(respCode)) {
            JSONObject result = new JSONObject();
            result.put("code", 0);
            result.put("data", data);
            o.put("result", result);
        }
        return o;
    }

    private Answer gateway(Req r, String code) {
        Store.Session s = store.byTokenId(decode(String.valueOf(r.header("_idp_session"))));
        boolean open = code.equals("API_CODE_GET_THEME_BY_NOW") || code.equals("API_CODE_GET_ADVERTIE_BY_NOW");
        if (s == null && !open) {
            // HttpResponseImp posts the log-out events for this code
            return new Answer(200, gatewayAnswer("S90004", "session expired, sign in again", null));
        }
        switch (code) {
            case "API_CODE_GET_THEME_BY_NOW":
                return ok(activeNow(store.list("themes")));
            case "API_CODE_GET_ADVERTIE_BY_NOW": {
                List<JSONObject> ads = activeNow(store.list("ads"));
                return ok(ads.isEmpty() ? null : ads.get(0));
            }
            case "API_CODE_GET_FUNCTION_LIST":
                return ok(store.functions());
            case "API_CODE_USERMESSAGESET_COUNT": {
                int unread = 0;
                for (Object o : store.list("newsMessages")) {
                    JSONObject m = (JSONObject) o;
                    if (s.login().equals(m.getString("to")) && !m.getBooleanValue("read")) unread++;
                }
                return ok(unread);
            }
            case "API_CODE_GET_MOBILE_POPOU_BY_NOW": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject n : activeNow(store.list("notices"))) {
                    if (n.getString("popouType").equals(r.p("popouType"))) out.add(n);
                }
                return ok(out);
            }
            case "API_CODE_16023037770652640000": // the client log upload (multipart "file")
                return ok(store.record(s.login(), "log", Long.parseLong(r.params.getOrDefault("_bytes", "0"))));
            case "API_CODE_EMP_FORE_SERVICE_VOICEINFOS": {
                JSONObject data = r.json.getJSONObject("data");
                JSONObject cond = data == null ? null : data.getJSONObject("condition");
                JSONObject page = data == null ? null : data.getJSONObject("page");
                String node = cond == null ? null : cond.getString("nodeCode");
                int pageNo = page == null ? 1 : Math.max(1, page.getIntValue("pageNo"));
                int rows = page == null || page.getIntValue("rows") <= 0 ? 20 : page.getIntValue("rows");
                List<JSONObject> all = new ArrayList<>();
                for (Object o : store.list("infos")) {
                    JSONObject i = (JSONObject) o;
                    if (node == null || node.equals(i.getString("nodeCode"))) all.add(i);
                }
                JSONObject out = new JSONObject();
                int from = Math.min(all.size(), (pageNo - 1) * rows);
                out.put("data", all.subList(from, Math.min(all.size(), from + rows)));
                out.put("total", all.size());
                return ok(out);
            }
            case "API_CODE_EMP_FORE_SERVICE_INFOPARSE":
                for (Object o : store.list("infos")) {
                    JSONObject i = (JSONObject) o;
                    if (i.getString("id").equals(r.p("id"))) return ok(i);
                }
                return new Answer(200, gatewayAnswer("E0404", "no such info: " + r.p("id"), null));
            default:
                for (KitArea area : kitAreas) {
                    Answer a = s == null ? null : area.handle(this, r, s);
                    if (a != null) return a;
                }
                return new Answer(200, gatewayAnswer("E0400", "unknown API code: " + code, null));
        }
    }

    private static Answer ok(Object data) {
        return new Answer(200, gatewayAnswer("00000", "success", data));
    }

    /** The entries whose startTime..endTime window holds now (either side may be absent). */
    private static List<JSONObject> activeNow(JSONArray items) {
        List<JSONObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Object o : items) {
            JSONObject i = (JSONObject) o;
            if (time(i.getString("startTime"), Long.MIN_VALUE) <= now && now <= time(i.getString("endTime"), Long.MAX_VALUE)) {
                out.add(i);
            }
        }
        return out;
    }

    private static long time(String s, long absent) {
        if (s == null || s.isEmpty()) return absent;
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f).parse(s).getTime();
            } catch (ParseException ignored) {
                // next format
            }
        }
        return absent;
    }

    // ---- the user center: {"code": "9001" on success, "message", "data"} ----

    private static JSONObject userCenter(String code, String message, Object data) {
        JSONObject o = new JSONObject();
        o.put("code", code);
        o.put("message", message);
        o.put("data", data);
        return o;
    }

    private static JSONObject tokens(Store.Session s) {
        JSONObject d = new JSONObject();
        d.put("tokenId", s.tokenId);
        d.put("refreshToken", s.gatewayRefresh);
        d.put("loginName", s.login());
        return d;
    }

    private Answer authenticate(Req r) {
        String name = r.p("userName");
        if (name == null || name.trim().isEmpty()) return new Answer(200, userCenter("4000", "user name is empty", null));
        JSONObject u = store.userByLoginOrPhone(name);
        boolean sms = "UsernameSM".equals(r.p("authnMethod"));
        boolean good = u != null && (sms ? store.useSmsCode(u, r.p("password")) : u.getString("password").equals(r.p("password")));
        if (!good) return new Answer(200, userCenter("4001", sms ? "wrong SMS code" : "wrong user name or password", null));
        return new Answer(200, userCenter("9001", "success", tokens(store.signIn(u))));
    }

    private Answer sendSms(Req r) {
        return store.sendSmsCode(r.p("userName")) == null
                ? new Answer(200, userCenter("4004", "no user with this phone", null))
                : new Answer(200, userCenter("9001", "SMS code sent", null));
    }

    private Answer refreshGatewayToken(Req r) {
        Store.Session s = store.byGatewayRefresh(String.valueOf(r.p("refreshToken")));
        if (s == null) return new Answer(200, userCenter("4011", "refresh token invalid", null));
        store.renewGateway(s);
        return new Answer(200, userCenter("9001", "success", tokens(s)));
    }

    private Answer isTokenValid(Req r) {
        JSONObject d = new JSONObject();
        d.put("isValid", store.byTokenId(decode(String.valueOf(r.p("accessToken")))) != null);
        return new Answer(200, userCenter("9001", "success", d));
    }

    private Answer logout(Req r) {
        String token = r.p("accessToken") != null ? r.p("accessToken") : r.header("_idp_session");
        Store.Session s = store.byTokenId(decode(String.valueOf(token)));
        if (s == null) return new Answer(200, userCenter("4011", "not signed in", null));
        store.signOut(s);
        return new Answer(200, userCenter("9001", "success", null));
    }

    private Answer qrCode(Req r) {
        JSONObject d = new JSONObject();
        String id = UUID.randomUUID().toString();
        d.put("qrCodeId", id);
        d.put("qrCodeUrl", "http://127.0.0.1:" + HTTP_PORT + "/qr/" + id);
        return new Answer(200, userCenter("9001", "success", d));
    }

    /** A one-time code for another app (targetAppId), in exchange for the gateway token. */
    private Answer appCode(Req r) {
        Store.Session s = store.byTokenId(decode(String.valueOf(r.p("token"))));
        if (s == null) return new Answer(200, userCenter("4011", "token invalid", null));
        JSONObject d = new JSONObject();
        d.put("code", "code-" + store.record(s.login(), "appCode:" + r.p("targetAppId"), 0).getString("id"));
        return new Answer(200, userCenter("9001", "success", d));
    }

    /** The hot-fix check (no gateway, {"code": 0, "data"}): the newest patch for targetVersion above pathVersion. */
    private Answer patch(Req r) {
        JSONObject best = null;
        for (Object o : store.list("patches")) {
            JSONObject p = (JSONObject) o;
            if (p.getString("targetVersion").equals(r.p("targetVersion"))
                    && p.getString("version").compareTo(String.valueOf(r.p("pathVersion"))) > 0
                    && (best == null || p.getString("version").compareTo(best.getString("version")) > 0)) {
                best = p;
            }
        }
        JSONObject o = new JSONObject();
        o.put("code", 0);
        o.put("msg", best == null ? "no patch" : "success");
        o.put("data", best);
        return new Answer(200, o);
    }

    /** "4011": the user has a signed-in session (LoginService.OPEN_CONFIRMED's success code). */
    private Answer checkLoginStatus(Req r) {
        JSONObject u = store.userByLoginOrPhone(r.p("userName"));
        if (u == null) return new Answer(200, userCenter("4004", "no such user", null));
        return store.hasLiveSession(u.getString("loginName"))
                ? new Answer(200, userCenter("4011", "signed in", null))
                : new Answer(200, userCenter("4012", "not signed in", null));
    }

    // ---- the kit's REST server: OAuth tokens, errors as {"errors": {"message", "status_code"}} ----

    static Answer kitError(int status, String message) {
        JSONObject e = new JSONObject();
        e.put("message", message);
        e.put("status_code", String.valueOf(status));
        JSONObject o = new JSONObject();
        o.put("errors", e);
        return new Answer(status, o);
    }

    private Answer oauth2(Req r) {
        Store.Session s;
        if ("refresh_token".equals(r.p("grant_type"))) {
            s = store.byRefreshToken(String.valueOf(r.p("refresh_token")));
            // a 400 here makes the app sign the user out
            if (s == null) return kitError(400, "refresh token invalid");
            store.renewKit(s);
        } else {
            String name = r.p("login_name");
            if (name == null || name.trim().isEmpty()) return kitError(400, "login name is empty");
            JSONObject u = store.userByLoginOrPhone(name);
            String password = decrypt(r.p("nonce"), r.p("password"));
            if (u == null || !(u.getString("password").equals(password) || store.useSmsCode(u, password))) {
                return kitError(400, "wrong login name or password");
            }
            s = store.signIn(u);
        }
        JSONObject o = new JSONObject();
        o.put("access_token", s.accessToken);
        o.put("token_type", "bearer");
        o.put("expires_in", Store.TOKEN_SECONDS);
        o.put("refresh_token", s.refreshToken);
        o.put("mqtt_password", s.mqttPassword);
        o.put("third_return_params", s.tokenId);
        o.put("third_return_refresh_token", s.gatewayRefresh);
        o.put("user_info", userInfo(s.user));
        o.put("client_settings", store.seedObject("clientSettings"));
        o.put("network_preferences", networkPreferences());
        o.put("online_status", CoreArea.onlineStatus(this, s.user.getString("loginName")));
        return new Answer(200, o);
    }

    /** The company's settings, as the kit reads them at sign-in: group read receipts and secret chat are on. */
    private JSONArray networkPreferences() {
        JSONObject np = new JSONObject();
        np.put("network_id", store.company().getIntValue("networkId"));
        np.put("mc_receipt_enabled", true);
        np.put("secret_chat_enabled", "true");
        JSONArray nps = new JSONArray();
        nps.add(np);
        return nps;
    }

    /**
     * The kit sends the password AES-encrypted under the nonce it sends beside it: AES/ECB/PKCS5Padding,
     * key = the nonce's first 16 UTF-8 bytes, Base64 text. A value that does not decrypt is taken as plain.
     */
    static String decrypt(String nonce, String value) {
        if (nonce == null || value == null || nonce.length() < 16) return value;
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(nonce.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getDecoder().decode(value.replace(' ', '+').trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    static String pushChannel(JSONObject u) {
        return "push/" + u.getString("loginName");
    }

    JSONObject identity(JSONObject u) {
        JSONObject company = store.company();
        JSONObject dept = store.department(u.getIntValue("deptId"));
        JSONObject i = new JSONObject();
        i.put("id", u.getIntValue("id"));
        i.put("account_id", u.getIntValue("accountId"));
        i.put("login_name", u.getString("loginName"));
        i.put("name", u.getString("name"));
        i.put("email", u.getString("email"));
        i.put("cellvoice1", u.getString("phone"));
        i.put("title", u.getString("title"));
        i.put("network_id", company.getIntValue("networkId"));
        i.put("network_name", company.getString("name"));
        i.put("home_user", true);
        i.put("actived", true);
        i.put("dept_id", u.getIntValue("deptId"));
        i.put("dept_code", dept == null ? null : dept.getString("code"));
        i.put("dept_name", dept == null ? null : dept.getString("name"));
        i.put("push_channel_id", pushChannel(u));
        i.put("avatar_url", "/avatars/" + u.getString("loginName") + ".png");
        i.put("joined_groups", CoreArea.joinedGroups(store, u.getIntValue("id")));
        return i;
    }

    /** A person as the kit's contact parser reads one: the identity with its "gt" part (ContactParser needs it), the title in its default post. */
    JSONObject contactPerson(JSONObject u) {
        JSONObject person = identity(u);
        JSONObject org = new JSONObject();
        org.put("postType", "01");
        org.put("position", u.getString("title"));
        org.put("mobile", u.getString("phone"));
        org.put("email", u.getString("email"));
        JSONObject gt = new JSONObject();
        gt.put("userId", u.getString("loginName"));
        gt.put("fullname", u.getString("name"));
        gt.put("orgs", java.util.Collections.singletonList(org));
        person.put("gt", gt);
        return person;
    }

    JSONObject userInfo(JSONObject u) {
        JSONObject o = new JSONObject();
        o.put("account_id", u.getIntValue("accountId"));
        o.put("login_name", u.getString("loginName"));
        o.put("name", u.getString("name"));
        o.put("push_channel_id", pushChannel(u));
        JSONArray users = new JSONArray();
        users.add(identity(u));
        o.put("users", users);
        return o;
    }

    JSONObject messageJson(JSONObject m) {
        JSONObject o = new JSONObject();
        o.put("id", m.getIntValue("id"));
        o.put("seq", m.getIntValue("seq"));
        o.put("conversation_id", m.getIntValue("conversationId"));
        o.put("network_id", store.company().getIntValue("networkId"));
        o.put("sender_id", m.getIntValue("senderId"));
        o.put("type", "message");
        o.put("message_type", m.getString("messageType"));
        o.put("body", m.getString("body"));
        o.put("created_at", m.getString("createdAt"));
        if (m.containsKey("localId")) o.put("local_id", m.getString("localId"));
        if (m.containsKey("system")) o.put("system", m.getString("system"));
        if (m.containsKey("related")) o.put("gt_related_message", m.getString("related")); // the message a gt_forward_message carries
        if (store.conversation(m.getIntValue("conversationId")) != null && store.conversation(m.getIntValue("conversationId")).getBooleanValue("secret")) o.put("is_secret_chat", "true");
        if (java.util.Arrays.asList("share_link", "gt_emp", "gt_file_preview", "gt_applets_style1").contains(m.getString("messageType"))) { // a card's fields at the top, as the kit reads a card
            JSONObject link = JSON.parseObject(m.getString("body"));
            o.put("title", link.getString("title"));
            o.put("url", link.getString("url"));
            o.put("app_url", link.getString("app_url"));
            o.put("thumbnail_url", link.getString("image_url"));
            o.put("description", link.getString("description"));
        }
        JSONObject f = m.getJSONObject("file"); // an attachment's file fields, in its push and in the history alike
        if (f != null) {
            o.put("file_id", f.getIntValue("id"));
            o.put("name", f.getString("name"));
            o.put("content_type", f.getString("content_type"));
            o.put("size", f.getLongValue("size"));
            o.put("download_url", f.getString("download_url"));
            if (f.containsKey("duration")) o.put("duration", f.getIntValue("duration")); // a voice note's seconds
            if (f.containsKey("resolution")) { // a picture: its thumbnail is the uploaded file, at its size; a video: its cover
                o.put("thumbnail_url", f.getString(f.containsKey("cover") ? "cover" : "download_url"));
                o.put("resolution", f.getString("resolution"));
            }
        }
        // unread until a member other than the sender has read it (ChatArea's receipts)
        JSONArray readBy = m.getJSONArray("readBy");
        JSONObject readAt = m.getJSONObject("readAt");
        boolean read = readBy != null && readBy.stream().anyMatch(id -> !id.equals(m.getInteger("senderId")))
                || readAt != null && readAt.keySet().stream().anyMatch(id -> !id.equals(m.getString("senderId")));
        o.put("unread", !read);
        return o;
    }

    /** A message of the conversation, as the kit reads it, pushed to each of its members. */
    void publishToMembers(JSONObject c, JSONObject msg) {
        for (int id : c.getJSONArray("userIds").toJavaList(Integer.class)) {
            JSONObject member = store.userById(id);
            if (member != null) broker.publish(pushChannel(member), "private_message", msg);
        }
    }

    JSONObject conversationJson(JSONObject c) {
        List<Integer> ids = c.getJSONArray("userIds").toJavaList(Integer.class);
        StringBuilder names = new StringBuilder();
        for (int id : ids) {
            JSONObject u = store.userById(id);
            if (u != null) names.append(names.length() == 0 ? "" : ",").append(u.getString("name"));
        }
        List<JSONObject> msgs = store.messagesOf(c.getIntValue("id"));
        JSONObject last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
        JSONObject o = new JSONObject();
        o.put("id", c.getIntValue("id"));
        o.put("name", c.getString("name"));
        o.put("default_name", names.toString());
        o.put("avatar_url", "/conversations/" + c.getIntValue("id") + ".png");
        o.put("creator_id", c.getIntValue("creatorId"));
        o.put("is_multi_user", String.valueOf(c.getBooleanValue("multi")));
        o.put("is_secret_chat", c.getBooleanValue("secret"));
        if (c.containsKey("inviteConfirm")) o.put("invite_confirm", String.valueOf(c.getBooleanValue("inviteConfirm")));
        if (c.containsKey("onlyAdminChangeName")) o.put("only_admin_change_name", String.valueOf(c.getBooleanValue("onlyAdminChangeName")));
        o.put("network_id", store.company().getIntValue("networkId"));
        JSONObject userIds = new JSONObject();
        userIds.put("ids", ids);
        o.put("user_ids", userIds);
        o.put("last_message", last == null ? null : messageJson(last));
        JSONObject stats = new JSONObject();
        stats.put("unread_messages_count", 0);
        o.put("stats", stats);
        o.put("type", "conversation");
        o.put("version", 1);
        o.put("message_order", "asc");
        o.put("updated_at", last == null ? c.getString("createdAt") : last.getString("createdAt"));
        return o;
    }

    private static final Pattern CONV_MESSAGES = Pattern.compile("/api/v1/conversations/(\\d+)/messages");
    private static final Pattern SECRET_MESSAGE = Pattern.compile("/api/v1/conversations/secret_chat/(\\d+)/message");
    private static final Pattern TO_USER = Pattern.compile("/api/v1/conversations/to_user/(\\d+)");
    private static final Pattern USER = Pattern.compile("/api/v1/users/(\\d+)");

    private Answer kit(Req r) {
        String auth = String.valueOf(r.header("Authorization"));
        Store.Session s = auth.startsWith("Bearer ") ? store.byAccessToken(auth.substring(7).trim()) : null;
        // a 401 makes the app refresh its token through /oauth2/token
        if (s == null) return kitError(401, "access token invalid or expired");
        JSONObject me = s.user;
        String p = r.path;
        Matcher m;
        if (p.startsWith("/api/v1/ping")) {
            JSONObject o = new JSONObject();
            o.put("time", Store.now());
            return new Answer(200, o);
        }
        if (p.equals("/api/v1/users/current/networks")) {
            JSONObject o = userInfo(me);
            o.put("network_preferences", networkPreferences());
            o.put("online_status", CoreArea.onlineStatus(this, me.getString("loginName")));
            o.put("client_settings", store.seedObject("clientSettings")); // as the password sign-in answers them
            return new Answer(200, o);
        }
        if (p.equals("/api/v1/departments")) {
            // ContactService.loadPersonAndDeptList: {"items": [...]}, the departments under parent_id (none: the
            // top level), then, unless only_dept, their people; a page starts after last_dept_id / last_user_id.
            int parent = r.p("parent_id") == null ? 0 : Integer.parseInt(r.p("parent_id"));
            int lastDept = r.p("last_dept_id") == null ? 0 : Integer.parseInt(r.p("last_dept_id"));
            int lastUser = r.p("last_user_id") == null ? 0 : Integer.parseInt(r.p("last_user_id"));
            int limit = r.p("limit") == null ? 20 : Integer.parseInt(r.p("limit"));
            JSONArray items = new JSONArray();
            for (Object o : store.list("departments")) {
                JSONObject d = (JSONObject) o;
                if (lastUser > 0 || d.getIntValue("parentId") != parent || d.getIntValue("id") <= lastDept) continue;
                JSONObject dj = new JSONObject();
                dj.put("type", "department");
                dj.put("id", d.getIntValue("id"));
                dj.put("dept_code", d.getString("code"));
                dj.put("short_name", d.getString("name"));
                dj.put("full_name", d.getString("name"));
                dj.put("parent_dept_id", parent);
                int count = 0;
                for (Object uo : store.list("users")) count += ((JSONObject) uo).getIntValue("deptId") == d.getIntValue("id") ? 1 : 0;
                dj.put("users_count", count);
                items.add(dj);
            }
            for (Object uo : "true".equals(r.p("only_dept")) ? new JSONArray() : store.list("users")) {
                JSONObject u = (JSONObject) uo;
                if (u.getIntValue("deptId") != parent || u.getIntValue("id") <= lastUser) continue;
                JSONObject uj = contactPerson(u);
                uj.put("type", "user");
                items.add(uj);
            }
            JSONObject out = new JSONObject();
            out.put("items", items.size() > limit ? items.subList(0, limit) : items);
            return new Answer(200, out);
        }
        if ((m = USER.matcher(p)).matches()) {
            JSONObject u = store.userById(Integer.parseInt(m.group(1)));
            return u == null ? kitError(404, "no such user") : new Answer(200, identity(u));
        }
        if (p.equals("/api/v1/users/by_list")) { // ConversationService.getConversationMembers: the people of user_ids
            JSONArray people = new JSONArray();
            for (String id : String.valueOf(r.p("user_ids")).split(",")) {
                JSONObject u = id.trim().matches("\\d+") ? store.userById(Integer.parseInt(id.trim())) : null;
                if (u != null) people.add(identity(u));
            }
            return new Answer(200, people);
        }
        if (p.equals("/api/v1/users/current/conversations") && r.method.equals("GET")) {
            // the address book's 我的群组: {"items": the user's group chats}
            JSONArray items = new JSONArray();
            for (JSONObject c : store.conversationsOf(me.getIntValue("id"))) if (c.getBooleanValue("multi")) items.add(conversationJson(c));
            JSONObject out = new JSONObject();
            out.put("items", items);
            return new Answer(200, out);
        }
        if (p.equals("/api/v1/conversations") && r.method.equals("GET") && r.p("by_list") == null) {
            JSONArray out = new JSONArray();
            for (JSONObject c : store.conversationsOf(me.getIntValue("id"))) out.add(conversationJson(c));
            return new Answer(200, out);
        }
        // a group of the users named (user_ids, or direct_to_user_ids as the kit's new-group call sends them) and the user
        String userIds = r.p("user_ids") != null ? r.p("user_ids") : r.p("direct_to_user_ids");
        if (p.equals("/api/v1/conversations") && r.method.equals("POST") && userIds != null) {
            List<Integer> ids = new ArrayList<>();
            for (String id : String.valueOf(userIds).replaceAll("[\\[\\] ]", "").split(",")) {
                if (id.matches("\\d+") && store.userById(Integer.parseInt(id)) != null) ids.add(Integer.parseInt(id));
            }
            if (ids.isEmpty()) return kitError(422, "no known user in user_ids");
            JSONObject group = store.addConversation(me.getIntValue("id"), ids, r.p("name"));
            if (r.p("user_ids") != null) return new Answer(200, conversationJson(group));
            // the kit's new-group call reads the conversation among the answer's references, its first messages as items:
            // the group's creation notice, kept as its first message (the app lists a conversation by its messages)
            JSONObject notice = store.addMessage(group.getIntValue("id"), me.getIntValue("id"), me.getString("name") + "创建了群聊", "text_message");
            notice.put("system", "true");
            JSONObject pushed = messageJson(notice);
            publishToMembers(group, pushed);
            JSONObject made = conversationJson(group);
            JSONObject answer = new JSONObject();
            answer.put("references", new JSONArray(java.util.Collections.singletonList(made)));
            answer.put("items", new JSONArray(java.util.Collections.singletonList(pushed)));
            return new Answer(200, answer);
        }
        // the one-to-one conversation with a user (with the user: the user's own, of the user alone): the one there
        // is, else a new one; a POST carries its first message (the kit's send in a chat not yet on the server), sent
        // as any message of it and answered as the kit reads a new chat, the chat among the references
        if ((m = TO_USER.matcher(p)).matches()) {
            JSONObject other = store.userById(Integer.parseInt(m.group(1)));
            if (other == null) return kitError(404, "no such user");
            java.util.Set<Integer> both = new java.util.HashSet<>(java.util.Arrays.asList(me.getIntValue("id"), other.getIntValue("id")));
            JSONObject chat = null;
            for (JSONObject c : store.conversationsOf(me.getIntValue("id"))) {
                List<Integer> in = c.getJSONArray("userIds").toJavaList(Integer.class);
                if (chat == null && both.equals(new java.util.HashSet<>(in)) && !c.getBooleanValue("secret")) chat = c;
            }
            if (chat == null) chat = store.addConversation(me.getIntValue("id"), new ArrayList<>(java.util.Collections.singletonList(other.getIntValue("id"))), null);
            if (!r.method.equals("POST")) return new Answer(200, conversationJson(chat));
            r.path = "/api/v1/conversations/" + chat.getIntValue("id") + "/messages";
            Answer sent = kit(r);
            if (sent.status != 200) return sent;
            JSONObject answer = new JSONObject();
            answer.put("references", new JSONArray(java.util.Collections.singletonList(conversationJson(chat))));
            answer.put("items", new JSONArray(java.util.Collections.singletonList(sent.body)));
            return new Answer(200, answer);
        }
        // the secret chat with a user (uid): the one there is, else a new one; named by the other, as the list names it
        if (p.equals("/api/v1/conversations/secret_chat")) {
            JSONObject other = String.valueOf(r.p("uid")).matches("\\d+") ? store.userById(Integer.parseInt(r.p("uid"))) : null;
            if (other == null) return kitError(404, "no such user");
            JSONObject secret = null;
            for (JSONObject c : store.conversationsOf(me.getIntValue("id"))) {
                if (c.getBooleanValue("secret") && c.getJSONArray("userIds").contains(other.getIntValue("id"))) secret = c;
            }
            if (secret == null) {
                secret = store.addConversation(me.getIntValue("id"), new ArrayList<>(java.util.Collections.singletonList(other.getIntValue("id"))), null);
                secret.put("secret", true);
            }
            JSONObject o = conversationJson(secret);
            o.put("default_name", other.getString("name"));
            return new Answer(200, o);
        }
        // a secret chat's message is sent as any message of its conversation
        if ((m = SECRET_MESSAGE.matcher(p)).matches()) p = "/api/v1/conversations/" + m.group(1) + "/messages";
        // messages without a body are the areas': attachments and forwards ChatArea's, shared links WebArea's
        if ((m = CONV_MESSAGES.matcher(p)).matches() && (r.method.equals("GET") || r.p("body") != null && r.p("share_link") == null)) {
            JSONObject c = store.conversation(Integer.parseInt(m.group(1)));
            if (c == null) return kitError(404, "no such conversation");
            if (!c.getJSONArray("userIds").contains(me.getIntValue("id"))) return kitError(403, "not a member of this conversation");
            if (r.method.equals("GET")) {
                JSONArray out = new JSONArray();
                for (JSONObject msg : store.messagesOf(c.getIntValue("id"))) out.add(messageJson(msg));
                return new Answer(200, out);
            }
            String body = r.p("body");
            if (body == null || body.isEmpty()) return kitError(422, "message body is empty");
            JSONObject stored = store.addMessage(c.getIntValue("id"), me.getIntValue("id"), body, r.p("message_type"));
            // the sender's own id of the message: its push and answer name the row it sent
            if (r.p("local_id") != null) stored.put("localId", r.p("local_id"));
            JSONObject msg = messageJson(stored);
            publishToMembers(c, msg);
            return new Answer(200, msg);
        }
        for (KitArea area : kitAreas) {
            Answer a = area.handle(this, r, s);
            if (a != null) return a;
        }
        return kitError(404, "no such path: " + p);
    }
}
