// Stand-in server, the GT web container's part: the H5 apps' pages and what those pages send
// through the container's bridge, the WeChat card signature and the FutureSpace sign-in check.
// GET /h5/<app>/index.html: the page of seed "h5Pages" (signed-in users only, as the container loads it).
// GET /notice/<n>: a pop-up notice's page (seed "notices", by url).
// GET /api/app/h5/<app>/user?code= (what the page's "request" sends): the user behind a code the app got
// through /auth/api/user/appungateway/getCode; a code serves once.
// POST /api/app/h5/<app>/notes (what the page's "gtAjax" sends): keeps the signed-in user's note, kept
// "h5Notes"; GET lists the app's notes.
// API_OPERATION_WEIXIN_GETSHA1SIGNCOMMON: the SHA-1 card signature of the WeChat card ticket (seed
// "wxCard") with the nonce, time stamp and card type the app sends.
// /fs_home_auth/fs/home/auth: whether the signed-in user may use FutureSpace (seed "futureSpaceUsers").
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONAware;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class GtWebArea implements StubServer.KitArea {
    private static final Pattern PAGE = Pattern.compile("/h5/([\\w-]+)/index\\.html");
    private static final Pattern APP_API = Pattern.compile("/api/app/h5/([\\w-]+)/(user|notes)");

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        if (r.path.endsWith("/API_OPERATION_WEIXIN_GETSHA1SIGNCOMMON")) return cardSignature(server, r);
        Matcher m = APP_API.matcher(r.path);
        if (!m.matches()) return null;
        String app = m.group(1);
        if (m.group(2).equals("user")) return userOfCode(server, app, r.p("code"));
        if (r.method.equals("POST")) {
            String content = r.p("content");
            if (content == null || content.trim().isEmpty()) return StubServer.kitError(422, "the note is empty");
            JSONObject note = new JSONObject();
            note.put("id", server.store.nextId());
            note.put("app", app);
            note.put("content", content);
            note.put("author", s.login());
            note.put("createdAt", Store.now());
            server.store.kept("h5Notes").add(note);
            return new StubServer.Answer(200, note);
        }
        JSONArray notes = new JSONArray();
        for (JSONObject n : server.store.kept("h5Notes")) if (n.getString("app").equals(app)) notes.add(n);
        return new StubServer.Answer(200, notes);
    }

    /** The H5 page, for a request that carries a signed-in user's token (the container sends it). */
    static StubServer.Answer page(StubServer server, StubServer.Req r) {
        Matcher m = PAGE.matcher(r.path);
        String auth = String.valueOf(r.header("Authorization"));
        if (!auth.startsWith("Bearer ") || server.store.byAccessToken(auth.substring(7).trim()) == null) {
            return StubServer.kitError(401, "sign in to open this app");
        }
        JSONObject pages = server.store.seedObject("h5Pages");
        String html = m.matches() && pages != null ? pages.getString(m.group(1)) : null;
        if (html == null) return StubServer.kitError(404, "no such page: " + r.path);
        r.ex.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
        return new StubServer.Answer(200, (JSONAware) () -> html);
    }

    /** The page of a pop-up notice (seed "notices", by its url): its title and picture. */
    static StubServer.Answer noticePage(StubServer server, StubServer.Req r) {
        for (Object o : server.store.list("notices")) {
            JSONObject n = (JSONObject) o;
            if (!r.path.equals(n.getString("url"))) continue;
            String image = n.getString(n.containsKey("adImg") ? "adImg" : "topImg");
            String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + n.getString("title") + "</title></head>\n<body><h1>"
                    + n.getString("title") + "</h1><img src=\"" + image + "\"></body></html>\n";
            r.ex.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
            return new StubServer.Answer(200, (JSONAware) () -> html);
        }
        return StubServer.kitError(404, "no such notice: " + r.path);
    }

    /** The user a one-time code (getCode, recorded as "appCode:<app>") was made for. */
    private static StubServer.Answer userOfCode(StubServer server, String app, String code) {
        for (JSONObject record : server.store.records()) {
            if (!("code-" + record.getString("id")).equals(code) || !record.getString("kind").equals("appCode:" + app)) continue;
            if (record.getBooleanValue("used")) return StubServer.kitError(403, "the code has been used");
            record.put("used", true);
            JSONObject u = server.store.userByLoginOrPhone(record.getString("login"));
            JSONObject dept = server.store.department(u.getIntValue("deptId"));
            JSONObject user = new JSONObject();
            user.put("loginName", u.getString("loginName"));
            user.put("name", u.getString("name"));
            user.put("title", u.getString("title"));
            user.put("deptName", dept == null ? null : dept.getString("name"));
            return new StubServer.Answer(200, user);
        }
        return StubServer.kitError(403, "unknown code");
    }

    /** The card signature: SHA-1 of the sorted values (the card ticket, the app id and what the app sends). */
    private static StubServer.Answer cardSignature(StubServer server, StubServer.Req r) {
        JSONObject data = r.json.getJSONObject("data") != null ? r.json.getJSONObject("data") : r.json;
        JSONObject card = server.store.seedObject("wxCard");
        List<String> values = new ArrayList<>();
        values.add(card.getString("apiTicket"));
        values.add(card.getString("appId"));
        for (String key : new String[]{"nonce_str", "time_stamp", "card_type"}) {
            String v = data.getString(key) != null ? data.getString(key) : r.params.get(key);
            if (v == null) return new StubServer.Answer(200, StubServer.gatewayAnswer("E0400", key + " is missing", null));
            values.add(v);
        }
        Collections.sort(values);
        return new StubServer.Answer(200, StubServer.gatewayAnswer("00000", "success", sha1(String.join("", values))));
    }

    static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** FutureSpace's check: {"code": 200, "success": whether the signed-in user (the gateway session) may use it}. */
    static StubServer.Answer futureSpaceAuth(StubServer server, StubServer.Req r) {
        Store.Session s = server.store.byTokenId(URLDecoder.decode(String.valueOf(r.p("idpSession")), StandardCharsets.UTF_8));
        JSONObject o = new JSONObject();
        o.put("code", s == null ? 401 : 200);
        o.put("success", s != null && server.store.list("futureSpaceUsers").contains(s.login()));
        o.put("msg", s == null ? "not signed in" : "ok");
        return new StubServer.Answer(200, o);
    }
}
