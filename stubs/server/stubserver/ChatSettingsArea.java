// Stand-in for the messaging server's group-settings and chat-search calls (around the chat):
// rename a conversation, its members (told to the group; a member's invite held for approval while 群聊邀请确认 is on, its answer told to the group, and looked up once answered), its administrators
// and its owner (转让群主), 群管理's switches and the server-side search in a conversation.
// Answers from stubserver.Store (administrators kept on the conversation as "adminIds"); announcements are kept here.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ChatSettingsArea implements StubServer.KitArea {

    private static final Pattern CONVERSATION = Pattern.compile("/api/v1/conversations/(\\d+)");
    private static final Pattern MEMBER = Pattern.compile("/api/v1/conversations/(\\d+)/users/(\\d+)");
    private static final Pattern NOTICE = Pattern.compile("/api/v1/conversations/(\\d+)/notice");
    private static final Pattern USERS = Pattern.compile("/api/v1/conversations/(\\d+)/users(/by_user_ids)?");

    private static final Pattern NEW_ADMIN = Pattern.compile("/api/v1/conversations/(\\d+)/set_new_admin");
    private static final Pattern ADMIN = Pattern.compile("/api/v1/gt/conversation/(\\d+)/(add_admin|remove_admin)");
    /** 群管理's two switches, kept on the conversation as "inviteConfirm" and "onlyAdminChangeName". */
    private static final Pattern SWITCH = Pattern.compile("/api/v1/conversations/(\\d+)/(invite_confirm|only_admin_change_name)");

    /** Invites held for approval, by id: conversationId, userIds, inviterId, postscript, status, messageIds (the notices). */
    private final Map<Integer, JSONObject> requests = new HashMap<>();
    /** Each approver's 群通知 conversation, where the invites to approve reach them. */
    private final Map<Integer, JSONObject> noticeConversations = new HashMap<>();
    private static final Pattern PENDING = Pattern.compile("/api/v1/pendings/requests/(\\d+)/(approve|reject)");
    private static final String REQUESTS = "/api/v1/gt/requests";

    /** The announcement of each conversation: notice_id, body, updated_at. */
    private final Map<Integer, JSONObject> notices = new HashMap<>();

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        Matcher m;
        if ((m = CONVERSATION.matcher(r.path)).matches() && r.method.equals("PUT")) {
            JSONObject c = member(server, m.group(1), s);
            if (c == null) return StubServer.kitError(404, "no such conversation");
            String name = r.p("name");
            if (name == null || name.trim().isEmpty()) return StubServer.kitError(422, "name is empty");
            c.put("name", name);
            // each member's devices hear of the change: the systemsync "conversation" object, its name changed (the
            // app's stored conversation carries it as both name and conversation_name)
            tellMembers(server, c, new JSONArray().fluentAdd(change("name", name)).fluentAdd(change("conversation_name", name)));
            return new StubServer.Answer(200, server.conversationJson(c));
        }
        // 转让群主: the creator hands the group to a member (user_id), who stops being an administrator
        if ((m = NEW_ADMIN.matcher(r.path)).matches() && r.method.equals("POST")) {
            JSONObject c = member(server, m.group(1), s);
            if (c == null) return StubServer.kitError(404, "no such conversation");
            if (c.getIntValue("creatorId") != s.user.getIntValue("id")) return StubServer.kitError(403, "only the creator hands the group on");
            String id = String.valueOf(r.p("user_id")).trim();
            if (!id.matches("\\d+") || !c.getJSONArray("userIds").contains(Integer.parseInt(id))) return StubServer.kitError(422, "user_id is no member");
            synchronized (server.store) {
                c.put("creatorId", Integer.parseInt(id));
                if (c.containsKey("adminIds")) c.getJSONArray("adminIds").remove(Integer.valueOf(id));
            }
            String admins = c.containsKey("adminIds") ? c.getJSONArray("adminIds").toJavaList(Integer.class).stream().map(String::valueOf).collect(java.util.stream.Collectors.joining(",")) : "";
            tellMembers(server, c, new JSONArray().fluentAdd(change("creator_id", Integer.parseInt(id))).fluentAdd(change("admin_users", admins)));
            return new StubServer.Answer(200, server.conversationJson(c));
        }
        // members added (POST .../users, user_id[] comma-joined) or taken out (DELETE .../users/by_user_ids?user_ids=)
        if ((m = USERS.matcher(r.path)).matches() && (r.method.equals("POST") && m.group(2) == null
                || r.method.equals("DELETE") && m.group(2) != null)) {
            JSONObject c = member(server, m.group(1), s);
            if (c == null) return StubServer.kitError(404, "no such conversation");
            boolean add = r.method.equals("POST");
            String ids = add ? r.p("user_id[]") : r.p("user_ids");
            if (ids == null || ids.trim().isEmpty()) return StubServer.kitError(422, "no users");
            if (add && c.getBooleanValue("inviteConfirm") && !manages(c, s.user.getIntValue("id"))) {
                holdInvite(server, c, s.user, ids, r.p("postscript"));
                return conversationAnswer(server, c, s.user.getIntValue("id"));
            }
            JSONArray users = c.getJSONArray("userIds");
            for (String id : ids.replaceAll("[\\[\\] ]", "").split(",")) {
                if (!id.matches("\\d+") || server.store.userById(Integer.parseInt(id)) == null) continue;
                Integer user = Integer.parseInt(id);
                if (add && !users.contains(user)) users.add(user);
                if (!add) users.remove(user);
            }
            // the members' phones hear of the members now in the group, as on an approved invite
            tellMembers(server, c, new JSONArray().fluentAdd(change("user_ids", users.toJavaList(String.class))));
            return conversationAnswer(server, c, s.user.getIntValue("id"));
        }
        if ((m = CONVERSATION.matcher(r.path)).matches() && r.method.equals("GET")) {
            JSONObject c = member(server, m.group(1), s);
            if (c == null) return StubServer.kitError(404, "no such conversation");
            return conversationAnswer(server, c, s.user.getIntValue("id"));
        }
        if ((m = CONVERSATION.matcher(r.path)).matches() && r.method.equals("DELETE")) { // the caller leaves the group; the members left hear of it
            JSONObject c = member(server, m.group(1), s);
            if (c == null) return StubServer.kitError(404, "no such conversation");
            synchronized (server.store) {
                c.getJSONArray("userIds").remove(Integer.valueOf(s.user.getIntValue("id")));
            }
            tellMembers(server, c, new JSONArray().fluentAdd(change("user_ids", c.getJSONArray("userIds").toJavaList(String.class))));
            return new StubServer.Answer(200, new JSONObject());
        }
        if ((m = MEMBER.matcher(r.path)).matches() && r.method.equals("DELETE")) { // one member taken out; the members left hear of it
            JSONObject c = member(server, m.group(1), s);
            if (c == null) return StubServer.kitError(404, "no such conversation");
            int me = s.user.getIntValue("id");
            boolean admin = c.containsKey("adminIds") && c.getJSONArray("adminIds").contains(me);
            if (c.getIntValue("creatorId") != me && !admin) return StubServer.kitError(403, "only the creator or an administrator removes members");
            synchronized (server.store) {
                c.getJSONArray("userIds").remove(Integer.valueOf(m.group(2)));
            }
            tellMembers(server, c, new JSONArray().fluentAdd(change("user_ids", c.getJSONArray("userIds").toJavaList(String.class))));
            return new StubServer.Answer(200, server.conversationJson(c));
        }
        if ((m = ADMIN.matcher(r.path)).matches() && r.method.equals("POST")) {
            JSONObject c = member(server, m.group(1), s);
            if (c == null) return StubServer.kitError(404, "no such conversation");
            if (c.getIntValue("creatorId") != s.user.getIntValue("id")) return StubServer.kitError(403, "only the creator sets administrators");
            synchronized (server.store) {
                // the administrators (besides the creator) are kept on the conversation, as "adminIds"
                Set<Integer> set = new TreeSet<>(c.containsKey("adminIds") ? c.getJSONArray("adminIds").toJavaList(Integer.class) : new ArrayList<>());
                for (String id : String.valueOf(r.p("user_ids")).split(",")) {
                    if (!id.trim().matches("\\d+") || !c.getJSONArray("userIds").contains(Integer.parseInt(id.trim()))) continue;
                    if (m.group(2).equals("add_admin")) set.add(Integer.parseInt(id.trim()));
                    else set.remove(Integer.parseInt(id.trim()));
                }
                c.put("adminIds", new JSONArray(new ArrayList<>(set)));
                JSONObject o = new JSONObject();
                o.put("admins", new ArrayList<>(set));
                return new StubServer.Answer(200, o);
            }
        }
        if ((m = SWITCH.matcher(r.path)).matches() && r.method.equals("PUT")) {
            JSONObject c = member(server, m.group(1), s);
            if (c == null) return StubServer.kitError(404, "no such conversation");
            int me = s.user.getIntValue("id");
            boolean admin = c.containsKey("adminIds") && c.getJSONArray("adminIds").contains(me);
            if (c.getIntValue("creatorId") != me && !admin) return StubServer.kitError(403, "only the creator or an administrator changes the group's management");
            String value = r.p(m.group(2));
            if (!"true".equals(value) && !"false".equals(value)) return StubServer.kitError(422, m.group(2) + " is true or false");
            c.put(m.group(2).equals("invite_confirm") ? "inviteConfirm" : "onlyAdminChangeName", Boolean.parseBoolean(value));
            return new StubServer.Answer(200, server.conversationJson(c));
        }
        // an invite held for approval, approved or refused by the group's creator or an administrator
        if ((m = PENDING.matcher(r.path)).matches() && r.method.equals("POST")) {
            JSONObject request = requests.get(Integer.parseInt(m.group(1)));
            if (request == null) return StubServer.kitError(404, "no such request");
            JSONObject c = server.store.conversation(request.getIntValue("conversationId"));
            if (!manages(c, s.user.getIntValue("id"))) return StubServer.kitError(403, "only the creator or an administrator answers an invite");
            if (!"pending".equals(request.getString("status"))) return StubServer.kitError(422, "the invite was answered");
            boolean approve = m.group(2).equals("approve");
            synchronized (server.store) {
                if (approve) {
                    for (Integer user : request.getJSONArray("userIds").toJavaList(Integer.class)) {
                        if (!c.getJSONArray("userIds").contains(user)) c.getJSONArray("userIds").add(user);
                    }
                }
                request.put("status", approve ? "approved" : "rejected");
                request.put("operatorId", s.user.getIntValue("id"));
                for (Integer id : request.getJSONArray("messageIds").toJavaList(Integer.class)) { // each approver's notice shows the answer
                    JSONObject msg = server.store.message(id);
                    JSONObject body = JSONObject.parseObject(msg.getString("body"));
                    body.getJSONArray("articles").getJSONObject(0).put("action", request.getString("status"));
                    msg.put("body", body.toJSONString());
                }
            }
            if (approve) { // the members' phones hear of the members now in the group (the app's conversation keeps them as user_ids)
                tellMembers(server, c, new JSONArray().fluentAdd(change("user_ids", c.getJSONArray("userIds").toJavaList(String.class))));
            }
            // the group hears the answer as a system notice, in the words of the invite card's dialog (已同意/已拒绝 ... 加入群聊);
            // it follows the inviter's own note that the invite waits (等待群主审核)
            StringBuilder names = new StringBuilder();
            for (Integer user : request.getJSONArray("userIds").toJavaList(Integer.class)) {
                names.append(names.length() == 0 ? "" : "、").append(server.store.userById(user).getString("name"));
            }
            JSONObject notice = server.store.addMessage(c.getIntValue("id"), s.user.getIntValue("id"),
                    s.user.getString("name") + (approve ? "已同意" : "已拒绝") + names + "加入群聊", "text_message");
            notice.put("system", "true");
            server.publishToMembers(c, server.messageJson(notice));
            JSONObject o = new JSONObject();
            o.put("id", request.getIntValue("id"));
            o.put("status", request.getString("status"));
            return new StubServer.Answer(200, o);
        }
        // invites held for approval (ids comma-joined), as the answered invite's card shows them: each one's id, the
        // person invited, who answered it and its status, with those people and the inviter among references
        if (r.path.equals(REQUESTS) && r.method.equals("POST")) {
            JSONArray items = new JSONArray();
            Set<Integer> people = new TreeSet<>();
            for (String id : String.valueOf(r.p("ids")).split(",")) {
                JSONObject request = id.trim().matches("\\d+") ? requests.get(Integer.parseInt(id.trim())) : null;
                if (request == null || !manages(server.store.conversation(request.getIntValue("conversationId")), s.user.getIntValue("id"))
                        && request.getIntValue("inviterId") != s.user.getIntValue("id")) continue;
                JSONObject item = new JSONObject();
                item.put("id", request.getIntValue("id"));
                item.put("conversation_id", request.getIntValue("conversationId"));
                if (!request.getJSONArray("userIds").isEmpty()) item.put("user_id", request.getJSONArray("userIds").getIntValue(0));
                if (request.containsKey("operatorId")) item.put("operator_id", request.getIntValue("operatorId"));
                item.put("inviter_id", request.getIntValue("inviterId"));
                item.put("status", request.getString("status"));
                items.add(item);
                people.addAll(request.getJSONArray("userIds").toJavaList(Integer.class));
                people.add(request.getIntValue("inviterId"));
                if (request.containsKey("operatorId")) people.add(request.getIntValue("operatorId"));
            }
            JSONObject o = new JSONObject();
            o.put("items", items);
            o.put("references", references(server, people));
            return new StubServer.Answer(200, o);
        }
        if ((m = NOTICE.matcher(r.path)).matches()) {
            JSONObject c = member(server, m.group(1), s);
            if (c == null) return StubServer.kitError(404, "no such conversation");
            synchronized (notices) {
                JSONObject notice = notices.get(c.getIntValue("id"));
                if (r.method.equals("GET")) return new StubServer.Answer(200, notice == null ? new JSONObject() : notice);
                String text = r.p("notice_text") == null ? "" : r.p("notice_text");
                JSONObject msg = server.store.addMessage(c.getIntValue("id"), s.user.getIntValue("id"), text, null);
                notice = new JSONObject();
                notice.put("notice_id", String.valueOf(msg.getIntValue("id")));
                notice.put("body", text);
                notice.put("updated_at", msg.getString("createdAt"));
                notices.put(c.getIntValue("id"), notice);
                return new StubServer.Answer(200, server.messageJson(msg));
            }
        }
        return null;
    }

    /** Whether the user is the conversation's creator or one of its administrators. */
    private static boolean manages(JSONObject c, int user) {
        return c.getIntValue("creatorId") == user || c.containsKey("adminIds") && c.getJSONArray("adminIds").contains(user);
    }

    /**
     * A member's invite while 群聊邀请确认 is on: kept as a pending request with its reason, and told to the creator and
     * each administrator as a "notification" (申请入群, approved or refused through its app_url's request id) in their
     * own 群通知 conversation.
     */
    private void holdInvite(StubServer server, JSONObject c, JSONObject inviter, String ids, String reason) {
        JSONArray users = new JSONArray();
        StringBuilder names = new StringBuilder();
        for (String id : ids.replaceAll("[\\[\\] ]", "").split(",")) {
            JSONObject u = id.matches("\\d+") ? server.store.userById(Integer.parseInt(id)) : null;
            if (u == null || c.getJSONArray("userIds").contains(u.getIntValue("id"))) continue;
            users.add(u.getIntValue("id"));
            names.append(names.length() == 0 ? "" : "、").append(u.getString("name"));
        }
        JSONObject request = new JSONObject();
        request.put("id", requests.size() + 1);
        request.put("conversationId", c.getIntValue("id"));
        request.put("userIds", users);
        request.put("inviterId", inviter.getIntValue("id"));
        request.put("postscript", reason);
        request.put("status", "pending");
        request.put("messageIds", new JSONArray());
        requests.put(request.getIntValue("id"), request);
        JSONObject article = new JSONObject();
        article.put("title", inviter.getString("name") + "邀请" + names + "加入群聊");
        article.put("description", c.getString("name"));
        article.put("postscript", reason);
        article.put("app_url", "conversation_join_request?" + request.getIntValue("id"));
        article.put("action", "pending");
        article.put("conversation_avatar_url", "/conversations/" + c.getIntValue("id") + ".png");
        JSONObject body = new JSONObject();
        body.put("article_count", 1);
        body.put("articles", new JSONArray().fluentAdd(article));
        java.util.Set<Integer> approvers = new java.util.LinkedHashSet<>();
        approvers.add(c.getIntValue("creatorId"));
        if (c.containsKey("adminIds")) approvers.addAll(c.getJSONArray("adminIds").toJavaList(Integer.class));
        for (int approver : approvers) {
            JSONObject notices = noticeConversations.get(approver);
            if (notices == null) {
                notices = server.store.addConversation(approver, new ArrayList<>(), "群通知");
                noticeConversations.put(approver, notices);
            }
            JSONObject msg = server.store.addMessage(notices.getIntValue("id"), inviter.getIntValue("id"), body.toJSONString(), "notification");
            request.getJSONArray("messageIds").add(msg.getIntValue("id"));
            server.publishToMembers(notices, server.messageJson(msg));
        }
    }

    /** A "change" of one attribute of a systemsync object, to this value. */
    private static JSONObject change(String attribute, Object value) {
        JSONObject attr = new JSONObject();
        attr.put("method", "change");
        attr.put("attribute", attribute);
        attr.put("value", new JSONArray().fluentAdd(value));
        return attr;
    }

    /** Each member's devices hear of the conversation's changed attributes: the systemsync "conversation" object. */
    private static void tellMembers(StubServer server, JSONObject c, JSONArray attrs) {
        JSONObject data = new JSONObject();
        data.put("object", "conversation");
        data.put("object_id", c.getString("id"));
        data.put("attrs", attrs);
        for (int id : c.getJSONArray("userIds").toJavaList(Integer.class)) {
            JSONObject member = server.store.userById(id);
            if (member != null) server.broker.publish(StubServer.pushChannel(member), "sync", data);
        }
    }

    /** The conversation with this id when the signed-in user is in it, else null. */
    private static JSONObject member(StubServer server, String id, Store.Session s) {
        JSONObject c = server.store.conversation(Integer.parseInt(id));
        return c != null && c.getJSONArray("userIds").contains(s.user.getIntValue("id")) ? c : null;
    }

    /**
     * The conversation as the kit reads it: the conversation among items, named by the others in it as the
     * conversation list names it, its members among references.
     */
    private static StubServer.Answer conversationAnswer(StubServer server, JSONObject c, int me) {
        JSONObject item = server.conversationJson(c);
        StringBuilder others = new StringBuilder();
        for (int id : c.getJSONArray("userIds").toJavaList(Integer.class)) {
            JSONObject u = id == me ? null : server.store.userById(id);
            if (u != null) others.append(others.length() == 0 ? "" : ",").append(u.getString("name"));
        }
        item.put("default_name", others.toString());
        if (c.containsKey("adminIds")) item.put("admins", c.getJSONArray("adminIds"));
        JSONObject o = new JSONObject();
        o.put("items", new JSONArray(java.util.Collections.singletonList(item)));
        o.put("references", references(server, c.getJSONArray("userIds").toJavaList(Integer.class)));
        return new StubServer.Answer(200, o);
    }

    /** These people as the kit reads them among references: each one's identity, of type "user". */
    private static JSONArray references(StubServer server, java.util.Collection<Integer> ids) {
        JSONArray references = new JSONArray();
        for (int id : ids) {
            JSONObject u = server.store.userById(id);
            if (u == null) continue;
            JSONObject ref = server.identity(u);
            ref.put("type", "user");
            references.add(ref);
        }
        return references;
    }
}
