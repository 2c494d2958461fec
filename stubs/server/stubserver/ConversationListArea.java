// Stand-in for the messaging server's conversation-list calls (the messages tab): the history
// sync that fills the list (messages since the client's last one, with each conversation's unread count
// for the user), conversation details by id, read marks, pinned ("sticky") conversations, mute, the
// member order of a group, the subscription categories (seed "conversationCategories": conversations
// of a publisher, put in the store when a user's list is first synced) and the gateway's open
// push-message parameters (seed "openPushParams").
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ConversationListArea implements StubServer.KitArea {

    private static final Pattern MARK_READ = Pattern.compile("/api/v1/conversations/mark_read/(\\d+)");
    private static final Pattern SETTING = Pattern.compile("/api/v1/conversations/(\\d+)/setting");

    /** Per user: the id of the last message read in each conversation. */
    private final Map<Integer, Map<Integer, Integer>> readMarks = new HashMap<>();
    /** Per user: the pinned conversations, the latest pin last. */
    private final Map<Integer, Set<Integer>> pinned = new HashMap<>();
    private int pinVersion = 1;
    /** Per user: the conversations muted ("remind" false). */
    private final Map<Integer, Set<Integer>> muted = new HashMap<>();
    /** The store's conversation id of each seeded subscription conversation, to its category. */
    private final Map<Integer, JSONObject> categoryOf = new HashMap<>();
    private boolean categoriesSeeded;

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        String p = r.path;
        int me = s.user.getIntValue("id");
        Matcher m;
        synchronized (this) {
            if (p.equals("/api/v1/conversations/history_messages")) return history(server, r, me);
            if (p.equals("/api/v1/conversations") && r.method.equals("GET") && r.p("by_list") != null) {
                return byList(server, me, r.p("by_list"));
            }
            // read up to a message: its id in the path (mark_read/<message id>), or a list ("messages")
            if ((m = MARK_READ.matcher(p)).matches() || p.equals("/api/v1/gt/mark_read")) {
                for (String id : (m.matches() ? m.group(1) : String.valueOf(r.p("messages"))).split(",")) {
                    JSONObject msg = id.trim().matches("\\d+") ? server.store.message(Integer.parseInt(id.trim())) : null;
                    if (msg != null && member(server, msg.getIntValue("conversationId"), me) != null) {
                        markRead(me, msg.getIntValue("conversationId"), msg.getIntValue("id"));
                    }
                }
                return new StubServer.Answer(200, new JSONObject());
            }
            if (p.equals("/api/v1/conversations/sticky/update")) {
                int id = Integer.parseInt(String.valueOf(r.p("conversation_id")));
                if (member(server, id, me) == null) return StubServer.kitError(404, "no such conversation");
                Set<Integer> mine = pinned.computeIfAbsent(me, k -> new LinkedHashSet<>());
                mine.remove(id);
                if ("true".equals(r.p("flag"))) mine.add(id);
                pinVersion++;
                return new StubServer.Answer(200, sticky(me));
            }
            if (p.equals("/api/v1/conversations/sticky/init")) {
                Set<Integer> mine = pinned.computeIfAbsent(me, k -> new LinkedHashSet<>());
                if (mine.isEmpty()) {
                    for (String id : String.valueOf(r.p("conversation_ids")).split(",")) {
                        if (id.matches("\\d+") && member(server, Integer.parseInt(id), me) != null) mine.add(Integer.parseInt(id));
                    }
                }
                return new StubServer.Answer(200, sticky(me));
            }
            if (p.equals("/api/v1/conversations/sticky/current")) return new StubServer.Answer(200, sticky(me));
            if ((m = SETTING.matcher(p)).matches()) {
                int id = Integer.parseInt(m.group(1));
                if (member(server, id, me) == null) return StubServer.kitError(404, "no such conversation");
                Set<Integer> mine = muted.computeIfAbsent(me, k -> new LinkedHashSet<>());
                if ("false".equals(r.p("remind"))) mine.add(id);
                else mine.remove(id);
                return new StubServer.Answer(200, conversation(server, server.store.conversation(id), me));
            }
            if (p.equals("/api/v1/gt/conversations/change_order")) return changeOrder(server, r, me);
            if (p.equals("/http/appPortal/API_CODE_PUSHMESSAGE_GETOPENPUSHMESSAGEPARAMS")) return openPushParams(server, r);
        }
        return null;
    }

    /**
     * {"items": messages after last_message_id, "meta": {"conversations": [{id, version, unread_messages_count,
     * keep_conv, broken_up}], ...}}: the list a client fills from nothing, and what came since.
     */
    private StubServer.Answer history(StubServer server, StubServer.Req r, int me) {
        seedCategories(server);
        int after = r.p("last_message_id") == null ? 0 : Integer.parseInt(r.p("last_message_id"));
        JSONArray items = new JSONArray();
        JSONArray conversations = new JSONArray();
        for (JSONObject c : server.store.conversationsOf(me)) {
            for (JSONObject msg : server.store.messagesOf(c.getIntValue("id"))) {
                if (msg.getIntValue("id") > after) items.add(server.messageJson(msg));
            }
            JSONObject simple = new JSONObject();
            simple.put("id", c.getIntValue("id"));
            simple.put("version", 1);
            simple.put("unread_messages_count", unread(server, c, me));
            simple.put("keep_conv", true);
            simple.put("broken_up", false);
            conversations.add(simple);
        }
        JSONObject meta = new JSONObject();
        meta.put("conversations", conversations);
        meta.put("failed_seq", new JSONArray());
        meta.put("reset_seq", false);
        meta.put("has_remained_message", false);
        meta.put("server_time", String.format("%d.000", System.currentTimeMillis() / 1000));
        JSONObject o = new JSONObject();
        o.put("items", items);
        o.put("meta", meta);
        return new StubServer.Answer(200, o);
    }

    /** {"items": the user's conversations among ids, "references": their people and categories}. */
    private StubServer.Answer byList(StubServer server, int me, String ids) {
        seedCategories(server);
        JSONArray items = new JSONArray();
        JSONArray references = new JSONArray();
        Set<Integer> people = new LinkedHashSet<>();
        Set<Integer> categories = new LinkedHashSet<>();
        for (String id : ids.split(",")) {
            JSONObject c = id.trim().matches("\\d+") ? member(server, Integer.parseInt(id.trim()), me) : null;
            if (c == null) continue;
            items.add(conversation(server, c, me));
            people.addAll(c.getJSONArray("userIds").toJavaList(Integer.class));
            if (categoryOf.containsKey(c.getIntValue("id"))) categories.add(categoryOf.get(c.getIntValue("id")).getIntValue("id"));
        }
        for (int id : people) {
            JSONObject u = server.store.userById(id);
            if (u == null) continue;
            JSONObject ref = server.identity(u);
            ref.put("type", "user");
            references.add(ref);
        }
        for (Object o : server.store.list("conversationCategories")) {
            JSONObject category = (JSONObject) o;
            if (!categories.contains(category.getIntValue("id"))) continue;
            JSONObject ref = new JSONObject();
            ref.put("type", "category");
            ref.put("id", category.getIntValue("id"));
            ref.put("name", category.getString("name"));
            ref.put("display_type", category.getIntValue("display_type"));
            ref.put("avatar_url", category.getString("avatar_url"));
            references.add(ref);
        }
        JSONObject o = new JSONObject();
        o.put("items", items);
        o.put("references", references);
        return new StubServer.Answer(200, o);
    }

    /** A conversation as the user sees it: named by the others in it, their unread count and mute, its category. */
    private JSONObject conversation(StubServer server, JSONObject c, int me) {
        JSONObject o = server.conversationJson(c);
        StringBuilder others = new StringBuilder();
        for (int id : c.getJSONArray("userIds").toJavaList(Integer.class)) {
            JSONObject u = id == me ? null : server.store.userById(id);
            if (u != null) others.append(others.length() == 0 ? "" : ",").append(u.getString("name"));
        }
        o.put("default_name", others.toString());
        o.getJSONObject("stats").put("unread_messages_count", unread(server, c, me));
        o.put("remind", String.valueOf(!muted.getOrDefault(me, new LinkedHashSet<>()).contains(c.getIntValue("id"))));
        JSONObject category = categoryOf.get(c.getIntValue("id"));
        if (category != null) {
            o.put("category_id", category.getString("id"));
            if (!c.getString("name").isEmpty()) o.put("default_name", c.getString("name"));
        }
        return o;
    }

    private int unread(StubServer server, JSONObject c, int me) {
        int mark = readMarks.getOrDefault(me, new HashMap<>()).getOrDefault(c.getIntValue("id"), 0);
        int count = 0;
        for (JSONObject msg : server.store.messagesOf(c.getIntValue("id"))) {
            if (msg.getIntValue("senderId") != me && msg.getIntValue("id") > mark) count++;
        }
        return count;
    }

    private void markRead(int me, int conversationId, int messageId) {
        Map<Integer, Integer> mine = readMarks.computeIfAbsent(me, k -> new HashMap<>());
        mine.put(conversationId, Math.max(messageId, mine.getOrDefault(conversationId, 0)));
    }

    private JSONObject sticky(int me) {
        JSONObject data = new JSONObject();
        data.put("version", pinVersion);
        data.put("data", new JSONArray(new ArrayList<>(pinned.getOrDefault(me, new LinkedHashSet<>()))));
        JSONObject o = new JSONObject();
        o.put("sticky_conversation", data);
        return o;
    }

    /** The group's members in the order given (user_ids, all of them): {"code": 200, "order": [ids]}. */
    private StubServer.Answer changeOrder(StubServer server, StubServer.Req r, int me) {
        JSONObject c = r.p("id") == null ? null : member(server, Integer.parseInt(r.p("id")), me);
        if (c == null) return StubServer.kitError(404, "no such conversation");
        List<Integer> order = new ArrayList<>();
        for (String id : String.valueOf(r.p("user_ids")).split(",")) {
            if (id.trim().matches("\\d+")) order.add(Integer.parseInt(id.trim()));
        }
        List<Integer> members = c.getJSONArray("userIds").toJavaList(Integer.class);
        if (order.size() != members.size() || !order.containsAll(members)) return StubServer.kitError(422, "user_ids must list every member once");
        synchronized (server.store) {
            c.put("userIds", new JSONArray(new ArrayList<>(order)));
        }
        JSONObject o = new JSONObject();
        o.put("code", 200);
        o.put("order", order);
        return new StubServer.Answer(200, o);
    }

    /** The parameters a subscription card or push opens its app with, by the id it carries. */
    private static StubServer.Answer openPushParams(StubServer server, StubServer.Req r) {
        for (Object o : server.store.list("openPushParams")) {
            JSONObject entry = (JSONObject) o;
            // a subscription card asks by "id", a pushed message (PushModel) by "messageId"
            if (entry.getString("id").equals(r.p("id") != null ? r.p("id") : r.p("messageId"))) {
                return new StubServer.Answer(200, StubServer.gatewayAnswer("00000", "success", entry.getJSONObject("params")));
            }
        }
        return new StubServer.Answer(200, StubServer.gatewayAnswer("E0404", "no push message " + r.p("id"), null));
    }

    /** The seeded subscription conversations and their cards, put in the store once. */
    private void seedCategories(StubServer server) {
        if (categoriesSeeded) return;
        categoriesSeeded = true;
        for (Object o : server.store.list("conversationCategories")) {
            JSONObject category = (JSONObject) o;
            for (Object co : category.getJSONArray("conversations")) {
                JSONObject seeded = (JSONObject) co;
                JSONObject c = server.store.addConversation(seeded.getIntValue("publisherId"),
                        seeded.getJSONArray("userIds").toJavaList(Integer.class), seeded.getString("name"));
                categoryOf.put(c.getIntValue("id"), category);
                for (Object card : seeded.getJSONArray("cards")) {
                    server.store.addMessage(c.getIntValue("id"), seeded.getIntValue("publisherId"),
                            ((JSONObject) card).toJSONString(), "gt_xt_message");
                }
            }
        }
    }

    /** The conversation with this id when the user is in it, else null. */
    private static JSONObject member(StubServer server, int id, int me) {
        JSONObject c = server.store.conversation(id);
        return c != null && c.getJSONArray("userIds").contains(me) ? c : null;
    }
}
