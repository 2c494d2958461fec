// Stand-in for the video-conferencing service: the conference server the SDK's
// commands go to (/cloudvideo/<command> on CLOUD_VIDEO_SERVERURL) and the gateway calls the meeting
// screens make (the meeting push, the people's info). Rooms come from seed "cloudVideo"; meetings,
// cloud sign-ins and pushes are kept in the Store.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class CloudVideoArea implements StubServer.KitArea {

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        String p = r.path;
        if (p.equals("/cloudvideo/login")) return login(server, r);
        if (p.startsWith("/cloudvideo/")) return command(server, p.substring("/cloudvideo/".length()), r);
        if (s == null) return null;
        switch (p) {
            case "/http/appPortal/API_CODE_IM_VIDEO_MEETING_PUSH": return push(server, r, s);
            case "/http/appPortal/API_CODE_IM_USERS_INFO": return usersInfo(server, r);
            case "/http/appPortal/API_CODE_IM_USERS_UC_INFO": return ucInfo(server, r);
            default: return null;
        }
    }

    // ---- the conference server: {"code": 0, "data"} or {"code", "msg"} ----

    private static StubServer.Answer reply(Object data) {
        JSONObject o = new JSONObject();
        o.put("code", 0);
        o.put("data", data);
        return new StubServer.Answer(200, o);
    }

    private static StubServer.Answer refuse(int code, String msg) {
        JSONObject o = new JSONObject();
        o.put("code", code);
        o.put("msg", msg);
        return new StubServer.Answer(200, o);
    }

    /** A code the user center handed out for the meeting app ("code-<record>") signs its user in. */
    private static StubServer.Answer login(StubServer server, StubServer.Req r) {
        JSONObject keys = server.store.seedObject("cloudVideo");
        if (!keys.getString("appKey").equals(r.p("appKey")) || !keys.getString("appSecret").equals(r.p("appSecret"))) {
            return refuse(403, "app key or secret is wrong");
        }
        String code = String.valueOf(r.p("code"));
        for (JSONObject rec : server.store.records()) {
            if (code.equals("code-" + rec.getString("id")) && "appCode:gtpc_yunshiping".equals(rec.getString("kind"))) {
                JSONObject u = server.store.userByLoginOrPhone(rec.getString("login"));
                JSONObject session = new JSONObject();
                session.put("token", "cv-" + server.store.nextId());
                session.put("login", u.getString("loginName"));
                server.store.kept("cloudVideoSessions").add(session);
                JSONObject out = new JSONObject();
                out.put("id", cloudId(u));
                out.put("token", session.getString("token"));
                out.put("nickName", u.getString("name"));
                return reply(out);
            }
        }
        return refuse(401, "code invalid");
    }

    private static String cloudId(JSONObject u) {
        return "u" + u.getIntValue("id");
    }

    private static JSONObject userByCloudId(StubServer server, String id) {
        return id != null && id.matches("u\\d+") ? server.store.userById(Integer.parseInt(id.substring(1))) : null;
    }

    private StubServer.Answer command(StubServer server, String cmd, StubServer.Req r) {
        JSONObject me = null;
        for (JSONObject session : server.store.kept("cloudVideoSessions")) {
            if (session.getString("token").equals(r.p("token"))) me = server.store.userByLoginOrPhone(session.getString("login"));
        }
        if (me == null) return refuse(401, "请重新登录视频会议");
        String data = r.p("data");
        Object args = data == null || data.isEmpty() ? new JSONObject() : JSON.parse(data);
        JSONObject a = args instanceof JSONObject ? (JSONObject) args : new JSONObject();
        synchronized (server.store) {
            switch (cmd) {
                case "confRoomsearch": return rooms(server, me);
                case "user_search_list": return userIds(server, a);
                case "confcreate": return create(server, me, a);
                case "confupdate": return update(server, me, args instanceof JSONArray ? ((JSONArray) args).getJSONObject(0) : a);
                case "confinfo": {
                    JSONObject m = meeting(server, a.getString("confid"));
                    return m == null ? refuse(404, "会议不存在") : reply(info(server, m));
                }
                case "confsearch": return search(server, a);
                case "confdelete": return delete(server, me, a);
                case "confControlAddParticipant": return addParticipants(server, a);
                case "startconf": return start(server, a);
                default: return refuse(400, "unknown command: " + cmd);
            }
        }
    }

    private static StubServer.Answer rooms(StubServer server, JSONObject me) {
        JSONArray out = new JSONArray();
        for (Object o : server.store.seedObject("cloudVideo").getJSONArray("rooms")) {
            JSONObject room = (JSONObject) o;
            if (room.getString("owner").equals(me.getString("loginName"))) out.add(room);
        }
        return out.isEmpty() ? refuse(404, "没有可用的会议室") : reply(out);
    }

    /** {"username": [logins]}: the cloud ids of the ones the service knows, as {"result": {"data"}}. */
    private static StubServer.Answer userIds(StubServer server, JSONObject a) {
        JSONArray found = new JSONArray();
        JSONArray names = a.getJSONArray("username");
        for (int i = 0; names != null && i < names.size(); i++) {
            JSONObject u = server.store.userByLoginOrPhone(names.getString(i));
            if (u == null) continue;
            JSONObject one = new JSONObject();
            one.put("id", cloudId(u));
            one.put("username", u.getString("loginName"));
            found.add(one);
        }
        JSONObject result = new JSONObject();
        result.put("id", "user_search_list");
        result.put("data", found);
        JSONObject out = new JSONObject();
        out.put("result", result);
        return reply(out);
    }

    private static JSONObject meeting(StubServer server, String confid) {
        for (JSONObject m : server.store.kept("cloudVideoMeetings")) {
            if (m.getString("conferenceId").equals(confid)) return m;
        }
        return null;
    }

    /** A new meeting in one of the owner's rooms: its id and a nine-digit dial number. */
    private static StubServer.Answer create(StubServer server, JSONObject me, JSONObject a) {
        if (a.getString("title") == null || a.getString("title").trim().isEmpty()) return refuse(400, "会议主题不能为空");
        JSONObject room = null;
        for (Object o : server.store.seedObject("cloudVideo").getJSONArray("rooms")) {
            if (((JSONObject) o).getString("roomId").equals(a.getString("roomId"))) room = (JSONObject) o;
        }
        if (room == null) return refuse(404, "会议室不存在");
        int id = server.store.nextId();
        JSONObject m = new JSONObject();
        m.put("conferenceId", "conf-" + id);
        m.put("conferenceDialNumber", String.valueOf(900000000 + id));
        m.put("roomId", room.getString("roomId"));
        m.put("ownerId", cloudId(me));
        m.put("ownerUserName", me.getString("loginName"));
        m.put("ownerNickName", me.getString("name"));
        m.put("callType", a.getString("callType"));
        fill(m, a);
        server.store.kept("cloudVideoMeetings").add(m);
        return reply(m.getString("conferenceId"));
    }

    /** What a create or an edit sends: title, mode, start (0 = now), duration and participants. */
    private static void fill(JSONObject m, JSONObject a) {
        m.put("title", a.getString("title"));
        m.put("inviteMode", a.getString("inviteMode"));
        m.put("immediate", a.getBooleanValue("immediate"));
        long start = a.getLongValue("startTime");
        m.put("startTime", start == 0 ? System.currentTimeMillis() : start);
        m.put("duration", a.getLongValue("duration"));
        m.put("participantLimit", a.getIntValue("participantLimit"));
        JSONArray participants = new JSONArray();
        JSONArray given = a.getJSONArray("participants");
        for (int i = 0; given != null && i < given.size(); i++) {
            String userId = given.getJSONObject(i).getString("userId");
            if (!participants.contains(userId)) participants.add(userId);
        }
        m.put("participantIds", participants);
    }

    private static StubServer.Answer update(StubServer server, JSONObject me, JSONObject a) {
        JSONObject m = meeting(server, a.getString("confid"));
        if (m == null) return refuse(404, "会议不存在");
        if (!m.getString("ownerId").equals(cloudId(me))) return refuse(403, "只有会议创建者可以编辑会议");
        JSONObject payload = JSON.parseObject(a.getString("payload"));
        if (payload.getString("title") == null || payload.getString("title").trim().isEmpty()) return refuse(400, "会议主题不能为空");
        fill(m, payload);
        return reply(m.getString("conferenceId"));
    }

    /** The meeting as MeetingDateilsEntity reads it, with its participants' names and status. */
    private static JSONObject info(StubServer server, JSONObject m) {
        JSONObject out = new JSONObject();
        for (String key : new String[]{"conferenceId", "conferenceDialNumber", "roomId", "ownerId", "ownerUserName",
                "ownerNickName", "title", "inviteMode", "immediate", "startTime", "duration", "participantLimit", "callType"}) {
            out.put(key, m.get(key));
        }
        out.put("ownerAvatarUrl", "/avatars/" + m.getString("ownerUserName") + ".png");
        long end = m.getLongValue("startTime") + m.getLongValue("duration");
        long now = System.currentTimeMillis();
        out.put("status", now >= end ? "2" : now >= m.getLongValue("startTime") ? "1" : "0");
        out.put("endTime", end);
        JSONArray participants = new JSONArray();
        for (Object id : m.getJSONArray("participantIds")) {
            JSONObject u = userByCloudId(server, (String) id);
            if (u == null) continue;
            JSONObject p = new JSONObject();
            p.put("userId", id);
            p.put("username", u.getString("loginName"));
            p.put("name", u.getString("name"));
            p.put("dispUserName", u.getString("name"));
            p.put("avatarUrl", "/avatars/" + u.getString("loginName") + ".png");
            p.put("type", "USER");
            p.put("isOperator", id.equals(m.getString("ownerId")));
            participants.add(p);
        }
        out.put("participants", participants);
        out.put("partNum", participants.size());
        return out;
    }

    /**
     * {"participantid", "future", "history", "offset", "count"}: the meetings the person takes part in,
     * coming ("future") or over ("history"), by start time, one page as {"list", "total", "offset", "count"}.
     */
    private static StubServer.Answer search(StubServer server, JSONObject a) {
        String who = a.getString("participantid");
        long now = System.currentTimeMillis();
        boolean history = "true".equals(a.getString("history"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject m : server.store.kept("cloudVideoMeetings")) {
            if (who != null && !m.getJSONArray("participantIds").contains(who) && !who.equals(m.getString("ownerId"))) continue;
            boolean over = m.getLongValue("startTime") + m.getLongValue("duration") <= now;
            if (over == history) found.add(info(server, m));
        }
        found.sort((x, y) -> Long.compare(x.getLongValue("startTime"), y.getLongValue("startTime")));
        int offset = Math.max(0, a.getIntValue("offset"));
        int count = a.getIntValue("count") <= 0 ? 20 : a.getIntValue("count");
        JSONObject out = new JSONObject();
        out.put("list", found.subList(Math.min(offset, found.size()), Math.min(found.size(), offset + count)));
        out.put("total", found.size());
        out.put("offset", offset);
        out.put("count", count);
        return reply(out);
    }

    private static StubServer.Answer delete(StubServer server, JSONObject me, JSONObject a) {
        JSONObject m = meeting(server, a.getString("confid"));
        if (m == null) return refuse(404, "会议不存在");
        if (!m.getString("ownerId").equals(cloudId(me))) return refuse(403, "只有会议创建者可以取消会议");
        server.store.kept("cloudVideoMeetings").remove(m);
        return reply(m.getString("conferenceId"));
    }

    private static StubServer.Answer addParticipants(StubServer server, JSONObject a) {
        JSONObject m = meeting(server, a.getString("confid"));
        if (m == null) return refuse(404, "会议不存在");
        JSONArray given = a.getJSONArray("participants");
        for (int i = 0; given != null && i < given.size(); i++) {
            String userId = given.getJSONObject(i).getString("userId");
            if (!m.getJSONArray("participantIds").contains(userId)) m.getJSONArray("participantIds").add(userId);
        }
        return reply(m.getString("conferenceId"));
    }

    /** Joining by dial number: the meeting must exist and not be over; a set password must match. */
    private static StubServer.Answer start(StubServer server, JSONObject a) {
        String number = a.getString("conferenceDialNumber");
        for (JSONObject m : server.store.kept("cloudVideoMeetings")) {
            if (!m.getString("conferenceDialNumber").equals(number)) continue;
            if (m.getLongValue("startTime") + m.getLongValue("duration") <= System.currentTimeMillis()) return refuse(410, "会议已结束！");
            String passcode = m.getString("passcode");
            if (passcode != null && !passcode.isEmpty() && !passcode.equals(a.getString("passcode"))) return refuse(1, "请输入会议密码");
            return reply(m.getString("conferenceId"));
        }
        return refuse(404, "会议不存在");
    }

    // ---- the gateway ----

    /** Keeps one notice per person in toUserIds (API_CODE_IM_VIDEO_MEETING_PUSH). */
    private static StubServer.Answer push(StubServer server, StubServer.Req r, Store.Session s) {
        JSONArray to = r.json.getJSONArray("toUserIds");
        if (to == null || to.isEmpty()) return new StubServer.Answer(200, StubServer.gatewayAnswer("E0400", "toUserIds is empty", null));
        for (Object login : to) {
            JSONObject notice = new JSONObject();
            notice.put("from", s.login());
            notice.put("to", login);
            for (String key : new String[]{"title", "meetingNumber", "conferenceId", "openPcUrl"}) notice.put(key, r.json.get(key));
            notice.put("createdAt", Store.now());
            server.store.kept("meetingPushes").add(notice);
        }
        return new StubServer.Answer(200, StubServer.gatewayAnswer("00000", "success", to.size()));
    }

    /** People by id as the messaging server has them, with their user center record under "gt". */
    private static StubServer.Answer usersInfo(StubServer server, StubServer.Req r) {
        JSONArray out = new JSONArray();
        JSONArray ids = r.json.getJSONArray("ids");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            String id = ids.getString(i);
            JSONObject u = id != null && id.matches("\\d+") ? server.store.userById(Integer.parseInt(id)) : null;
            if (u == null) continue;
            JSONObject person = server.identity(u);
            person.put("type", "user");
            person.put("department", server.store.company().getString("name"));
            person.put("position", u.getString("title"));
            person.put("gt", ucRecord(server, u));
            out.add(person);
        }
        return new StubServer.Answer(200, StubServer.gatewayAnswer("00000", "success", out));
    }

    /** People by login name as the user center has them (API_CODE_IM_USERS_UC_INFO). */
    private static StubServer.Answer ucInfo(StubServer server, StubServer.Req r) {
        JSONArray out = new JSONArray();
        JSONArray ids = r.json.getJSONArray("ids");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            JSONObject u = server.store.userByLoginOrPhone(ids.getString(i));
            if (u != null) out.add(ucRecord(server, u));
        }
        return new StubServer.Answer(200, StubServer.gatewayAnswer("00000", "success", out));
    }

    private static JSONObject ucRecord(StubServer server, JSONObject u) {
        JSONObject dept = server.store.department(u.getIntValue("deptId"));
        JSONObject post = new JSONObject();
        post.put("postType", "01");
        post.put("position", u.getString("title"));
        post.put("mobile", u.getString("phone"));
        post.put("email", u.getString("email"));
        post.put("orgId", dept == null ? null : dept.getString("code"));
        post.put("orgName", dept == null ? null : dept.getString("name"));
        JSONArray orgs = new JSONArray();
        orgs.add(post);
        JSONObject gt = new JSONObject();
        gt.put("userId", String.valueOf(u.getIntValue("id")));
        gt.put("userName", u.getString("loginName"));
        gt.put("fullname", u.getString("name"));
        gt.put("headAddress", "/avatars/" + u.getString("loginName") + ".png");
        gt.put("orgs", orgs);
        return gt;
    }
}
