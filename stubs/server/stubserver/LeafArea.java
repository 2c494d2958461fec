// Stand-in for the gateway calls of the leaf modules: the video news list, a video's details
// and likes and plays (seed "videoNews"), the pass card's QR code (seed "passCards"), feedback entries,
// a person's details and the user's favourite people (kept on the user as "subscriptions", as the kit's
// favourites are) and marking a message read (a pushed message's open parameters are ConversationListArea's). Answers from the Store and what clients sent here, kept in memory.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class LeafArea implements StubServer.KitArea {
    private static final Pattern MESSAGE_PART = Pattern.compile("name=\"message\"\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n(.*?)\\r?\\n--", Pattern.DOTALL);

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        if (!r.path.startsWith("/http/appPortal/")) return null;
        switch (r.path.substring("/http/appPortal/".length())) {
            case "API_CODE_EMP_FORE_INFOLIST4OPENAPI": return videoList(server, r, s);
            case "API_CODE_EMP_FORE_SERVICE_VIDEODETAILS": return videoDetails(server, r);
            case "API_CODE_EMP_FORE_SERVICE_INFOOPTION": return videoOption(server, r, s);
            case "API_CODE_JD_MC_QRCODE": return passQrCode(server, s);
            case "API_CODE_Opinion_Feedback_16023091443642802000": return feedback(server, r, s, 0);
            case "API_CODE_FUNCTION_SUGGEST_1602309871863250200": return feedback(server, r, s, 1);
            case "API_CODE_IM_USER_INFO": return person(server, r, s);
            case "API_CODE_16008498277784103000": return favourite(server, r, s, true);
            case "API_CODE_16008500302874761000": return favourite(server, r, s, false);
            case "API_CODE_PUSHMESSAGE_READ": return readMessage(server, r, s);
            default: return null;
        }
    }

    static StubServer.Answer ok(Object data) {
        return new StubServer.Answer(200, StubServer.gatewayAnswer("00000", "success", data));
    }

    /** An answer the gateway passes on with the service's own result code (not 0: the service refused). */
    static StubServer.Answer refused(int code, String message) {
        JSONObject o = StubServer.gatewayAnswer("00000", message, null);
        o.getJSONObject("result").put("code", code);
        o.getJSONObject("result").put("msg", message);
        return new StubServer.Answer(200, o);
    }

    private static JSONObject data(StubServer.Req r) {
        JSONObject d = r.json.getJSONObject("data");
        return d == null ? r.json : d;
    }

    // ---- video news ----

    private static JSONObject video(JSONObject item) {
        for (String key : new String[]{"likedBy", "plays"}) {
            if (!item.containsKey(key)) item.put(key, key.equals("plays") ? 0 : new JSONArray());
        }
        return item;
    }

    private static JSONObject videoJson(JSONObject item, Store.Session s) {
        JSONObject o = new JSONObject();
        for (String key : new String[]{"id", "title", "gtidName", "publishDate", "topFlag", "resume"}) o.put(key, item.get(key));
        JSONArray likedBy = video(item).getJSONArray("likedBy");
        o.put("plays", item.getIntValue("plays"));
        o.put("thumbs", likedBy.size());
        o.put("thumbsUp", likedBy.contains(s.login()));
        o.put("videoInfo", item.getJSONObject("video"));
        return o;
    }

    /** {"data": the page of videos under the node, newest first by the seed's order, "total"}. */
    private static StubServer.Answer videoList(StubServer server, StubServer.Req r, Store.Session s) {
        JSONObject d = data(r);
        JSONObject cond = d.getJSONObject("condition");
        JSONObject page = d.getJSONObject("page");
        String node = cond == null ? null : cond.getString("nodeCode");
        int pageNo = page == null ? 1 : Math.max(1, page.getIntValue("pageNo"));
        int rows = page == null || page.getIntValue("rows") <= 0 ? 10 : page.getIntValue("rows");
        List<JSONObject> all = new ArrayList<>();
        for (Object o : server.store.list("videoNews")) {
            JSONObject item = (JSONObject) o;
            if (node == null || node.equals(item.getString("nodeCode"))) all.add(videoJson(item, s));
        }
        int from = Math.min(all.size(), (pageNo - 1) * rows);
        JSONObject out = new JSONObject();
        out.put("data", all.subList(from, Math.min(all.size(), from + rows)));
        out.put("total", all.size());
        return ok(out);
    }

    private static JSONObject videoByVid(StubServer server, String vid) {
        for (Object o : server.store.list("videoNews")) {
            JSONObject item = (JSONObject) o;
            if (item.getJSONObject("video").getString("vid").equals(vid)) return item;
        }
        return null;
    }

    private static StubServer.Answer videoDetails(StubServer server, StubServer.Req r) {
        JSONObject item = videoByVid(server, String.valueOf(r.p("vid")));
        return item == null ? refused(404, "no such video") : ok(item.getJSONObject("video"));
    }

    /** optionType 1 likes, 6 takes the like back, 4 counts a play: {"thumbs", "plays"} after it, as text. */
    private static StubServer.Answer videoOption(StubServer server, StubServer.Req r, Store.Session s) {
        int id = r.json.getIntValue("infoId");
        for (Object o : server.store.list("videoNews")) {
            JSONObject item = video((JSONObject) o);
            if (item.getIntValue("id") != id) continue;
            synchronized (item) {
                JSONArray likedBy = item.getJSONArray("likedBy");
                switch (r.json.getIntValue("optionType")) {
                    case 1: if (!likedBy.contains(s.login())) likedBy.add(s.login()); break;
                    case 6: likedBy.remove(s.login()); break;
                    case 4: item.put("plays", item.getIntValue("plays") + 1); break;
                    default: return refused(400, "unknown optionType");
                }
                JSONObject out = new JSONObject();
                out.put("thumbs", String.valueOf(likedBy.size()));
                out.put("plays", String.valueOf(item.getIntValue("plays")));
                return ok(out);
            }
        }
        return refused(404, "no such video");
    }

    // ---- the pass card ----

    /** The QR code's content for the user's one-card, new each call; code 1 when the user has no card. */
    private static StubServer.Answer passQrCode(StubServer server, Store.Session s) {
        for (Object o : server.store.list("passCards")) {
            JSONObject card = (JSONObject) o;
            if (!card.getString("login").equals(s.login())) continue;
            JSONObject code = server.store.record(s.login(), "passQrCode:" + card.getString("cardNo"), 0);
            return ok("GTPASS:" + card.getString("cardNo") + ":" + s.login() + ":" + code.getIntValue("id"));
        }
        return refused(1, "no one-card service for this user");
    }

    // ---- feedback ----

    /** A feedback entry (multipart: its "message" and pictures) kept under "feedback"; type 0 abnormal, 1 suggestion. */
    private static StubServer.Answer feedback(StubServer server, StubServer.Req r, Store.Session s, int type) {
        Matcher m = MESSAGE_PART.matcher(r.body);
        String message = m.find() ? m.group(1) : r.p("message");
        if (message == null || message.isEmpty()) return refused(400, "feedback is empty");
        JSONObject f = new JSONObject();
        f.put("id", String.valueOf(server.store.nextId()));
        f.put("type", type);
        f.put("message", message);
        f.put("login", s.login());
        f.put("createTime", Store.now());
        server.store.kept("feedback").add(f);
        return ok(f);
    }

    // ---- people ----

    private static boolean isFavourite(Store.Session s, int id) {
        JSONArray mine = s.user.getJSONArray("subscriptions");
        return mine != null && mine.contains(id);
    }

    /** NewPsrsonDetailsEntites: the person by id or loginName, "gt" their details and jobs. */
    private static StubServer.Answer person(StubServer server, StubServer.Req r, Store.Session s) {
        JSONObject u = r.json.containsKey("id") && r.json.getIntValue("id") > 0
                ? server.store.userById(r.json.getIntValue("id")) : server.store.userByLoginOrPhone(r.json.getString("loginName"));
        if (u == null) return refused(404, "no such person");
        JSONObject o = server.identity(u);
        o.put("im", true);
        o.put("cellvoice1", u.getString("phone"));
        JSONObject dept = server.store.department(u.getIntValue("deptId"));
        String deptPath = dept.getString("name");
        for (JSONObject d = server.store.department(dept.getIntValue("parentId")); d != null; d = server.store.department(d.getIntValue("parentId"))) {
            deptPath = d.getString("name") + "-" + deptPath;
        }
        JSONObject job = new JSONObject();
        job.put("jobType", "01");
        job.put("companyName", server.store.company().getString("name"));
        job.put("deptId", String.valueOf(dept.getIntValue("id")));
        job.put("deptName", deptPath);
        job.put("positionId", "P" + u.getIntValue("id"));
        job.put("position", u.getString("title"));
        job.put("mobile", u.getString("phone"));
        job.put("email", u.getString("email"));
        JSONObject gt = new JSONObject();
        gt.put("userId", String.valueOf(u.getIntValue("accountId")));
        gt.put("userName", u.getString("loginName"));
        gt.put("fullName", u.getString("name"));
        gt.put("photo", u.getString("avatarUrl"));
        gt.put("favorite", isFavourite(s, u.getIntValue("id")));
        gt.put("job", java.util.Collections.singletonList(job));
        o.put("gt", gt);
        return ok(o);
    }

    /** Adds or takes away favoriteUserName from the user's favourite people. */
    private static StubServer.Answer favourite(StubServer server, StubServer.Req r, Store.Session s, boolean add) {
        JSONObject u = server.store.userByLoginOrPhone(r.json.getString("favoriteUserName"));
        if (u == null) return refused(404, "no such person");
        synchronized (s.user) {
            JSONArray mine = s.user.getJSONArray("subscriptions");
            if (mine == null) s.user.put("subscriptions", mine = new JSONArray());
            Integer id = u.getIntValue("id");
            mine.remove(id);
            if (add) mine.add(id);
        }
        return ok(new JSONObject());
    }

    // ---- pushed messages ----

    /** What opens a pushed message's target in an app: the seeded params of the message the request names. */
    /** Marks the user's message (seed "newsMessages") read. */
    private static StubServer.Answer readMessage(StubServer server, StubServer.Req r, Store.Session s) {
        for (Object o : server.store.list("newsMessages")) {
            JSONObject m = (JSONObject) o;
            if (String.valueOf(m.getIntValue("id")).equals(r.json.getString("id")) && s.login().equals(m.getString("to"))) {
                m.put("read", true);
                return ok(m);
            }
        }
        return refused(404, "no such message");
    }
}
