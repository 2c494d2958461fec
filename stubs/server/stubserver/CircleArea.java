package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the kit server's work circle (with its search and group names), topics, backlog (gtasks, also where schedules go) and
 * kit news calls. Posts, replies, likes, bookmarks, topics and backlog items are kept in the Store
 * (kept("circle_messages"), kept("circle_topics"), kept("gtasks")); the circle groups and the news
 * come from seed.json ("groups", "kitNews").
 * Feeds answer as WBMessageService parses them: {"items": [thread starter ...], "references":
 * [user, thread, group, message (the post a post shares) ...], "threaded_extended": {"thread id": [reply ...]}}, newest first.
 */
class CircleArea implements StubServer.KitArea {
    private static final Pattern MESSAGE = Pattern.compile("/api/v1/messages/(\\d+)");
    private static final Pattern IN_GROUP = Pattern.compile("/api/v1/messages/in_group/(\\d+)");
    private static final Pattern FROM_USER = Pattern.compile("/api/v1/messages/from_user/personal/(\\d+)");
    private static final Pattern GROUP_NAME = Pattern.compile("/api/v1/groups/(\\d+)");
    private static final Pattern IN_THREAD = Pattern.compile("/api/v1/messages/in_thread/(\\d+)");
    private static final Pattern ABOUT_TOPIC = Pattern.compile("/api/v1/messages/about_topic/(\\d+)");
    private static final Pattern ADD_TOPICS = Pattern.compile("/api/v1/threads/(\\d+)/add_topics");
    private static final Pattern MINI_TASK = Pattern.compile("/api/v1/mini_tasks/(\\d+)");
    private static final Pattern POLL = Pattern.compile("/api/v1/polls/(\\d+)");
    private static final Pattern GTASK = Pattern.compile("/api/v2/gtasks/tasks/(\\d+)(/status)?");

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        String p = r.path;
        Store store = server.store;
        int me = s.user.getIntValue("id");
        Matcher m;
        if (p.equals("/api/v1/messages") && r.method.equals("POST")) return post(server, r, me);
        if ((p.equals("/api/v1/messages/liked_by/current") || p.equals("/api/v1/messages/bookmarked_by/current"))
                && !r.method.equals("GET")) {
            JSONObject msg = message(store, parseInt(r.p("message_id")));
            if (msg == null) return StubServer.kitError(404, "no such message");
            JSONArray ids = msg.getJSONObject(p.contains("liked") ? "liked_by" : "bookmarked_by").getJSONArray("ids");
            ids.remove(String.valueOf(me));
            if (r.method.equals("POST")) ids.add(String.valueOf(me));
            msg.getJSONObject(p.contains("liked") ? "liked_by" : "bookmarked_by").put("count", ids.size());
            return ok(msg);
        }
        if ((m = MESSAGE.matcher(p)).matches() && r.method.equals("DELETE")) { // its sender deletes a post, with its replies
            JSONObject msg = message(store, Integer.parseInt(m.group(1)));
            if (msg == null) return StubServer.kitError(404, "no such message");
            if (msg.getIntValue("sender_id") != me) return StubServer.kitError(403, "only its sender may delete a message");
            store.kept("circle_messages").removeIf(o -> o == msg || msg.getIntValue("id") == msg.getIntValue("thread_id")
                    && o.getIntValue("thread_id") == msg.getIntValue("id"));
            return ok(new JSONObject());
        }
        if (p.equals("/api/v1/messages") || p.equals("/api/v1/messages/following")) {
            return feed(server, r, me, null, 0);
        }
        if ((m = IN_GROUP.matcher(p)).matches()) return feed(server, r, me, "group", Integer.parseInt(m.group(1)));
        if (p.equals("/api/v1/messages/from_user/current")) return feed(server, r, me, "sender", me);
        if ((m = FROM_USER.matcher(p)).matches()) return feed(server, r, me, "sender", Integer.parseInt(m.group(1)));
        if (p.equals("/api/v1/search/in_group")) return search(server, r, me);
        if ((m = GROUP_NAME.matcher(p)).matches() && r.method.equals("PUT")) return rename(server, r, me, Integer.parseInt(m.group(1)));
        if (p.equals("/api/v1/messages/bookmarked_by/current")) return feed(server, r, me, "bookmark", me);
        if ((m = ABOUT_TOPIC.matcher(p)).matches()) return feed(server, r, me, "topic", Integer.parseInt(m.group(1)));
        if ((m = IN_THREAD.matcher(p)).matches()) {
            int thread = Integer.parseInt(m.group(1));
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject msg : store.kept("circle_messages")) {
                if (msg.getIntValue("thread_id") == thread) all.add(msg);
            }
            if (all.isEmpty()) return StubServer.kitError(404, "no such thread");
            return ok(answer(server, all, new JSONObject(), me));
        }
        if (p.equals("/api/v1/topics")) {
            if (r.method.equals("POST")) {
                String name = r.p("name");
                if (name == null || name.trim().isEmpty()) return StubServer.kitError(422, "topic name is empty");
                for (JSONObject t : store.kept("circle_topics")) {
                    if (t.getString("name").equals(name.trim())) return StubServer.kitError(422, "topic exists");
                }
                JSONObject t = new JSONObject();
                t.put("id", store.nextId());
                t.put("name", name.trim());
                store.kept("circle_topics").add(t);
                return ok(t);
            }
            JSONArray out = new JSONArray();
            String q = r.p("q");
            for (JSONObject t : store.kept("circle_topics")) {
                if (q == null || t.getString("name").contains(q)) out.add(t);
            }
            return ok(items(out));
        }
        if ((m = ADD_TOPICS.matcher(p)).matches()) {
            JSONObject starter = message(store, Integer.parseInt(m.group(1)));
            if (starter == null) return StubServer.kitError(404, "no such thread");
            addTopics(store, starter, r.p("topic_ids"));
            return ok(items(starter.getJSONArray("topics")));
        }
        if ((m = MINI_TASK.matcher(p)).matches() && r.method.equals("PUT")) {
            JSONObject task = attachment(store, "mini_task", Integer.parseInt(m.group(1)));
            if (task == null) return StubServer.kitError(404, "no such task");
            for (Object o : task.getJSONArray("check_items")) {
                JSONObject item = (JSONObject) o;
                if (String.valueOf(item.getIntValue("id")).equals(r.p("check_item_id"))) {
                    boolean done = Boolean.parseBoolean(r.p("completed"));
                    item.put("completed", done);
                    item.put("completed_at", done ? Store.now() : null);
                }
            }
            return ok(task);
        }
        if ((m = POLL.matcher(p)).matches()) return vote(store, Integer.parseInt(m.group(1)), r.p("select_index"), me);
        if (p.startsWith("/api/v2/gtasks/")) return gtasks(store, r, me);
        if (p.equals("/api/v2/news/home")) {
            JSONObject o = new JSONObject();
            o.put("data", store.seedObject("kitNews"));
            return ok(o);
        }
        return null;
    }

    // ---- posting ----

    private StubServer.Answer post(StubServer server, StubServer.Req r, int me) {
        Store store = server.store;
        String body = r.p("body") == null ? "" : r.p("body");
        String type = r.p("message_type");
        JSONObject repliedTo = r.p("replied_to_id") == null ? null : message(store, parseInt(r.p("replied_to_id")));
        if (r.p("replied_to_id") != null && repliedTo == null) return StubServer.kitError(404, "no such message");
        if (body.trim().isEmpty() && r.p("title") == null && r.p("graph") == null && !r.params.containsKey("attached_objects[]")) {
            return StubServer.kitError(422, "message body is empty");
        }
        int groupId = repliedTo != null ? repliedTo.getIntValue("group_id") : parseInt(r.p("group_id"));
        JSONObject group = null;
        for (Object o : store.list("groups")) {
            if (((JSONObject) o).getIntValue("id") == groupId) group = (JSONObject) o;
        }
        if (group == null) return StubServer.kitError(404, "no such group");
        if (repliedTo == null && group.getBooleanValue("limit_post")
                && !group.getJSONArray("can_post_user_ids").contains(String.valueOf(me))) {
            return StubServer.kitError(403, "you may not post to this group");
        }
        JSONObject msg = new JSONObject();
        int id = store.nextId();
        msg.put("id", id);
        msg.put("thread_id", repliedTo != null ? repliedTo.getIntValue("thread_id") : id);
        msg.put("sender_id", me);
        msg.put("group_id", groupId);
        msg.put("message_type", repliedTo != null || type == null ? "update" : type);
        JSONObject text = new JSONObject();
        text.put("plain", body);
        text.put("rich", body);
        msg.put("body", text);
        msg.put("created_at", Store.now());
        msg.put("created_ms", nextTime());
        msg.put("forwardable", !"false".equals(r.p("forwardable")));
        msg.put("liked_by", people());
        msg.put("dis_liked_by", people());
        msg.put("bookmarked_by", people());
        msg.put("topics", new JSONArray());
        if (r.p("shared_message_id") != null) { // a post shared on: the feed quotes it from the references
            int shared = parseInt(r.p("shared_message_id"));
            if (message(store, shared) == null) return StubServer.kitError(404, "no such message");
            msg.put("shared_message_id", shared);
        }
        JSONArray attachments = new JSONArray();
        if ("poll".equals(type)) {
            JSONObject poll = new JSONObject();
            poll.put("type", "poll");
            poll.put("id", id);
            poll.put("title", r.p("title"));
            JSONArray options = new JSONArray();
            List<String> names = JSON.parseArray(r.p("options"), String.class);
            for (int i = 0; i < names.size(); i++) {
                JSONObject o = new JSONObject();
                o.put("index", i);
                o.put("name", names.get(i));
                o.put("users_count", 0);
                o.put("users", new JSONArray());
                options.add(o);
            }
            poll.put("options", options);
            for (String k : new String[]{"max_option_quantity", "min_option_quantity", "start_date", "end_date"}) {
                poll.put(k, r.p(k));
            }
            poll.put("can_modify", Boolean.parseBoolean(r.p("can_modify")));
            poll.put("see_result", Boolean.parseBoolean(r.p("see_result")));
            poll.put("users_voted", 0);
            poll.put("api_url", "/api/v1/polls/" + id);
            attachments.add(poll);
        } else if ("mini_task".equals(type)) {
            JSONObject task = new JSONObject();
            task.put("type", "mini_task");
            task.put("id", id);
            task.put("thread_id", id);
            task.put("group_id", groupId);
            task.put("title", r.p("title"));
            task.put("created_by_id", me);
            task.put("created_at", Store.now());
            task.put("status", "open");
            task.put("can_modify", true);
            JSONArray items = JSON.parseArray(r.p("check_items"));
            String today = java.time.LocalDate.now().toString();
            for (int i = 0; i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                item.put("id", store.nextId());
                item.putIfAbsent("assignee_id", 0); // nobody: an id no person has
                item.put("number", i + 1);
                // by its due date (yyyy-MM-dd): none set, past, today, ahead
                String due = item.getString("due_date");
                item.put("status", due == null || due.isEmpty() ? "unsetting" : due.compareTo(today) < 0 ? "overdue"
                        : due.startsWith(today) ? "ending" : "ongoing");
            }
            task.put("check_items", items);
            task.put("api_url", "/api/v1/mini_tasks/" + id);
            attachments.add(task);
        } else if ("event".equals(type)) {
            // an activity: its fields as the post sends them, with nobody's answers yet
            JSONObject event = new JSONObject();
            event.put("type", "event");
            event.put("id", id);
            for (String k : new String[]{"title", "location", "description", "start", "end", "confirm_end_time"}) event.put(k, r.p(k));
            event.put("api_url", "/api/v1/events/" + id);
            JSONObject responses = new JSONObject();
            for (String k : new String[]{"yes", "no", "maybe"}) responses.put(k, people());
            event.put("responses", responses);
            attachments.add(event);
        }
        if (r.p("graph") != null) { // a shared link: its title, description, picture and address as sent
            JSONObject graph = JSON.parseObject(r.p("graph"));
            graph.put("type", "graph");
            attachments.add(graph);
        }
        // the files uploaded for the post (attached_objects[] = uploaded_file:<id>, once per file)
        for (String pair : r.body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length < 2 || !StubServer.decode(kv[0]).equals("attached_objects[]")) continue;
            String token = StubServer.decode(kv[1]);
            JSONObject file = token.startsWith("uploaded_file:") ? store.uploadedFile(parseInt(token.substring("uploaded_file:".length()))) : null;
            if (file == null) continue;
            JSONObject attached = (JSONObject) file.clone();
            attached.put("type", "uploaded_file");
            attached.put("content_type", java.net.URLConnection.guessContentTypeFromName(file.getString("name")));
            String kind = String.valueOf(attached.getString("content_type")).split("/")[0];
            attached.put("catalog", java.util.Arrays.asList("image", "video", "audio").contains(kind) ? kind : "doc"); // the feed's file kind
            attached.put("thumbnail_url", file.getString("download_url")); // the feed's tile loads it (a picture shows itself, another file its icon)
            attachments.add(attached);
        }
        msg.put("attachments", attachments);
        store.kept("circle_messages").add(msg);
        if (r.p("topic_ids") != null) addTopics(store, msg, r.p("topic_ids"));
        List<JSONObject> one = new ArrayList<>();
        one.add(msg);
        return ok(answer(server, one, new JSONObject(), me));
    }

    private static StubServer.Answer vote(Store store, int pollId, String selectIndex, int me) {
        JSONObject poll = attachment(store, "poll", pollId);
        if (poll == null) return StubServer.kitError(404, "no such poll");
        String[] picked = selectIndex == null || selectIndex.isEmpty() ? new String[0] : selectIndex.split(",");
        if (picked.length < parseInt(poll.getString("min_option_quantity"))
                || picked.length > parseInt(poll.getString("max_option_quantity"))) {
            return StubServer.kitError(422, "wrong number of options");
        }
        for (Object o : poll.getJSONArray("options")) {
            JSONObject option = (JSONObject) o;
            option.getJSONArray("users").remove(String.valueOf(me));
            for (String i : picked) {
                if (option.getIntValue("index") == parseInt(i.trim())) option.getJSONArray("users").add(String.valueOf(me));
            }
            option.put("users_count", option.getJSONArray("users").size());
        }
        poll.put("has_voted", true);
        poll.put("select_index", selectIndex);
        return ok(poll);
    }

    // ---- feeds ----

    /** Thread starters of the feed (filter by group, sender, bookmark or topic), newest first, paged by id. */
    private StubServer.Answer feed(StubServer server, StubServer.Req r, int me, String by, int value) {
        Store store = server.store;
        int newerThan = parseInt(r.p("newer_than"));
        int olderThan = parseInt(r.p("older_than"));
        int limit = r.p("limit") == null ? 20 : parseInt(r.p("limit"));
        List<JSONObject> all = store.kept("circle_messages");
        List<JSONObject> page = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && page.size() < limit; i--) {
            JSONObject msg = all.get(i);
            int id = msg.getIntValue("id");
            if (msg.getIntValue("thread_id") != id) continue;
            if (newerThan > 0 && id <= newerThan || olderThan > 0 && id >= olderThan) continue;
            if ("group".equals(by) && msg.getIntValue("group_id") != value) continue;
            if ("sender".equals(by) && msg.getIntValue("sender_id") != value) continue;
            if ("bookmark".equals(by) && !msg.getJSONObject("bookmarked_by").getJSONArray("ids").contains(String.valueOf(value))) continue;
            if ("topic".equals(by) && !hasTopic(msg, value)) continue;
            page.add(msg);
        }
        JSONObject extended = new JSONObject();
        for (JSONObject starter : page) {
            JSONArray replies = new JSONArray();
            for (JSONObject msg : all) {
                if (msg.getIntValue("thread_id") == starter.getIntValue("id") && msg != starter) replies.add(msg);
            }
            if (!replies.isEmpty()) extended.put(starter.getString("id"), replies);
        }
        return ok(answer(server, page, extended, me));
    }

    /**
     * The circle search (CircleSearchResult): posts and replies whose text holds q, newest first, a page
     * (page from 1, page_size) with the references of their senders.
     */
    private StubServer.Answer search(StubServer server, StubServer.Req r, int me) {
        String q = String.valueOf(r.p("q")).toLowerCase();
        int page = Math.max(1, parseInt(r.p("page")));
        int size = r.p("page_size") == null ? 20 : Math.max(1, parseInt(r.p("page_size")));
        List<JSONObject> hits = new ArrayList<>();
        List<JSONObject> all = server.store.kept("circle_messages");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getJSONObject("body").getString("plain").toLowerCase().contains(q)) hits.add(all.get(i));
        }
        List<JSONObject> shown = hits.subList(Math.min(hits.size(), (page - 1) * size), Math.min(hits.size(), page * size));
        JSONObject o = answer(server, shown, new JSONObject(), me);
        JSONArray items = new JSONArray();
        for (JSONObject msg : shown) {
            JSONObject item = new JSONObject();
            item.put("id", msg.getIntValue("id"));
            item.put("sender_id", msg.getIntValue("sender_id"));
            item.put("group_id", msg.getIntValue("group_id"));
            item.put("message_thread_id", msg.getString("thread_id"));
            item.put("app_type", msg.getString("message_type"));
            item.put("body", msg.getJSONObject("body").getString("plain"));
            item.put("created_at", msg.getString("created_at"));
            items.add(item);
        }
        o.put("items", items);
        return ok(o);
    }

    /** A group's new name (WBGroupService.changeGroupName): its administrators alone may give it. */
    private static StubServer.Answer rename(StubServer server, StubServer.Req r, int me, int id) {
        for (Object o : server.store.list("groups")) {
            JSONObject g = (JSONObject) o;
            if (g.getIntValue("id") != id) continue;
            if (!g.getJSONArray("adminIds").contains(me)) return StubServer.kitError(403, "only the group's administrators may rename it");
            String name = r.p("name");
            if (name == null || name.trim().isEmpty()) return StubServer.kitError(422, "name is empty");
            g.put("name", name);
            return ok(g);
        }
        return StubServer.kitError(404, "no such group");
    }

    private static JSONObject answer(StubServer server, List<JSONObject> messages, JSONObject extended, int me) {
        JSONObject o = new JSONObject();
        o.put("items", messages);
        o.put("threaded_extended", extended);
        JSONArray refs = new JSONArray();
        List<String> seen = new ArrayList<>();
        List<JSONObject> withReplies = new ArrayList<>(messages);
        for (Object replies : extended.values()) for (Object reply : (JSONArray) replies) withReplies.add((JSONObject) reply);
        for (JSONObject msg : new ArrayList<>(withReplies)) {
            JSONObject shared = msg.containsKey("shared_message_id") ? message(server.store, msg.getIntValue("shared_message_id")) : null;
            if (shared != null && !seen.contains("message:" + shared.getIntValue("id"))) {
                seen.add("message:" + shared.getIntValue("id"));
                JSONObject ref = (JSONObject) shared.clone();
                ref.put("type", "message");
                refs.add(ref);
                withReplies.add(shared); // its sender among the users
            }
        }
        for (JSONObject msg : withReplies) {
            JSONObject u = server.store.userById(msg.getIntValue("sender_id"));
            if (u != null && !seen.contains("user:" + u.getIntValue("id"))) {
                seen.add("user:" + u.getIntValue("id"));
                JSONObject ref = server.identity(u);
                ref.put("type", "user");
                refs.add(ref);
            }
            int thread = msg.getIntValue("thread_id");
            if (!seen.contains("thread:" + thread)) {
                seen.add("thread:" + thread);
                JSONObject starter = message(server.store, thread);
                JSONObject ref = new JSONObject();
                ref.put("type", "thread");
                ref.put("id", thread);
                ref.put("thread_starter_id", thread);
                ref.put("topics", starter == null ? new JSONArray() : starter.getJSONArray("topics"));
                JSONObject stats = new JSONObject();
                int updates = 0;
                long updated = 0;
                for (JSONObject other : server.store.kept("circle_messages")) {
                    if (other.getIntValue("thread_id") == thread) {
                        updates++;
                        updated = Math.max(updated, other.getLongValue("created_ms"));
                    }
                }
                // the feed sorts threads by updated_time (ms), newest first; a second-precision
                // updated_at would overwrite it and leave posts of one second unordered
                ref.put("updated_time", updated);
                ref.put("last_modified_at", updated);
                stats.put("updates", updates);
                ref.put("stats", stats);
                refs.add(ref);
            }
            if (!seen.contains("group:" + msg.getIntValue("group_id"))) {
                seen.add("group:" + msg.getIntValue("group_id"));
                for (Object g : server.store.list("groups")) {
                    if (((JSONObject) g).getIntValue("id") == msg.getIntValue("group_id")) {
                        refs.add(CoreArea.groupJson((JSONObject) g, me));
                    }
                }
            }
        }
        o.put("references", refs);
        return o;
    }

    // ---- backlog (gtasks): items of the signed-in user ----

    private static StubServer.Answer gtasks(Store store, StubServer.Req r, int me) {
        String p = r.path;
        List<JSONObject> tasks = store.kept("gtasks");
        Matcher m;
        if (p.equals("/api/v2/gtasks/tasks") && r.method.equals("POST")) {
            String title = r.p("title");
            if (title == null || title.trim().isEmpty()) return StubServer.kitError(422, "title is empty");
            JSONObject t = new JSONObject();
            t.put("id", store.nextId());
            t.put("title", title);
            t.put("remark", r.p("remark"));
            t.put("startAt", parseLong(r.p("startAt")));
            t.put("endAt", parseLong(r.p("endAt")));
            t.put("taskDate", r.p("taskDate"));
            t.put("createUserId", me);
            t.put("completed", false);
            t.put("source", "app");
            tasks.add(t);
            return ok(t);
        }
        if (p.equals("/api/v2/gtasks/tasks/list")) {
            String completed = r.p("completed");
            int pageNo = Math.max(1, parseInt(r.p("page")));
            int size = r.p("pageSize") == null ? 20 : parseInt(r.p("pageSize"));
            JSONArray mine = new JSONArray();
            for (JSONObject t : tasks) {
                if (t.getIntValue("createUserId") != me) continue;
                if (completed != null && t.getBooleanValue("completed") != Boolean.parseBoolean(completed)) continue;
                mine.add(t);
            }
            JSONObject o = new JSONObject();
            o.put("tasks", new JSONArray(mine.subList(Math.min(mine.size(), (pageNo - 1) * size),
                    Math.min(mine.size(), pageNo * size))));
            o.put("categories", new JSONArray());
            return ok(o);
        }
        if (p.equals("/api/v2/gtasks/badge")) return ok(new JSONArray());
        if (p.startsWith("/api/v2/gtasks/tasks/date")) {
            JSONArray days = new JSONArray();
            for (JSONObject t : tasks) {
                String day = t.getString("taskDate");
                if (t.getIntValue("createUserId") == me && day != null && !days.contains(day.replace("-", ""))) {
                    days.add(day.replace("-", ""));
                }
            }
            return ok(days);
        }
        if ((m = GTASK.matcher(p)).matches()) {
            JSONObject t = null;
            for (JSONObject x : tasks) if (x.getLongValue("id") == Long.parseLong(m.group(1))) t = x;
            if (t == null) return StubServer.kitError(404, "no such task");
            if (r.method.equals("DELETE")) {
                tasks.remove(t);
                return ok(new JSONObject());
            }
            if (m.group(2) != null) {
                t.put("completed", Boolean.parseBoolean(r.p("completed")));
            } else if (r.method.equals("PUT")) {
                for (String k : new String[]{"title", "remark"}) if (r.p(k) != null) t.put(k, r.p(k));
                for (String k : new String[]{"startAt", "endAt"}) if (r.p(k) != null) t.put(k, parseLong(r.p(k)));
            }
            return ok(t);
        }
        return StubServer.kitError(404, "no such path: " + p);
    }

    // ---- helpers ----

    private long lastTime;

    /** The time of a new post in ms, later than every post before it. */
    private synchronized long nextTime() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private static JSONObject message(Store store, int id) {
        for (JSONObject msg : store.kept("circle_messages")) if (msg.getIntValue("id") == id) return msg;
        return null;
    }

    private static JSONObject attachment(Store store, String type, int id) {
        for (JSONObject msg : store.kept("circle_messages")) {
            for (Object a : msg.getJSONArray("attachments")) {
                JSONObject o = (JSONObject) a;
                if (type.equals(o.getString("type")) && o.getIntValue("id") == id) return o;
            }
        }
        return null;
    }

    private static void addTopics(Store store, JSONObject starter, String topicIds) {
        for (String id : String.valueOf(topicIds).split(",")) {
            for (JSONObject t : store.kept("circle_topics")) {
                if (String.valueOf(t.getIntValue("id")).equals(id.trim()) && !hasTopic(starter, t.getIntValue("id"))) {
                    starter.getJSONArray("topics").add(t);
                }
            }
        }
    }

    private static boolean hasTopic(JSONObject msg, int topicId) {
        for (Object t : msg.getJSONArray("topics")) if (((JSONObject) t).getIntValue("id") == topicId) return true;
        return false;
    }

    private static JSONObject people() {
        JSONObject o = new JSONObject();
        o.put("count", 0);
        o.put("ids", new JSONArray());
        return o;
    }

    private static JSONObject items(Object list) {
        JSONObject o = new JSONObject();
        o.put("items", list);
        return o;
    }

    private static StubServer.Answer ok(Object body) {
        return new StubServer.Answer(200, body);
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long parseLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
