// Stand-in for the AI chat service the assistant and "write it for me" use (the code names it by address:
// https://gateway.service.example/api/ai/..., mapped here by the stub.hosts setting). Chat sessions and
// their records (questions, answers, generated documents) are kept in memory; an answer is made from the
// question (an AI model isn't had here: the answer repeats and arranges what was asked) and streamed as
// event-stream lines. Answers: {"code": 0, "result": {"code", "msg", "data"}}.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONAware;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class AiArea implements StubServer.KitArea {
    private static final Pattern WRITE = Pattern.compile("帮我生成一篇关于(.+?)的\\[?([^\\]]+)\\]?$");
    private static final String POLISH = "请对以下内容进行润色：";
    private static final String EXPAND = "请对以下内容进行扩写：";
    private static final int CHUNK = 8;
    private static final int PAGE = 10;

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        if (!r.path.startsWith("/api/ai/")) return null;
        String[] p = r.path.substring("/api/ai/".length()).split("/");
        String call = p.length > 1 ? p[0] + "/" + p[1] : p[0];
        switch (call) {
            case "chat/createChatSession": return createSession(server, r);
            case "chat/listChatSessions": return listSessions(server, arg(p, 2));
            case "chat/delChatSession": return deleteSession(server, arg(p, 2));
            case "chat/storeRequest": return storeRequest(server, r, arg(p, 2), arg(p, 3));
            case "chat/streamEvents": return stream(server, arg(p, 3), arg(p, 4));
            case "chat/requestMessageId": return answerOf(server, arg(p, 4));
            case "chat/findRecentChatRecords": return recentRecords(server, arg(p, 2), arg(p, 3));
            case "chat/deleteChatRecordById": return deleteRecord(server, arg(p, 2));
            case "chat/customRequest": return customRequest(server, r, arg(p, 3), arg(p, 4), arg(p, 5));
            case "file/generateAndUploadWordFile": return wordFile(server, r, arg(p, 2));
            case "file/download": return download(server, arg(p, 2));
            default: return refused("no such AI call: " + call);
        }
    }

    private static String arg(String[] p, int i) {
        return i < p.length ? p[i] : "";
    }

    private static StubServer.Answer ok(Object data) {
        JSONObject result = new JSONObject();
        result.put("code", 0);
        result.put("msg", "success");
        result.put("data", data);
        JSONObject o = new JSONObject();
        o.put("code", 0);
        o.put("msg", "success");
        o.put("result", result);
        return new StubServer.Answer(200, o);
    }

    /** The service's refusal: result code 1 and {"message"} as data (the app shows it). */
    private static StubServer.Answer refused(String message) {
        JSONObject data = new JSONObject();
        data.put("message", message);
        JSONObject result = new JSONObject();
        result.put("code", 1);
        result.put("msg", message);
        result.put("data", data);
        JSONObject o = new JSONObject();
        o.put("code", 0);
        o.put("result", result);
        return new StubServer.Answer(200, o);
    }

    private static JSONObject find(List<JSONObject> list, String key, String value) {
        synchronized (list) {
            for (JSONObject o : list) {
                if (value.equals(o.getString(key))) return o;
            }
        }
        return null;
    }

    // ---- sessions ----

    private static StubServer.Answer createSession(StubServer server, StubServer.Req r) {
        String user = r.json.getString("userId");
        if (user == null || server.store.userByLoginOrPhone(user) == null) return refused("unknown user");
        JSONObject session = new JSONObject();
        session.put("id", "S" + server.store.nextId());
        session.put("userId", user);
        session.put("sessionName", r.json.getString("sessionName"));
        session.put("createTime", Store.now());
        server.store.kept("aiSessions").add(session);
        return ok(session);
    }

    private static StubServer.Answer listSessions(StubServer server, String user) {
        JSONArray out = new JSONArray();
        List<JSONObject> sessions = server.store.kept("aiSessions");
        synchronized (sessions) {
            for (JSONObject session : sessions) {
                if (session.getString("userId").equals(user)) out.add(session);
            }
        }
        return ok(out);
    }

    private static StubServer.Answer deleteSession(StubServer server, String id) {
        List<JSONObject> sessions = server.store.kept("aiSessions");
        JSONObject session = find(sessions, "id", id);
        if (session == null) return refused("no such session");
        sessions.remove(session);
        List<JSONObject> records = server.store.kept("aiRecords");
        synchronized (records) {
            records.removeIf(record -> record.getString("sessionId").equals(id));
        }
        return ok(id);
    }

    // ---- records ----

    private static JSONObject record(StubServer server, String sessionId, String role, String type, String content, String parentId) {
        JSONObject record = new JSONObject();
        record.put("id", "R" + server.store.nextId());
        record.put("sessionId", sessionId);
        record.put("role", role);
        record.put("type", type);
        record.put("content", content);
        record.put("parentId", parentId);
        record.put("createTime", Store.now());
        server.store.kept("aiRecords").add(record);
        return record;
    }

    private static String question(StubServer.Req r) {
        JSONArray messages = r.json.getJSONArray("messages");
        return messages == null || messages.isEmpty() ? "" : messages.getJSONObject(messages.size() - 1).getString("content");
    }

    /** A question: kept as the session's "user" record, answered when its stream is asked for. */
    private static StubServer.Answer storeRequest(StubServer server, StubServer.Req r, String user, String sessionId) {
        JSONObject session = find(server.store.kept("aiSessions"), "id", sessionId);
        if (session == null || !session.getString("userId").equals(user)) return refused("no such session");
        String question = question(r);
        if (question == null || question.trim().isEmpty()) return refused("the question is empty");
        return ok(record(server, sessionId, "user", "chat", question, null));
    }

    /**
     * The answer to a question, made and kept as its "assistant" record, streamed as event-stream lines
     * (line breaks in the text as "\n") and closed by "event:end"; a stopped answer stops at "id:stop".
     */
    private static StubServer.Answer stream(StubServer server, String sessionId, String questionId) {
        JSONObject question = find(server.store.kept("aiRecords"), "id", questionId);
        if (question == null || !question.getString("sessionId").equals(sessionId)) {
            return raw("event:error\nid:error\ndata:没有这个问题\nevent:end\n");
        }
        JSONObject answer = find(server.store.kept("aiRecords"), "parentId", questionId);
        if (answer == null) answer = record(server, sessionId, "assistant", "chat", answer(question.getString("content")), questionId);
        String text = answer.getString("content");
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < text.length(); i += CHUNK) {
            lines.append("data:").append(text.substring(i, Math.min(text.length(), i + CHUNK)).replace("\n", "\\n")).append('\n');
        }
        lines.append(answer.getBooleanValue("stopped") ? "id:stop\n" : "event:end\n");
        return raw(lines.toString());
    }

    /** A body sent as it is (JSONAware: the server writes toJSONString() unquoted). */
    private static StubServer.Answer raw(String text) {
        return new StubServer.Answer(200, (JSONAware) () -> text);
    }

    /** The stand-in's answer, made from the question: a document outline for "write", the text worked over for polish or expand. */
    static String answer(String question) {
        String q = question.trim();
        Matcher m = WRITE.matcher(q);
        if (m.find()) {
            String topic = m.group(1).replace("[", "").replace("]", "");
            String kind = m.group(2);
            return "关于" + topic + "的" + kind + "\n一、背景：" + topic + "的有关情况。\n二、事项：围绕" + topic + "开展的工作。\n三、要求：请各部门认真落实" + topic + "相关工作";
        }
        if (q.startsWith(POLISH)) {
            return q.substring(POLISH.length()).trim().replaceAll("\\s+", " ");
        }
        if (q.startsWith(EXPAND)) {
            String text = q.substring(EXPAND.length()).trim();
            return text + "\n进一步说，" + text + "，这一点值得深入展开";
        }
        return "关于“" + q + "”：这是智能AI助手为您整理的回答";
    }

    private static StubServer.Answer answerOf(StubServer server, String questionId) {
        JSONObject answer = find(server.store.kept("aiRecords"), "parentId", questionId);
        return answer == null ? refused("no answer yet") : ok(answer);
    }

    /** The session's records before chatrecordId ("null": the newest), at most a page, oldest first. */
    private static StubServer.Answer recentRecords(StubServer server, String sessionId, String before) {
        List<JSONObject> mine = new ArrayList<>();
        List<JSONObject> records = server.store.kept("aiRecords");
        synchronized (records) {
            for (JSONObject record : records) {
                if (record.getString("id").equals(before)) break;
                if (record.getString("sessionId").equals(sessionId)) mine.add(record);
            }
        }
        return ok(new JSONArray(new ArrayList<>(mine.subList(Math.max(0, mine.size() - PAGE), mine.size()))));
    }

    private static StubServer.Answer deleteRecord(StubServer server, String id) {
        JSONObject record = find(server.store.kept("aiRecords"), "id", id);
        if (record == null) return refused("no such record");
        server.store.kept("aiRecords").remove(record);
        return ok(id);
    }

    /**
     * "stop" stops the answer to messageId; "regenerate" asks messageId (a question) again; "expand" and
     * "embelish" ask to work over the answer messageId. Each but "stop" keeps a new question to stream.
     */
    private static StubServer.Answer customRequest(StubServer server, StubServer.Req r, String sessionId, String messageId, String type) {
        JSONObject target = find(server.store.kept("aiRecords"), "id", messageId);
        if (target == null) return refused("no such record");
        switch (type) {
            case "stop": {
                JSONObject answer = "assistant".equals(target.getString("role")) ? target : find(server.store.kept("aiRecords"), "parentId", messageId);
                if (answer != null) answer.put("stopped", true);
                return ok(target);
            }
            case "regenerate":
                return ok(record(server, sessionId, "user", "chat", target.getString("content"), null));
            case "expand":
                return ok(record(server, sessionId, "user", "chat", EXPAND + target.getString("content"), null));
            case "embelish":
                return ok(record(server, sessionId, "user", "chat", POLISH + target.getString("content"), null));
            default:
                return refused("unknown customType: " + type);
        }
    }

    // ---- documents ----

    /** A Word document made of fileContent, kept as a "share" record of the session with its addresses. */
    private static StubServer.Answer wordFile(StubServer server, StubServer.Req r, String sessionId) {
        String name = r.json.getString("fileName");
        String content = r.json.getString("fileContent");
        if (name == null || name.trim().isEmpty() || content == null || content.trim().isEmpty()) return refused("the document is empty");
        JSONObject record = record(server, sessionId, "system", "share", content, null);
        JSONObject share = new JSONObject();
        share.put("fileName", name);
        share.put("download", "/api/ai/file/download/" + record.getString("id"));
        share.put("preview", "/api/ai/file/preview/" + record.getString("id"));
        record.put("share", share);
        return ok(record);
    }

    private static StubServer.Answer download(StubServer server, String id) {
        JSONObject record = find(server.store.kept("aiRecords"), "id", id);
        return record == null || record.getJSONObject("share") == null ? new StubServer.Answer(404, null) : raw(record.getString("content"));
    }
}
