// Stand-in for the workbench's gateway calls: my schedules (list by range, add or edit, remove; the
// sync permissions), the conversation system's daily calls (/http/pcPortal/API_CODE_GT_ISC_CONV_*: the talk
// types, seed "conversationTypes", the people to talk to, saving and removing a talk; they answer with result
// code 200) and the schedule's link to its talk (LEADERAGENDA_SYNC_SAVE/DEL, shown with the schedule), the
// leaders whose schedules the user may see (seed "workbenchLeaders") and their schedules, the personal work lists
// (seed "workItems") of the app asked for and how many of them wait to be done and to be read, the supervision categories by page (seed "superviseTasks"), the meetings (seed "meetings") of the status asked, with their statuses and types (seed "meetingEnums") and one
// meeting's details. Schedules are kept in memory with their owner; seeded ones (seed "workbenchSchedules") fall
// on the days given as offsets from today.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

class WorkbenchArea implements StubServer.KitArea {

    private final List<JSONObject> schedules = new ArrayList<>();
    private int nextId = 5000;
    private boolean seeded;
    private final List<JSONObject> talks = new ArrayList<>();
    private int nextTalkId = 1;

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        String portal = r.path.startsWith("/http/pcPortal/") ? "/http/pcPortal/" : "/http/appPortal/";
        if (!r.path.startsWith(portal)) return null;
        seed(server);
        switch (r.path.substring(portal.length())) {
            case "API_CODE_16013463008975790000": return LeafArea.ok(scheduleList(server, s, r));
            case "API_CODE_16023237803352048000": return saveSchedule(s, r);
            case "API_CODE_1602323928633420800": return removeSchedule(s, r);
            case "API_CODE_CALEVENT_SYNC_AUTH_CHECK": {
                JSONObject auth = new JSONObject();
                auth.put("auth5", "false");
                auth.put("auth6", String.valueOf(!server.store.list("conversationTypes").isEmpty()));
                return LeafArea.ok(auth);
            }
            case "API_CODE_GT_ISC_CONV_GETTALKTYPEFORDAILY": return talkAnswer(server.store.list("conversationTypes"));
            case "API_CODE_GT_ISC_CONV_GETUSERSCOPEFORDAILY": return talkAnswer(partners(server, s));
            case "API_CODE_GT_ISC_CONV_SAVECONVFORDAILY": return saveTalk(s, r);
            case "API_CODE_GT_ISC_CONV_DELCONVFORDAILY": return removeTalk(s, r);
            case "API_CODE_LEADERAGENDA_SYNC_SAVE": return linkTalk(s, r);
            case "API_CODE_LEADERAGENDA_SYNC_DEL": return unlinkTalk(s, r);
            case "API_CODE_1602597523686655200": return LeafArea.ok(leaders(server));
            case "API_CODE_16025974554093961000": return leaderSchedules(server, s, r);
            case "API_CODE_FINDPERSONALWORKS": return LeafArea.ok(works(server, s, r));
            case "API_CODE_16014751411458812000": return LeafArea.ok(workCounts(server, s, r.p("app")));
            case "API_CODE_SUPERVISE_TASK_LIST": return LeafArea.ok(supervision(server, s, r));
            case "API_CODE_MEETING_ENUMS": return LeafArea.ok(server.store.seedObject("meetingEnums"));
            case "API_CODE_MEETING_PC_LIST": return LeafArea.ok(meetings(server, s, r.p("status")));
            case "API_CODE_16056318040571843000": {
                JSONObject m = meeting(server, s, r.p("meetingId"));
                return m == null ? LeafArea.refused(404, "no such meeting") : LeafArea.ok(m);
            }
            default: return null;
        }
    }

    private synchronized void seed(StubServer server) {
        if (seeded) return;
        seeded = true;
        for (Object o : server.store.list("workbenchSchedules")) {
            JSONObject seed = (JSONObject) o;
            String day = day(seed.getIntValue("dayOffset"));
            JSONObject e = schedule(seed.getString("owner"), String.valueOf(nextId++), seed.getString("subject"),
                    day + " " + seed.getString("start"), day + " " + seed.getString("end"), seed.getString("address"), null);
            schedules.add(e);
        }
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static JSONObject schedule(String owner, String id, String subject, String begin, String end, String address, String depict) {
        JSONObject e = new JSONObject();
        e.put("owner", owner);
        e.put("scheduleId", id);
        e.put("subject", subject);
        e.put("startDate", begin);
        e.put("endDate", end);
        e.put("address", address);
        e.put("depict", depict);
        return e;
    }

    private static Date parse(String date) {
        try {
            return date == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The owner's schedules that overlap beginDate..endDate ("yyyy-MM-dd HH:mm"), by start. */
    private synchronized List<JSONObject> schedulesOf(String owner, StubServer.Req r) {
        Date from = parse(r.p("beginDate"));
        Date to = parse(r.p("endDate"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : schedules) {
            if (!owner.equals(e.getString("owner"))) continue;
            Date start = parse(e.getString("startDate"));
            Date end = parse(e.getString("endDate"));
            if (from != null && end != null && end.before(from)) continue;
            if (to != null && start != null && start.after(to)) continue;
            JSONObject copy = new JSONObject(new LinkedHashMap<>(e));
            copy.remove("owner");
            copy.put("period", period(e.getString("startDate"), e.getString("endDate")));
            out.add(copy);
        }
        out.sort((a, b) -> a.getString("startDate").compareTo(b.getString("startDate")));
        return out;
    }

    /** 全天 for a schedule from 00:00 to 23:59, else 上午 or 下午 by its start. */
    private static String period(String start, String end) {
        if (start.endsWith(" 00:00") && end.endsWith(" 23:59")) return "全天";
        return start.compareTo(start.substring(0, 11) + "12:00") < 0 ? "上午" : "下午";
    }

    /** The user's schedules (their own calendar events, appType "calEvent"), and the meetings they attend in the range as rows of appType "meeting", by start. */
    private List<JSONObject> scheduleList(StubServer server, Store.Session s, StubServer.Req r) {
        List<JSONObject> out = schedulesOf(s.login(), r);
        for (JSONObject own : out) own.put("appType", "calEvent");
        Date from = parse(r.p("beginDate"));
        Date to = parse(r.p("endDate"));
        for (Object o : meetings(server, s, null).getJSONArray("datas")) {
            JSONObject m = (JSONObject) o;
            if (from != null && parse(m.getString("endDate")).before(from) || to != null && parse(m.getString("startDate")).after(to)) continue;
            JSONObject row = schedule(null, m.getString("meetingId"), m.getString("subject"), m.getString("startDate"), m.getString("endDate"),
                    m.getString("address"), m.getString("depict"));
            row.remove("owner");
            row.put("appType", "meeting");
            row.put("attendee", m.getString("attendee"));
            row.put("period", period(m.getString("startDate"), m.getString("endDate")));
            out.add(row);
        }
        out.sort((a, b) -> a.getString("startDate").compareTo(b.getString("startDate")));
        return out;
    }

    private static StubServer.Answer done(String message, String data) {
        JSONObject resp = new JSONObject();
        resp.put("code", 0);
        resp.put("message", message);
        resp.put("data", data);
        return LeafArea.ok(resp);
    }

    /** A new schedule (calEventID -1) or an edit of one of the user's; it needs a subject and its end after its start. */
    private synchronized StubServer.Answer saveSchedule(Store.Session s, StubServer.Req r) {
        String subject = r.p("subject");
        Date begin = parse(r.p("beginDate"));
        Date end = parse(r.p("endDate"));
        if (subject == null || subject.trim().isEmpty()) return LeafArea.refused(400, "subject required");
        if (begin == null || end == null || end.before(begin)) return LeafArea.refused(400, "the end must not be before the start");
        String id = r.p("calEventID");
        JSONObject e;
        if (id == null || "-1".equals(id)) {
            e = schedule(s.login(), String.valueOf(nextId++), null, null, null, null, null);
            schedules.add(e);
        } else {
            e = find(s.login(), id);
            if (e == null) return LeafArea.refused(404, "no such schedule");
        }
        e.put("subject", subject);
        e.put("startDate", r.p("beginDate"));
        e.put("endDate", r.p("endDate"));
        e.put("address", r.p("address"));
        e.put("depict", r.p("content"));
        return done(id == null || "-1".equals(id) ? "添加成功" : "修改成功", e.getString("scheduleId"));
    }

    private JSONObject find(String owner, String id) {
        for (JSONObject e : schedules) {
            if (owner.equals(e.getString("owner")) && e.getString("scheduleId").equals(id)) return e;
        }
        return null;
    }

    private synchronized StubServer.Answer removeSchedule(Store.Session s, StubServer.Req r) {
        JSONObject e = find(s.login(), r.p("calEventID"));
        if (e == null) return LeafArea.refused(404, "no such schedule");
        schedules.remove(e);
        return done("删除成功", e.getString("scheduleId"));
    }

    /** The conversation system's answers: its own code 200 in the result. */
    private static StubServer.Answer talkAnswer(Object data) {
        JSONObject o = StubServer.gatewayAnswer("00000", "success", data);
        o.getJSONObject("result").put("code", 200);
        return new StubServer.Answer(200, o);
    }

    /** The people the user may talk to: everyone else, as one page of records. */
    private static JSONObject partners(StubServer server, Store.Session s) {
        JSONArray records = new JSONArray();
        for (Object o : server.store.list("users")) {
            JSONObject u = (JSONObject) o;
            if (u.getString("loginName").equals(s.login())) continue;
            JSONObject p = new JSONObject();
            p.put("userName", u.getString("loginName"));
            p.put("fullName", u.getString("name"));
            records.add(p);
        }
        JSONObject page = new JSONObject();
        page.put("records", records);
        return page;
    }

    /** A new talk (empty id) or an edit of one; it needs a type and a partner. Answers the talk's id. */
    private synchronized StubServer.Answer saveTalk(Store.Session s, StubServer.Req r) {
        if (isEmpty(r.p("typeId")) || isEmpty(r.p("talkerUserName"))) return LeafArea.refused(400, "type and partner required");
        JSONObject talk = isEmpty(r.p("id")) ? null : talkOf(s.login(), r.p("id"));
        if (talk == null) {
            talk = new JSONObject();
            talk.put("id", String.valueOf(nextTalkId++));
            talk.put("owner", s.login());
            talks.add(talk);
        }
        for (String key : new String[]{"typeId", "talkTime", "text", "talkerUserName"}) talk.put(key, r.p(key));
        return talkAnswer(talk.getString("id"));
    }

    private synchronized StubServer.Answer removeTalk(Store.Session s, StubServer.Req r) {
        JSONObject talk = talkOf(s.login(), r.p("id"));
        if (talk == null) return LeafArea.refused(404, "no such talk");
        talks.remove(talk);
        return talkAnswer(talk.getString("id"));
    }

    private JSONObject talkOf(String owner, String id) {
        for (JSONObject t : talks) if (t.getString("id").equals(id) && t.getString("owner").equals(owner)) return t;
        return null;
    }

    private static boolean isEmpty(String v) {
        return v == null || v.isEmpty();
    }

    /** Links one of the user's schedules (infoId) to its talk (relevancyId); the schedule then carries it. */
    private synchronized StubServer.Answer linkTalk(Store.Session s, StubServer.Req r) {
        JSONObject e = find(s.login(), r.p("infoId"));
        if (e == null) return LeafArea.refused(404, "no such schedule");
        JSONObject sync = new JSONObject();
        sync.put("id", e.getString("scheduleId"));
        sync.put("infoId", e.getString("scheduleId"));
        for (String key : new String[]{"isSync", "relevancyId", "talkTypeId", "talkTypeContent", "talkObjId", "talkObjName"}) sync.put(key, r.p(key));
        e.put("leaderAgendaSync", sync);
        return done("success", sync.getString("id"));
    }

    private synchronized StubServer.Answer unlinkTalk(Store.Session s, StubServer.Req r) {
        JSONObject e = find(s.login(), r.p("calEventId"));
        if (e == null || e.remove("leaderAgendaSync") == null) return LeafArea.refused(404, "no such link");
        return done("success", e.getString("scheduleId"));
    }

    /** The leaders (seed "workbenchLeaders": login names) as the leader picker reads them. */
    private static JSONArray leaders(StubServer server) {
        JSONArray out = new JSONArray();
        for (Object o : server.store.list("workbenchLeaders")) {
            JSONObject u = server.store.userByLoginOrPhone((String) o);
            if (u == null) continue;
            JSONObject l = new JSONObject();
            l.put("leaderId", u.getIntValue("id"));
            l.put("leaderName", u.getString("name"));
            l.put("canDrag", true);
            out.add(l);
        }
        return out;
    }

    private StubServer.Answer leaderSchedules(StubServer server, Store.Session s, StubServer.Req r) {
        JSONObject u = server.store.userById(r.json.getIntValue("leaderId"));
        if (u == null || !server.store.list("workbenchLeaders").contains(u.getString("loginName"))) {
            return LeafArea.refused(404, "no such leader");
        }
        return LeafArea.ok(schedulesOf(u.getString("loginName"), r));
    }

    /**
     * The user's work items of the asked type and app (seed "workItems": owner, type, app, subject, sender), the asked
     * page of them (pageNo from 1, pageSize), as {type: {total (all of them), data}}.
     */
    private static JSONObject works(StubServer server, Store.Session s, StubServer.Req r) {
        String type = r.p("type");
        List<JSONObject> mine = workItems(server, s, type, r.p("app"));
        int size = Integer.parseInt(r.p("pageSize")), from = (Integer.parseInt(r.p("pageNo")) - 1) * size;
        JSONArray data = new JSONArray();
        for (JSONObject w : mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size()))) {
            JSONObject item = new JSONObject(new LinkedHashMap<>(w));
            item.remove("owner");
            item.put("receiveTime", System.currentTimeMillis());
            item.put("createDate", System.currentTimeMillis());
            data.add(item);
        }
        JSONObject bean = new JSONObject();
        bean.put("total", mine.size());
        bean.put("data", data);
        JSONObject out = new JSONObject();
        out.put(type, bean);
        return out;
    }

    /** How many work items of the app the user has of each type that the 工作 tab counts (待办 and 待阅). */
    private static JSONArray workCounts(StubServer server, Store.Session s, String app) {
        JSONArray counts = new JSONArray();
        for (String type : new String[]{"pending", "pendingRead"}) {
            JSONObject count = new JSONObject();
            count.put("type", type);
            count.put("total", workItems(server, s, type, app).size());
            counts.add(count);
        }
        return counts;
    }

    /** The user's work items (seed "workItems") of the type given, and of the apps asked for ("4" or "4,19"), if any. */
    private static List<JSONObject> workItems(StubServer server, Store.Session s, String type, String app) {
        List<JSONObject> mine = new ArrayList<>();
        for (Object o : server.store.list("workItems")) {
            JSONObject w = (JSONObject) o;
            if (!s.login().equals(w.getString("owner")) || !w.getString("type").equals(type)) continue;
            if (app == null || Arrays.asList(app.split(",")).contains(w.getString("app"))) mine.add(w);
        }
        return mine;
    }

    /** The user's supervision categories (seed "superviseTasks", and those a test keeps), a page of them. */
    private static JSONArray supervision(StubServer server, Store.Session s, StubServer.Req r) {
        List<Object> mine = new ArrayList<>();
        for (Object o : server.store.list("superviseTasks")) if (s.login().equals(((JSONObject) o).getString("owner"))) mine.add(o);
        int size = Integer.parseInt(r.p("size")), from = (Integer.parseInt(r.p("page")) - 1) * size;
        JSONArray page = new JSONArray();
        for (Object o : mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size()))) {
            JSONObject task = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            task.remove("owner");
            page.add(task);
        }
        return page;
    }

    /**
     * A seeded meeting with its day resolved (dayOffset from today) and its status (type, an id of the seed's
     * meetingEnums) as the text a row shows, if the user attends it.
     */
    private static JSONObject resolved(StubServer server, JSONObject m, Store.Session s) {
        if (!m.getJSONArray("attendees").contains(s.login())) return null;
        JSONObject out = new JSONObject(new LinkedHashMap<>(m));
        String day = day(m.getIntValue("dayOffset"));
        out.put("startDate", day + " " + m.getString("start"));
        out.put("endDate", day + " " + m.getString("end"));
        JSONObject status = status(server, m.getString("type"));
        if (status != null) out.put("type", status.getString("showValue"));
        out.remove("attendees");
        return out;
    }

    /** The user's meetings: all (status null), the ended ones (status "1", as the enums' enumValue) or those to come (any other status). */
    private static JSONObject meetings(StubServer server, Store.Session s, String status) {
        JSONArray datas = new JSONArray();
        for (Object o : server.store.list("meetings")) {
            JSONObject m = resolved(server, (JSONObject) o, s);
            JSONObject its = status(server, ((JSONObject) o).getString("type"));
            if (m != null && (status == null || "1".equals(status) == (its != null && "1".equals(its.getString("enumValue"))))) datas.add(m);
        }
        JSONObject out = new JSONObject();
        out.put("datas", datas);
        return out;
    }

    /** A meeting's status in the enums (its id, enumValue and showValue), by the id a meeting's type holds. */
    private static JSONObject status(StubServer server, String id) {
        for (Object o : server.store.seedObject("meetingEnums").getJSONArray("status")) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        return null;
    }

    private static JSONObject meeting(StubServer server, Store.Session s, String id) {
        for (Object o : server.store.list("meetings")) {
            JSONObject m = (JSONObject) o;
            if (m.getString("meetingId").equals(id)) return resolved(server, m, s);
        }
        return null;
    }
}
