// Stand-in for the mobile command room's gateway calls: interviews (appointments)
// and their dictionary, the user's frequent contacts, the colleagues search (mc_queryUsers), common words
// and service messages. Seeded from "commandRoom"; what clients change stays in the seed's lists.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class CommandRoomArea implements StubServer.KitArea {

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        if (s == null || !r.path.startsWith("/http/appPortal/")) return null;
        String code = r.path.substring("/http/appPortal/".length());
        JSONObject room = server.store.seedObject("commandRoom");
        synchronized (room) {
            switch (code) {
                case "API_CODE_GETDICTIONARY": return ok(matching(room.getJSONArray("dictionary"), "data_type", r.p("type")));
                case "API_CODE_GETAPPOINTMENTLIST": return appointments(room, r, s);
                case "API_CODE_ISSAVE": return ok(free(room, r.json.getJSONObject("appointment"), s));
                case "API_CODE_SAVEAPPOINTMENT": return saveAppointment(server, room, r.json.getJSONObject("appointment"), s);
                case "API_CODE_UPDATEAPPOINTMENT": // the phone wraps the fields in "appointment", the meeting pad sends them as they are
                    return updateAppointment(room, r.json.containsKey("appointment") ? r.json.getJSONObject("appointment") : r.json, s);
                case "API_CODE_QUERYFREQUENTCONTACTS": return frequentContacts(room, r.p("name"), s);
                case "API_CODE_SAVEFREQUENTCONTACTS": return saveContact(server, room, r, s);
                case "API_CODE_UPDATEFREQUENTCONTACTS": return updateContact(room, r, s);
                case "API_CODE_DELETEFREQUENTCONTACTS": return deleteContact(room, r, s);
                case "API_CODE_UPDATESORT": return sort(room.getJSONArray("frequentContacts"), r, s);
                case "mc_queryUsers": return colleagues(server, r);
                case "API_CODE_QUERYSERVICECOMMONWORDSLIST": return words(room, s);
                case "API_CODE_SAVESERVICECOMMONWORDS": return saveWords(server, room, r, s);
                case "API_CODE_UPDATESERVICECOMMONWORDS": return updateWords(room, r, s);
                case "API_CODE_DELETESERVICECOMMONWORDS": return deleteWords(room, r, s);
                case "API_CODE_UPDATESORTSERVICECOMMONWORDS": return sort(room.getJSONArray("commonWords"), r, s);
                case "API_CODE_QUERYSERVICEMESSAGE": return messages(room, s);
                case "API_CODE_UPDATESERVICEMESSAGE": return updateMessages(room, r, s);
                default: return null;
            }
        }
    }

    private static StubServer.Answer ok(Object data) {
        return new StubServer.Answer(200, StubServer.gatewayAnswer("00000", "success", data));
    }

    private static StubServer.Answer refuse(String msg) {
        return new StubServer.Answer(200, StubServer.gatewayAnswer("E0400", msg, null));
    }

    private static JSONArray matching(JSONArray all, String key, String value) {
        JSONArray out = new JSONArray();
        for (Object o : all) if (value != null && value.equals(((JSONObject) o).getString(key))) out.add(o);
        return out;
    }

    private static boolean mine(JSONObject o, Store.Session s) {
        return s.login().equals(o.getString("owner"));
    }

    private static JSONObject byId(JSONArray all, int id, Store.Session s) {
        for (Object o : all) {
            JSONObject one = (JSONObject) o;
            if (one.getIntValue("id") == id && mine(one, s)) return one;
        }
        return null;
    }

    // ---- interviews ----

    private static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    /** The user's interviews starting between startTime and endTime: "list" (states 0 and 1) and "endList" (2 and 3). */
    private static StubServer.Answer appointments(JSONObject room, StubServer.Req r, Store.Session s) {
        long from = time(r.p("startTime"));
        long to = time(r.p("endTime"));
        List<JSONObject> pending = new ArrayList<>();
        List<JSONObject> ended = new ArrayList<>();
        for (Object o : room.getJSONArray("appointments")) {
            JSONObject a = (JSONObject) o;
            long start = time(a.getString("appointmentStartTime"));
            if (!mine(a, s) || a.getIntValue("isDelete") == 1 || start < from || start > to) continue;
            JSONObject out = (JSONObject) a.clone();
            out.put("visitorList", JSON.parseArray(a.getString("visitor")));
            (a.getIntValue("state") >= 2 ? ended : pending).add(out);
        }
        pending.sort((x, y) -> x.getString("appointmentStartTime").compareTo(y.getString("appointmentStartTime")));
        JSONObject data = new JSONObject();
        data.put("list", pending);
        data.put("endList", ended);
        return ok(data);
    }

    /** No other of the user's live interviews overlaps this one's time. */
    private static boolean free(JSONObject room, JSONObject a, Store.Session s) {
        long start = time(a.getString("appointmentStartTime"));
        long end = time(a.getString("appointmentFinishTime"));
        for (Object o : room.getJSONArray("appointments")) {
            JSONObject other = (JSONObject) o;
            if (!mine(other, s) || other.getIntValue("id") == a.getIntValue("id") || other.getIntValue("isDelete") == 1
                    || other.getIntValue("state") >= 2) continue;
            if (start < time(other.getString("appointmentFinishTime")) && time(other.getString("appointmentStartTime")) < end) return false;
        }
        return true;
    }

    private static StubServer.Answer saveAppointment(StubServer server, JSONObject room, JSONObject a, Store.Session s) {
        if (a == null || time(a.getString("appointmentStartTime")) < 0 || a.getString("visitor") == null) return refuse("appointment is incomplete");
        JSONObject saved = (JSONObject) a.clone();
        saved.put("id", server.store.nextId());
        saved.put("owner", s.login());
        for (String flag : new String[]{"state", "isArrive", "isTop", "isUrgent", "isDelete"}) saved.put(flag, 0);
        saved.put("createTime", Store.now());
        room.getJSONArray("appointments").add(saved);
        JSONArray out = new JSONArray();
        out.add(saved);
        return ok(out);
    }

    /** Writes the fields sent (state, isArrive, isTop, isUrgent, isDelete, times, matter ...) over the interview. */
    private static StubServer.Answer updateAppointment(JSONObject room, JSONObject a, Store.Session s) {
        JSONObject saved = a == null ? null : byId(room.getJSONArray("appointments"), a.getIntValue("id"), s);
        if (saved == null) return refuse("no such appointment");
        for (String key : a.keySet()) if (!key.equals("id")) saved.put(key, a.get(key));
        if (a.getIntValue("state") == 1 && !saved.containsKey("startTime")) saved.put("startTime", now());
        if (a.getIntValue("state") == 2) saved.put("finishTime", now());
        return ok(saved.getIntValue("id"));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- frequent contacts ----

    private static StubServer.Answer frequentContacts(JSONObject room, String name, Store.Session s) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : room.getJSONArray("frequentContacts")) {
            JSONObject c = (JSONObject) o;
            if (mine(c, s) && (name == null || name.isEmpty() || c.getString("name").contains(name))) out.add(c);
        }
        out.sort((x, y) -> Integer.compare(x.getIntValue("sort"), y.getIntValue("sort")));
        return ok(out);
    }

    /** A new frequent contact (name, company, department, post, isExternal); the same person twice is refused. */
    private static StubServer.Answer saveContact(StubServer server, JSONObject room, StubServer.Req r, Store.Session s) {
        JSONArray all = room.getJSONArray("frequentContacts");
        for (Object o : all) {
            JSONObject c = (JSONObject) o;
            if (mine(c, s) && c.getString("name").equals(r.p("name")) && c.getString("company").equals(r.p("company"))
                    && c.getString("post").equals(r.p("post")) && c.getIntValue("is_external") == r.json.getIntValue("isExternal")) {
                return refuse("不能重复添加");
            }
        }
        JSONObject c = new JSONObject();
        c.put("id", server.store.nextId());
        c.put("owner", s.login());
        c.put("create_user", s.login());
        c.put("create_time", now());
        c.put("sort", all.size() + 1);
        contactFields(c, r);
        all.add(c);
        return ok(c);
    }

    private static void contactFields(JSONObject c, StubServer.Req r) {
        for (String key : new String[]{"name", "company", "department", "post"}) {
            if (r.p(key) != null) c.put(key, r.p(key));
        }
        if (r.json.containsKey("isExternal")) c.put("is_external", r.json.getIntValue("isExternal"));
    }

    private static StubServer.Answer updateContact(JSONObject room, StubServer.Req r, Store.Session s) {
        JSONObject c = byId(room.getJSONArray("frequentContacts"), r.json.getIntValue("id"), s);
        if (c == null) return refuse("no such contact");
        contactFields(c, r);
        return ok(c);
    }

    private static StubServer.Answer deleteContact(JSONObject room, StubServer.Req r, Store.Session s) {
        JSONObject c = byId(room.getJSONArray("frequentContacts"), r.json.getIntValue("id"), s);
        if (c == null) return refuse("no such contact");
        room.getJSONArray("frequentContacts").remove(c);
        return ok(c);
    }

    /** {"list": [{"id", "sort"}]}: the user's entries in their new order. */
    private static StubServer.Answer sort(JSONArray all, StubServer.Req r, Store.Session s) {
        JSONArray list = r.json.getJSONArray("list");
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject one = byId(all, list.getJSONObject(i).getIntValue("id"), s);
            if (one != null) one.put("sort", list.getJSONObject(i).getIntValue("sort"));
        }
        return ok(true);
    }

    /** Colleagues whose name holds fullName, a page of "rows" as {"count", "numbers"}. */
    private static StubServer.Answer colleagues(StubServer server, StubServer.Req r) {
        String key = r.p("fullName");
        int rows = r.json.getIntValue("rows") <= 0 ? 20 : r.json.getIntValue("rows");
        int page = Math.max(1, r.json.getIntValue("pageNo"));
        List<JSONObject> found = new ArrayList<>();
        for (Object o : server.store.list("users")) {
            JSONObject u = (JSONObject) o;
            if (key == null || !u.getString("name").contains(key)) continue;
            JSONObject dept = server.store.department(u.getIntValue("deptId"));
            JSONObject one = new JSONObject();
            one.put("id", u.getIntValue("id"));
            one.put("fullName", u.getString("name"));
            one.put("userName", u.getString("loginName"));
            one.put("unitName", server.store.company().getString("name"));
            one.put("unitShortName", server.store.company().getString("name"));
            one.put("deptName", dept == null ? "" : dept.getString("name"));
            one.put("positionName", u.getString("title"));
            one.put("mobile", u.getString("phone"));
            one.put("email", u.getString("email"));
            one.put("is_external", 0);
            found.add(one);
        }
        JSONObject out = new JSONObject();
        out.put("count", found.size());
        int from = Math.min(found.size(), (page - 1) * rows);
        out.put("numbers", found.subList(from, Math.min(found.size(), from + rows)));
        return ok(out);
    }

    // ---- common words ----

    /** The service's default words (isDefault 1) and the user's own, by sort. */
    private static StubServer.Answer words(JSONObject room, Store.Session s) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : room.getJSONArray("commonWords")) {
            JSONObject w = (JSONObject) o;
            if (w.getIntValue("isDefault") == 1 || mine(w, s)) out.add(w);
        }
        out.sort((x, y) -> Integer.compare(x.getIntValue("sort"), y.getIntValue("sort")));
        return ok(out);
    }

    private static StubServer.Answer saveWords(StubServer server, JSONObject room, StubServer.Req r, Store.Session s) {
        String text = r.p("serviceWords");
        if (text == null || text.trim().isEmpty()) return refuse("常用语不能为空");
        JSONArray all = room.getJSONArray("commonWords");
        JSONObject w = new JSONObject();
        w.put("id", server.store.nextId());
        w.put("owner", s.login());
        w.put("createPerson", s.login());
        w.put("createTime", now());
        w.put("isDefault", 0);
        w.put("sort", all.size() + 1);
        w.put("serviceWords", text);
        all.add(w);
        return ok(w);
    }

    private static StubServer.Answer updateWords(JSONObject room, StubServer.Req r, Store.Session s) {
        JSONObject w = byId(room.getJSONArray("commonWords"), r.json.getIntValue("id"), s);
        String text = r.p("serviceWords");
        if (w == null) return refuse("no such words");
        if (text == null || text.trim().isEmpty()) return refuse("常用语不能为空");
        w.put("serviceWords", text);
        return ok(w);
    }

    private static StubServer.Answer deleteWords(JSONObject room, StubServer.Req r, Store.Session s) {
        JSONObject w = byId(room.getJSONArray("commonWords"), r.json.getIntValue("id"), s);
        if (w == null) return refuse("no such words");
        room.getJSONArray("commonWords").remove(w);
        return ok(w);
    }

    // ---- service messages ----

    private static StubServer.Answer messages(JSONObject room, Store.Session s) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : room.getJSONArray("serviceMessages")) {
            JSONObject m = (JSONObject) o;
            if (s.login().equals(m.getString("to")) && m.getIntValue("isDelete") == 0) out.add(m);
        }
        out.sort((x, y) -> y.getString("createTime").compareTo(x.getString("createTime")));
        return ok(out);
    }

    /** {"list": [{"id", "isRead", "isDelete"}]}: marks the user's messages read or deleted. */
    private static StubServer.Answer updateMessages(JSONObject room, StubServer.Req r, Store.Session s) {
        JSONArray list = r.json.getJSONArray("list");
        int changed = 0;
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject change = list.getJSONObject(i);
            for (Object o : room.getJSONArray("serviceMessages")) {
                JSONObject m = (JSONObject) o;
                if (!m.getString("id").equals(change.getString("id")) || !s.login().equals(m.getString("to"))) continue;
                for (String key : new String[]{"isRead", "isDelete"}) if (change.containsKey(key)) m.put(key, change.getIntValue(key));
                changed++;
            }
        }
        return ok(changed);
    }
}
