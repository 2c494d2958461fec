// Stand-in for the AI medical-visit service that the AI assistant's visits use (the code names it by address:
// https://chat.service.example/api/ai/v7/..., mapped here by the stub.hosts setting). A doctor's patients come from
// seed "aiMedical" (a patient's visit date is "daysAgo" days before today); the visits' meetings, their saved
// transcripts, the summaries made from them and the voiceprints are kept in the store. An AI model isn't had here:
// a summary is made from the consultation record that the app sends (its first line, what it says of age, illness
// and allergy, the whole record). Answers: {"code": 200, "msg", "data"}; a refusal has another code.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class AiMedicalArea implements StubServer.KitArea {
    static final String PREFIX = "/api/ai/v7/";

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        if (!r.path.startsWith(PREFIX)) return null;
        String call = r.path.substring(PREFIX.length());
        String doctor = doctorOf(server, r);
        if (doctor == null) return refused(401, "未登录");
        if (call.startsWith("meeting/detail-by-key-v2/")) return detail(server, doctor, call.substring("meeting/detail-by-key-v2/".length()));
        switch (call) {
            case "doctor/visit-type-list": return ok(server.store.seedObject("aiMedical").getJSONArray("visitTypes"));
            case "doctor/today-patients-v2": return patients(server, r, doctor, true);
            case "doctor/history-patients-v2": return patients(server, r, doctor, false);
            case "doctor/update-patient-name": return rename(server, r, doctor);
            case "meeting/post": return newMeeting(server, r, doctor);
            case "meeting/chat/save": return saveChat(server, r, doctor);
            case "meeting/completeMeeting": return complete(server, r, doctor);
            case "meeting-summary/generate": return summary(server, r, doctor);
            case "doctorHis/getUserAudio": return voiceprints(server, doctor);
            case "doctorHis/audioRegister": return registerVoice(server, r, doctor);
            default: return refused(404, "no such call: " + call);
        }
    }

    /** The signed-in user of the gateway session the app sends (_idp_session), else the username it names. */
    static String doctorOf(StubServer server, StubServer.Req r) {
        String token = r.header("_idp_session");
        Store.Session s = token == null ? null : server.store.byTokenId(URLDecoder.decode(token, StandardCharsets.UTF_8));
        if (s != null) return s.user.getString("loginName");
        String name = r.header("username") != null ? r.header("username") : r.p("username");
        return name == null || name.isEmpty() || server.store.userByLoginOrPhone(name) == null ? null : name;
    }

    private static StubServer.Answer ok(Object data) {
        JSONObject o = new JSONObject();
        o.put("code", 200);
        o.put("msg", "success");
        o.put("data", data);
        return new StubServer.Answer(200, o);
    }

    private static StubServer.Answer refused(int code, String msg) {
        JSONObject o = new JSONObject();
        o.put("code", code);
        o.put("msg", msg);
        return new StubServer.Answer(200, o);
    }

    /** The seed's patients, kept in the store the first time they are asked for (names can change). */
    static List<JSONObject> patientsOf(StubServer server) {
        List<JSONObject> kept = server.store.kept("aiMedicalPatients");
        synchronized (kept) {
            if (kept.isEmpty()) {
                for (Object o : server.store.seedObject("aiMedical").getJSONArray("patients")) {
                    JSONObject p = (JSONObject) ((JSONObject) o).clone();
                    p.put("visitDate", day(p.getIntValue("daysAgo")));
                    kept.add(p);
                }
            }
            return new ArrayList<>(kept);
        }
    }

    private static String day(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86_400_000L));
    }

    private static JSONObject patient(StubServer server, String doctor, String visitId) {
        for (JSONObject p : patientsOf(server)) {
            if (p.getString("visitId").equals(visitId) && p.getString("doctor").equals(doctor)) return p;
        }
        return null;
    }

    static JSONObject meetingOfVisit(StubServer server, String visitId) {
        for (JSONObject m : server.store.kept("aiMedicalMeetings")) if (visitId.equals(m.getString("visitId"))) return m;
        return null;
    }

    static JSONObject meeting(StubServer server, String id) {
        for (JSONObject m : server.store.kept("aiMedicalMeetings")) if (m.getString("id").equals(id)) return m;
        return null;
    }

    private static JSONObject row(StubServer server, JSONObject p) {
        JSONObject row = new JSONObject();
        for (String k : new String[]{"patientName", "visitId", "visitSerialNo", "gender", "emrNo", "patientId"}) row.put(k, p.getString(k));
        JSONObject m = meetingOfVisit(server, p.getString("visitId"));
        row.put("meetingId", m == null ? "" : m.getString("id"));
        row.put("hasRecord", m != null && m.containsKey("chatRecord") ? 1 : 0);
        row.put("meetingStatus", m == null ? "" : m.getString("states"));
        row.put("has_summary", m == null ? 0 : m.getIntValue("has_summary"));
        return row;
    }

    private static StubServer.Answer patients(StubServer server, StubServer.Req r, String doctor, boolean today) {
        String type = r.p("visitType");
        String keyword = r.p("keyword");
        String date = r.p("visitDate");
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject p : patientsOf(server)) {
            if (!p.getString("doctor").equals(doctor) || type != null && !type.equals(p.getString("visitType"))) continue;
            if (today && p.getIntValue("daysAgo") != 0) continue;
            if (date != null && !date.isEmpty() && !date.equals(p.getString("visitDate"))) continue;
            if (keyword != null && !keyword.isEmpty() && !p.getString("patientName").contains(keyword)) continue;
            matching.add(row(server, p));
        }
        int size = Math.max(1, parse(r.p("pageSize"), 20));
        int from = (Math.max(1, parse(r.p("pageNum"), 1)) - 1) * size;
        JSONObject page = new JSONObject();
        page.put("records", new JSONArray(new ArrayList<>(matching.subList(Math.min(from, matching.size()), Math.min(from + size, matching.size())))));
        page.put("total", matching.size());
        return ok(page);
    }

    private static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return otherwise;
        }
    }

    private static StubServer.Answer rename(StubServer server, StubServer.Req r, String doctor) {
        JSONObject p = patient(server, doctor, String.valueOf(r.p("visitId")));
        String name = r.p("patientName");
        if (p == null) return refused(400, "就诊不存在");
        if (name == null || name.trim().isEmpty()) return refused(400, "患者姓名不能为空");
        for (JSONObject kept : server.store.kept("aiMedicalPatients")) if (kept.getString("visitId").equals(p.getString("visitId"))) kept.put("patientName", name.trim());
        return ok(p.getString("visitId"));
    }

    private static StubServer.Answer detail(StubServer server, String doctor, String visitId) {
        JSONObject p = patient(server, doctor, visitId);
        if (p == null) return refused(400, "就诊不存在");
        JSONObject d = new JSONObject();
        d.put("visitType", p.getString("visitType"));
        d.put("patientName", p.getString("patientName"));
        d.put("gender", p.getString("gender"));
        JSONObject m = meetingOfVisit(server, visitId);
        if (m != null) {
            d.put("meeting_id", m.getString("id"));
            d.put("meeting_name", m.getString("meeting_name"));
            d.put("meeting_time", m.getString("meeting_time"));
            d.put("states", m.getString("states"));
            d.put("meeting_val", m.getString("meeting_val"));
            d.put("creator", m.getString("doctor"));
            d.put("has_summary", m.getIntValue("has_summary"));
            d.put("summary_sections", m.getJSONArray("summary_sections"));
            if (m.containsKey("chatRecord")) {
                JSONObject chat = new JSONObject();
                chat.put("meetingId", m.getString("id"));
                chat.put("chatRecord", m.getString("chatRecord"));
                chat.put("duration", m.getLongValue("duration"));
                d.put("meeting_chat_records", chat);
            }
        }
        return ok(d);
    }

    private static JSONObject body(StubServer.Req r, String name) {
        Object o = r.json.get(name);
        if (o instanceof JSONObject) return (JSONObject) o;
        String s = o != null ? o.toString() : r.params.get(name);
        return s == null ? null : JSON.parseObject(s);
    }

    /** A visit's meeting: the visit must be one of this doctor's patients. */
    private static StubServer.Answer newMeeting(StubServer server, StubServer.Req r, String doctor) {
        JSONObject in = body(r, "Meeting");
        String visitId = in == null ? null : in.getString("key");
        if (visitId == null || visitId.isEmpty() || patient(server, doctor, visitId) == null) return refused(400, "就诊不存在，无法开始问诊");
        JSONObject m = meetingOfVisit(server, visitId);
        if (m == null) {
            m = new JSONObject();
            m.put("id", "M" + server.store.nextId());
            m.put("visitId", visitId);
            m.put("doctor", doctor);
            JSONObject val = new JSONObject();
            val.put("user_name", doctor);
            val.put("full_name", server.store.userByLoginOrPhone(doctor).getString("name"));
            m.put("meeting_val", val.toJSONString());
            m.put("meeting_name", in.getString("meeting_name"));
            m.put("meeting_time", in.getString("meeting_time"));
            m.put("states", "1");
            m.put("has_summary", 0);
            m.put("audioBytes", 0L);
            server.store.kept("aiMedicalMeetings").add(m);
        }
        JSONObject out = new JSONObject();
        out.put("id", m.getString("id"));
        return ok(out);
    }

    private static StubServer.Answer saveChat(StubServer server, StubServer.Req r, String doctor) {
        JSONObject m = meeting(server, String.valueOf(r.p("meetingId")));
        if (m == null || !doctor.equals(m.getString("doctor"))) return refused(400, "问诊不存在");
        m.put("chatRecord", r.p("chatRecord"));
        m.put("duration", parse(r.p("duration"), 0));
        m.put("states", r.p("meetingStates"));
        JSONObject saved = new JSONObject();
        saved.put("meetingId", m.getString("id"));
        saved.put("meetingName", m.getString("meeting_name"));
        saved.put("meetingTime", m.getString("meeting_time"));
        saved.put("creator", doctor);
        saved.put("states", m.getString("states"));
        return ok(saved);
    }

    private static StubServer.Answer complete(StubServer server, StubServer.Req r, String doctor) {
        JSONObject m = meeting(server, String.valueOf(r.p("meetingId")));
        if (m == null || !doctor.equals(m.getString("doctor"))) return refused(400, "问诊不存在");
        m.put("states", "10");
        m.put("completed", true);
        return ok(m.getString("id"));
    }

    /** The visit's summary, made from the consultation record the app sends. */
    private static StubServer.Answer summary(StubServer server, StubServer.Req r, String doctor) {
        String visitId = String.valueOf(r.p("visitId"));
        JSONObject m = meetingOfVisit(server, visitId);
        String record = r.p("consultationRecord");
        if (m == null || !doctor.equals(m.getString("doctor"))) return refused(400, "问诊不存在");
        if (record == null || record.trim().isEmpty()) return refused(400, "问诊记录为空，无法生成摘要");
        List<String> lines = new ArrayList<>();
        for (String line : record.split("\n")) if (!line.trim().isEmpty()) lines.add(line.trim());
        JSONObject basic = new JSONObject();
        basic.put("gender", r.p("gender"));
        Matcher age = Pattern.compile("(\\d+)岁").matcher(record);
        basic.put("age", age.find() ? age.group(1) + "岁" : "未提及");
        basic.put("underlying_diseases", sentenceWith(lines, "病"));
        basic.put("allergy_history", sentenceWith(lines, "过敏"));
        JSONArray sections = new JSONArray();
        sections.add(section("basicInfo", "基本信息", basic.toJSONString()));
        sections.add(section("chiefComplaint", "主诉", lines.get(0)));
        sections.add(section("consultationRecord", "问诊记录", String.join("\n", lines)));
        m.put("summary_sections", sections);
        m.put("has_summary", 1);
        return ok(visitId);
    }

    private static String sentenceWith(List<String> lines, String word) {
        for (String line : lines) if (line.contains(word)) return line;
        return "未提及";
    }

    private static JSONObject section(String code, String name, String text) {
        JSONObject s = new JSONObject();
        s.put("sectionCode", code);
        s.put("sectionName", name);
        s.put("sectionText", text);
        return s;
    }

    static List<JSONObject> voiceprintsOf(StubServer server, String doctor) {
        List<JSONObject> kept = server.store.kept("aiMedicalVoiceprints");
        synchronized (kept) {
            if (kept.isEmpty()) for (Object o : server.store.seedObject("aiMedical").getJSONArray("voiceprints")) kept.add((JSONObject) o);
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject v : kept) if (doctor.equals(v.getString("username"))) mine.add(v);
            return mine;
        }
    }

    private static StubServer.Answer voiceprints(StubServer server, String doctor) {
        JSONObject out = new JSONObject();
        out.put("featureIds", new JSONArray(new ArrayList<>(voiceprintsOf(server, doctor))));
        return ok(out);
    }

    private static StubServer.Answer registerVoice(StubServer server, StubServer.Req r, String doctor) {
        String audio = r.p("audioToBase");
        if (audio == null || audio.isEmpty()) return refused(400, "声纹录音为空");
        voiceprintsOf(server, doctor);
        JSONObject v = new JSONObject();
        v.put("username", doctor);
        v.put("featureId", doctor + "-voice-" + Integer.toHexString(audio.hashCode()));
        v.put("fullName", server.store.userByLoginOrPhone(doctor).getString("name"));
        server.store.kept("aiMedicalVoiceprints").add(v);
        return ok(v.getString("featureId"));
    }
}
