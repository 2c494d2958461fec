// Stand-in server, the kit core's calls: desktop sign-in status (in the sign-in answer and pushed
// when a PC signs in or out) and its mute preference,
// the sign-out of this device, the app launches counted, the device manager, collections (favourites), SSO tokens for apps, work-circle groups and their
// members, the online file lists, and the step counter's uploads and home page. Kept in the store's
// lists "preferences", "devices" (seeded), "favorites", "groups" (seeded), "uploadedFiles"
// (seeded) and "steps", where tests read them.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class CoreArea implements StubServer.KitArea {
    private static final Pattern DEVICE = Pattern.compile("/api/v1/users/current/devices/by_id/(\\d+)");
    private static final Pattern SIGN_OUT = Pattern.compile("/api/v1/users/current/devices/([^/]+)");
    private static final Pattern GROUP = Pattern.compile("/api/v1/groups/(\\d+)/(members|all_members)(?:/(\\d+))?");
    private static final Pattern FILES = Pattern.compile("/api/v1/uploaded_files/(uploaded_by_me|followed_by_me|in_group/(\\d+))");
    private static final Pattern STEP = Pattern.compile("/api/app/running_man/step/(\\d+)");
    private static final Pattern RANKING = Pattern.compile("/api/app/running_man/ranking/poly/([0-9-]+)");
    private static final Pattern MAIN_PAGE = Pattern.compile("/api/app/running_man/main_page/(\\d+)");

    private int nextFavorite = 1;

    @Override
    public synchronized StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        String p = r.path;
        String login = s.login();
        Matcher m;
        if (p.equals("/api/v1/users/logout_desktop")) {
            preference(server, login).put("desktop_online", false);
            desktopSignedIn(server, s, false);
            return new StubServer.Answer(200, new JSONObject());
        }
        if (p.equals("/api/v1/users/current/preference")) {
            // PCLoginStatusActivity's mute, MXInternalService.disturbSet / pushDetail: each posted value is kept
            JSONObject prefs = preference(server, login);
            if (r.p("mute_if_desktop_login") != null) prefs.put("mute_if_desktop_login", Boolean.parseBoolean(r.p("mute_if_desktop_login")));
            if (r.p("donot_disturb") != null) prefs.put("donot_disturb", Integer.parseInt(r.p("donot_disturb")));
            if (r.p("hide_push_detail") != null) prefs.put("hide_push_detail", Boolean.parseBoolean(r.p("hide_push_detail")));
            return new StubServer.Answer(200, prefs);
        }
        if (p.equals("/api/v1/users/current/devices")) {
            if (r.method.equals("GET")) return new StubServer.Answer(200, devices(server, login));
            // the app registers the device it signed in on (device_uuid, device_name, device_os_version)
            if (r.p("device_uuid") == null) return StubServer.kitError(422, "device_uuid is empty");
            JSONObject d = null;
            for (Object o : devices(server, login)) {
                if (r.p("device_uuid").equals(((JSONObject) o).getString("device_uuid"))) d = (JSONObject) o;
            }
            if (d == null) {
                d = new JSONObject();
                d.put("id", server.store.record(login, "device", 0).getIntValue("id"));
                d.put("login", login);
                d.put("device_uuid", r.p("device_uuid"));
                server.store.list("devices").add(d);
            }
            d.put("device_name", r.p("device_name"));
            d.put("device_os_version", r.p("device_os_version"));
            d.put("last_login_at", Store.now());
            if (isDesktop(d)) {
                // a PC signed in: the user's phones learn it (the 即时通 tab's PC banner)
                preference(server, login).put("desktop_online", true);
                desktopSignedIn(server, s, true);
            }
            return new StubServer.Answer(200, d);
        }
        if ((m = DEVICE.matcher(p)).matches()) {
            JSONObject d = null;
            for (Object o : devices(server, login)) {
                if (((JSONObject) o).getIntValue("id") == Integer.parseInt(m.group(1))) d = (JSONObject) o;
            }
            if (d == null) return StubServer.kitError(404, "no such device");
            if (r.method.equals("DELETE")) {
                server.store.list("devices").remove(d);
                return new StubServer.Answer(200, new JSONObject());
            }
            String name = r.p("device_name");
            if (name == null || name.trim().isEmpty()) return StubServer.kitError(422, "device name is empty");
            d.put("device_name", name);
            return new StubServer.Answer(200, d);
        }
        if (r.method.equals("DELETE") && SIGN_OUT.matcher(p).matches()) {
            // the app's sign-out on this device: its session ends (the device stays known)
            server.store.signOut(s);
            return new StubServer.Answer(200, new JSONObject());
        }
        if (p.equals("/api/v1/analysis")) {
            // an app opened from the app center: counted in the store's "appLaunches"
            JSONObject launch = new JSONObject();
            launch.put("login", login);
            launch.put("app_id", r.p("tid"));
            server.store.kept("appLaunches").add(launch);
            return new StubServer.Answer(200, new JSONObject());
        }
        if (p.equals("/api/v1/messages/favorite/current")) return favorite(server, r, s);
        if (p.equals("/api/v1/oauth/sso_token")) {
            if (r.p("app_id") == null || r.p("app_id").isEmpty()) return StubServer.kitError(422, "app_id is empty");
            JSONObject o = new JSONObject();
            o.put("sso_token", "sso-" + server.store.record(login, "sso:" + r.p("app_id"), 0).getString("id") + "-" + UUID.randomUUID());
            return new StubServer.Answer(200, o);
        }
        if (p.equals("/api/v1/groups") && r.method.equals("GET")) {
            JSONArray items = new JSONArray();
            for (Object o : server.store.list("groups")) items.add(groupJson((JSONObject) o, s.user.getIntValue("id")));
            JSONObject out = new JSONObject();
            out.put("items", items);
            return new StubServer.Answer(200, out);
        }
        if ((m = GROUP.matcher(p)).matches()) return group(server, r, s, m);
        if ((m = FILES.matcher(p)).matches() && r.method.equals("GET")) {
            int me = s.user.getIntValue("id");
            JSONArray items = new JSONArray();
            // a page of 20 (page from 1; without one, the first)
            int page = r.p("page") == null ? 1 : Math.max(1, Integer.parseInt(r.p("page"))), skip = (page - 1) * 20;
            for (Object o : server.store.list("uploadedFiles")) {
                JSONObject f = (JSONObject) o;
                boolean followed = f.getJSONArray("followerIds").contains(me);
                boolean listed = m.group(2) != null ? f.getIntValue("groupId") == Integer.parseInt(m.group(2))
                        : m.group(1).equals("followed_by_me") ? followed : f.getIntValue("creatorId") == me;
                if (!listed || (r.p("q") != null && !f.getString("name").contains(r.p("q"))) || skip-- > 0 || items.size() == 20) continue;
                JSONObject item = new JSONObject();
                item.put("id", f.getIntValue("id"));
                item.put("type", "uploaded_file");
                item.put("name", f.getString("name"));
                item.put("size", f.getLongValue("size"));
                item.put("content_type", f.getString("contentType"));
                item.put("creator_id", f.getIntValue("creatorId"));
                item.put("group_id", String.valueOf(f.getIntValue("groupId")));
                item.put("is_followed_by", followed);
                item.put("download_url", "/api/v1/uploaded_files/" + f.getIntValue("id") + "/download");
                item.put("created_at", Store.now());
                items.add(item);
            }
            JSONObject out = new JSONObject();
            out.put("items", items);
            return new StubServer.Answer(200, out);
        }
        if ((m = STEP.matcher(p)).matches()) {
            String today = LocalDate.now().toString();
            int me = s.user.getIntValue("id");
            server.store.list("steps").removeIf(o -> ((JSONObject) o).getIntValue("userId") == me && today.equals(((JSONObject) o).getString("day")));
            JSONObject step = new JSONObject();
            step.put("userId", me);
            step.put("day", today);
            step.put("steps", Integer.parseInt(m.group(1)));
            server.store.list("steps").add(step);
            return new StubServer.Answer(200, step);
        }
        if ((m = RANKING.matcher(p)).matches()) return ranking(server, r, s, m.group(1));
        if ((m = MAIN_PAGE.matcher(p)).matches()) {
            JSONObject u = server.store.userById(Integer.parseInt(m.group(1)));
            if (u == null) return StubServer.kitError(404, "no such user");
            // one count a day, oldest first, today last
            int days = "week".equals(r.p("range")) ? 7 : 30;
            JSONArray steps = new JSONArray();
            for (int i = days - 1; i >= 0; i--) {
                String day = LocalDate.now().minusDays(i).toString();
                int count = 0;
                for (Object o : server.store.list("steps")) {
                    JSONObject st = (JSONObject) o;
                    if (st.getIntValue("userId") == u.getIntValue("id") && day.equals(st.getString("day"))) count = st.getIntValue("steps");
                }
                steps.add(count);
            }
            JSONObject o = new JSONObject();
            o.put("steps", steps);
            o.put("avatar_url", "/avatars/" + u.getString("loginName") + ".png");
            return new StubServer.Answer(200, o);
        }
        return null;
    }

    /**
     * all_members lists users and admin/leave rights; POST members joins (public groups at once,
     * private ones as a pending request) or, with user_ids, adds those users; DELETE members quits;
     * DELETE members/{id} removes a member (admins only).
     */
    private static StubServer.Answer group(StubServer server, StubServer.Req r, Store.Session s, Matcher m) {
        int me = s.user.getIntValue("id");
        JSONObject g = null;
        for (Object o : server.store.list("groups")) {
            if (((JSONObject) o).getIntValue("id") == Integer.parseInt(m.group(1))) g = (JSONObject) o;
        }
        if (g == null) return StubServer.kitError(404, "no such group");
        JSONArray members = g.getJSONArray("memberIds");
        boolean admin = g.getJSONArray("adminIds").contains(me);
        if (m.group(2).equals("all_members")) {
            JSONArray users = new JSONArray();
            for (Object id : members) {
                JSONObject u = server.store.userById((Integer) id);
                if (u != null) {
                    JSONObject i = server.identity(u);
                    i.put("type", "user");
                    users.add(i);
                }
            }
            JSONObject out = new JSONObject();
            out.put("users", users);
            out.put("is_admin", admin);
            out.put("free_leave", true);
            return new StubServer.Answer(200, out);
        }
        if (m.group(3) != null) {
            if (!admin) return StubServer.kitError(403, "only an admin removes members");
            members.remove(Integer.valueOf(m.group(3)));
            return new StubServer.Answer(200, groupJson(g, me));
        }
        if (r.method.equals("DELETE")) {
            members.remove(Integer.valueOf(me));
            return new StubServer.Answer(200, groupJson(g, me));
        }
        if (r.p("user_ids") != null) {
            for (String id : r.p("user_ids").split(",")) {
                if (id.trim().matches("\\d+") && !members.contains(Integer.parseInt(id.trim()))) members.add(Integer.parseInt(id.trim()));
            }
            JSONObject meta = new JSONObject();
            meta.put("group", groupJson(g, me));
            JSONObject out = new JSONObject();
            out.put("meta", meta);
            return new StubServer.Answer(200, out);
        }
        if (g.getBooleanValue("public")) {
            if (!members.contains(me)) members.add(me);
        } else {
            g.computeIfAbsent("pendingIds", k -> new JSONArray());
            g.getJSONArray("pendingIds").add(me);
        }
        return new StubServer.Answer(200, groupJson(g, me));
    }

    static JSONObject groupJson(JSONObject g, int me) {
        JSONObject o = new JSONObject();
        o.put("id", g.getIntValue("id"));
        o.put("type", "group");
        o.put("name", g.getString("name"));
        o.put("public", g.getBooleanValue("public"));
        o.put("public_group", g.getBooleanValue("public"));
        o.put("free_leave", true);
        o.put("admin", g.getJSONArray("adminIds").contains(me));
        o.put("members_count", g.getJSONArray("memberIds").size());
        boolean pending = g.getJSONArray("pendingIds") != null && g.getJSONArray("pendingIds").contains(me);
        o.put("has_joined", String.valueOf(g.getJSONArray("memberIds").contains(me)));
        o.put("has_joined_by", pending ? "pending" : String.valueOf(g.getJSONArray("memberIds").contains(me)));
        o.put("avatar_url", "/groups/" + g.getIntValue("id") + ".png");
        o.put("main", g.getBooleanValue("main"));
        o.put("group_type", "normal");
        o.put("limit_post", g.getBooleanValue("limit_post"));
        o.put("limit_post_reply", false);
        o.put("can_post_user_ids", g.getJSONArray("can_post_user_ids") == null ? new JSONArray() : g.getJSONArray("can_post_user_ids"));
        return o;
    }

    /** The groups a user is a member of, as the identity's "joined_groups" carries them. */
    static JSONArray joinedGroups(Store store, int userId) {
        JSONArray out = new JSONArray();
        for (Object o : store.list("groups")) {
            JSONObject g = (JSONObject) o;
            if (g.getJSONArray("memberIds").contains(userId)) out.add(groupJson(g, userId));
        }
        return out;
    }

    /**
     * The day's ranking: "step" (the phone's count for today) is recorded first; "ranking" lists
     * everyone with a count that day, most steps first, and "me" is the caller's place.
     */
    private static StubServer.Answer ranking(StubServer server, StubServer.Req r, Store.Session s, String day) {
        int me = s.user.getIntValue("id");
        JSONArray steps = server.store.list("steps");
        if (r.p("step") != null && r.p("step").matches("\\d+")) {
            steps.removeIf(o -> ((JSONObject) o).getIntValue("userId") == me && day.equals(((JSONObject) o).getString("day")));
            JSONObject step = new JSONObject();
            step.put("userId", me);
            step.put("day", day);
            step.put("steps", Integer.parseInt(r.p("step")));
            steps.add(step);
        }
        java.util.List<JSONObject> ofDay = new java.util.ArrayList<>();
        for (Object o : steps) if (day.equals(((JSONObject) o).getString("day"))) ofDay.add((JSONObject) o);
        ofDay.sort((a, b) -> Integer.compare(b.getIntValue("steps"), a.getIntValue("steps")));
        JSONArray ranking = new JSONArray();
        JSONObject mine = null;
        for (JSONObject st : ofDay) {
            JSONObject u = server.store.userById(st.getIntValue("userId"));
            if (u == null) continue;
            JSONObject person = new JSONObject();
            person.put("user_id", u.getIntValue("id"));
            person.put("account_id", u.getIntValue("accountId"));
            person.put("user_name", u.getString("name"));
            person.put("avatar_url", "/avatars/" + u.getString("loginName") + ".png");
            person.put("step_count", st.getIntValue("steps"));
            person.put("ranking", ranking.size() + 1);
            person.put("running_date", day);
            person.put("like_count", 0);
            person.put("has_like", false);
            ranking.add(person);
            if (u.getIntValue("id") == me) mine = person;
        }
        if (mine == null) {
            mine = new JSONObject();
            mine.put("user_id", me);
            mine.put("user_name", s.user.getString("name"));
            mine.put("step_count", 0);
            mine.put("ranking", 0);
        }
        JSONObject out = new JSONObject();
        out.put("me", mine);
        out.put("like_me", new JSONArray());
        out.put("ranking", ranking);
        return new StubServer.Answer(200, out);
    }

    /** What this login has set: "desktop_online", "mute_if_desktop_login", "donot_disturb", "hide_push_detail". */
    private static JSONObject preference(StubServer server, String login) {
        for (Object o : server.store.list("preferences")) {
            if (login.equals(((JSONObject) o).getString("login"))) return (JSONObject) o;
        }
        JSONObject o = new JSONObject();
        o.put("login", login);
        o.put("desktop_online", true);
        o.put("mute_if_desktop_login", false);
        server.store.list("preferences").add(o);
        return o;
    }

    /**
     * The sign-in answer's online_status (WBUserService.handleOnlineStatus): a PC among the user's devices (the
     * seed's laptop) is signed in until the phone signs it out (logout_desktop); no web client signs in here.
     */
    static JSONObject onlineStatus(StubServer server, String login) {
        boolean desktop = false;
        for (Object d : devices(server, login)) desktop |= isDesktop((JSONObject) d);
        JSONObject prefs = preference(server, login);
        JSONObject o = new JSONObject();
        o.put("pc_online", desktop && prefs.getBooleanValue("desktop_online"));
        o.put("web_online", false);
        o.put("mute_if_desktop_login", prefs.getBooleanValue("mute_if_desktop_login"));
        return o;
    }

    private static boolean isDesktop(JSONObject device) {
        return String.valueOf(device.getString("device_os_version")).matches("(?i)(windows|mac).*");
    }

    /** The systemsync push "online_status" to the user's phones: client_type 1 (a PC), status 1 signed in, 0 out. */
    private static void desktopSignedIn(StubServer server, Store.Session s, boolean in) {
        JSONObject data = new JSONObject();
        data.put("object", "online_status");
        data.put("client_type", 1);
        data.put("status", in ? 1 : 0);
        server.broker.publish(StubServer.pushChannel(s.user), "sync", data);
    }

    /** The devices this login signed in from. */
    private static JSONArray devices(StubServer server, String login) {
        JSONArray out = new JSONArray();
        for (Object o : server.store.list("devices")) {
            if (login.equals(((JSONObject) o).getString("login"))) out.add(o);
        }
        return out;
    }

    /** GET lists (q filters the title, older_than pages by id), POST collects, DELETE ?id= removes. */
    private StubServer.Answer favorite(StubServer server, StubServer.Req r, Store.Session s) {
        int me = s.user.getIntValue("id");
        if (r.method.equals("DELETE")) {
            String id = r.p("id");
            boolean removed = server.store.list("favorites").removeIf(o -> o instanceof JSONObject && mine((JSONObject) o, me, id));
            return removed ? new StubServer.Answer(200, new JSONObject()) : StubServer.kitError(404, "no such collection");
        }
        if (r.method.equals("POST")) {
            JSONObject f = new JSONObject();
            if (r.p("message_id") != null && r.p("title") == null) {
                JSONObject msg = null;
                for (JSONObject c : server.store.conversationsOf(me)) {
                    for (JSONObject m : server.store.messagesOf(c.getIntValue("id"))) {
                        if (String.valueOf(m.getIntValue("id")).equals(r.p("message_id"))) msg = m;
                    }
                }
                if (msg == null) return StubServer.kitError(404, "no such message");
                f.put("message_id", msg.getIntValue("id"));
                f.put("message_type", msg.getString("messageType"));
                f.put("title", msg.getString("body"));
                f.put("sender_id", msg.getIntValue("senderId"));
                f.put("conversation_id", String.valueOf(msg.getIntValue("conversationId")));
                JSONObject file = msg.getJSONObject("file"); // a file's row shows its name, size and kind
                if (file != null) {
                    f.put("file_name", file.getString("name"));
                    f.put("file_size", file.getLongValue("size"));
                    f.put("content_type", file.getString("content_type"));
                }
            } else {
                if (r.p("url") == null) return StubServer.kitError(422, "url is empty");
                f.put("message_type", "link");
                f.put("title", r.p("title"));
                f.put("url", r.p("url"));
                f.put("app_url", r.p("app_url"));
                f.put("sender_id", me);
            }
            f.put("id", nextFavorite++);
            f.put("owner_id", me);
            f.put("created_at", Store.now());
            server.store.list("favorites").add(f);
            return new StubServer.Answer(200, f);
        }
        String q = r.p("q");
        int olderThan = r.p("older_than") == null ? Integer.MAX_VALUE : Integer.parseInt(r.p("older_than"));
        JSONArray items = new JSONArray();
        JSONArray references = new JSONArray();
        JSONArray favorites = server.store.list("favorites");
        for (int i = favorites.size() - 1; i >= 0; i--) {
            JSONObject f = favorites.getJSONObject(i);
            if (f.getIntValue("owner_id") != me || f.getIntValue("id") >= olderThan) continue;
            if (q != null && !String.valueOf(f.getString("title")).contains(q)) continue;
            items.add(f);
            JSONObject sender = server.store.userById(f.getIntValue("sender_id"));
            if (sender != null) {
                JSONObject ref = server.identity(sender);
                ref.put("type", "user");
                references.add(ref);
            }
        }
        JSONObject o = new JSONObject();
        o.put("items", items);
        o.put("references", references);
        return new StubServer.Answer(200, o);
    }

    private static boolean mine(JSONObject f, int me, String id) {
        return f.getIntValue("owner_id") == me && String.valueOf(f.getIntValue("id")).equals(id);
    }
}
