// Stand-in for the kit server's person calls: a person by login name with their department
// titles, the user's own titles (and the switch between them), the people search, the user's favourite people (subscriptions), pictures
// uploaded as group files and the avatar made from one, the group chats shared with a person, public accounts
// (seed "ocus") and their followers. Answers from the Store and what clients sent here, kept in memory.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PeopleArea implements StubServer.KitArea {

    private static final Pattern SUBSCRIPTION = Pattern.compile("/api/v1/subscriptions/users/(\\d+)");
    private static final Pattern COMMON_CHATS = Pattern.compile("/api/v1/conversations/multi/contains/(\\d+)");
    private static final Pattern OCU_SUBSCRIPTION = Pattern.compile("/api/v1/subscriptions/ocus/(\\d+)");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        String p = r.path;
        Matcher m;
        if (p.equals("/api/v1/users/get_user_by_login_name")) return byLoginName(server, r.p("login_name"));
        if (p.equals("/api/v1/users/dept_titles")) return new StubServer.Answer(200, deptTitles(server, s.user));
        if (p.equals("/api/v1/users/set_current_dept_title")) return switchPost(server, r, s);
        if (p.equals("/api/v1/departments/search")) return search(server, r);
        if (p.equals("/api/v1/subscriptions/ocus")) return ocus(server, s, true, null);
        if (p.equals("/api/v1/ocus/unsubscribed")) return ocus(server, s, false, r.p("query"));
        if ((m = OCU_SUBSCRIPTION.matcher(p)).matches()) return subscribeOcu(server, r, s, Integer.parseInt(m.group(1)));
        if ((m = COMMON_CHATS.matcher(p)).matches()) return commonChats(server, s, Integer.parseInt(m.group(1)));
        if ((m = SUBSCRIPTION.matcher(p)).matches()) return subscribe(server, r, s, Integer.parseInt(m.group(1)));
        if (p.equals("/api/v1/uploaded_files/group_file") && r.method.equals("POST")) return upload(server, r);
        if (p.equals("/api/v1/photos") && r.method.equals("POST")) return avatar(server, r, s);
        return null;
    }

    /** ContactService.getUserByLoginName: the person, and all_dept_titles (company and department as departments). */
    private static StubServer.Answer byLoginName(StubServer server, String login) {
        JSONObject u = server.store.userByLoginOrPhone(login);
        if (u == null) return StubServer.kitError(404, "no such user: " + login);
        JSONObject o = server.identity(u);
        if (u.containsKey("avatarUrl")) o.put("avatar_url", u.getString("avatarUrl"));
        o.put("cellvoice1", u.getString("phone"));
        o.put("all_dept_titles", deptTitles(server, u));
        return new StubServer.Answer(200, o);
    }

    /**
     * The user's titles: the main one (their department's) and one for each of their other "posts" (deptId,
     * title), with company and department as departments; current_dept marks the one the user switched to
     * ("currentDeptId", the main one until then).
     */
    private static JSONArray deptTitles(StubServer server, JSONObject u) {
        JSONArray titles = new JSONArray();
        titles.add(deptTitle(server, u, u.getIntValue("deptId"), u.getString("title"), true));
        JSONArray posts = u.getJSONArray("posts");
        for (int i = 0; posts != null && i < posts.size(); i++) {
            titles.add(deptTitle(server, u, posts.getJSONObject(i).getIntValue("deptId"), posts.getJSONObject(i).getString("title"), false));
        }
        return titles;
    }

    /** POST dept_id (PositionPopCenter's pick): one of the user's titles becomes the current one. */
    private static StubServer.Answer switchPost(StubServer server, StubServer.Req r, Store.Session s) {
        for (Object o : deptTitles(server, s.user)) {
            if (String.valueOf(((JSONObject) o).getIntValue("department_id")).equals(r.p("dept_id"))) {
                s.user.put("currentDeptId", ((JSONObject) o).getIntValue("department_id"));
                return new StubServer.Answer(200, new JSONObject());
            }
        }
        return StubServer.kitError(422, "no such post: " + r.p("dept_id"));
    }

    private static JSONObject deptTitle(StubServer server, JSONObject u, int deptId, String position, boolean main) {
        JSONObject company = department(server.store.company().getString("name"), server.store.company().getString("name"), 0, server.store.company().getString("code"));
        JSONObject dept = server.store.department(deptId);
        String full = dept.getString("name");
        for (JSONObject d = server.store.department(dept.getIntValue("parentId")); d != null; d = server.store.department(d.getIntValue("parentId"))) {
            full = d.getString("name") + "/" + full;
        }
        JSONObject title = new JSONObject();
        title.put("user_id", u.getIntValue("id"));
        title.put("title", position);
        title.put("position", position);
        title.put("main_job", main);
        title.put("current_dept", u.getIntValue(u.containsKey("currentDeptId") ? "currentDeptId" : "deptId") == deptId);
        title.put("department_id", dept.getIntValue("id"));
        title.put("department_code", dept.getString("code"));
        title.put("labels", u.getString("labels"));
        title.put("company", company);
        title.put("department", department(dept.getString("name"), company.getString("full_name") + "/" + full, dept.getIntValue("id"), dept.getString("code")));
        return title;
    }

    /**
     * ContactService.searchContact / queryConact: {"items"} of the people whose name, login name or phone holds q,
     * under from_dept_id when given, with the departments whose name holds it when include_departments.
     */
    private static StubServer.Answer search(StubServer server, StubServer.Req r) {
        String q = String.valueOf(r.p("q")).toLowerCase();
        int from = r.p("from_dept_id") == null ? 0 : Integer.parseInt(r.p("from_dept_id"));
        int limit = r.p("limit") == null ? 50 : Integer.parseInt(r.p("limit"));
        JSONArray items = new JSONArray();
        if ("true".equals(r.p("include_departments"))) {
            for (Object o : server.store.list("departments")) {
                JSONObject d = (JSONObject) o;
                if (d.getString("name").toLowerCase().contains(q) && under(server, d.getIntValue("id"), from)) {
                    items.add(department(d.getString("name"), d.getString("name"), d.getIntValue("id"), d.getString("code")));
                }
            }
        }
        for (Object o : server.store.list("users")) {
            JSONObject u = (JSONObject) o;
            boolean hit = u.getString("name").toLowerCase().contains(q) || u.getString("loginName").equals(q) || u.getString("phone").equals(q);
            if (!hit || !under(server, u.getIntValue("deptId"), from)) continue;
            JSONObject person = server.contactPerson(u);
            person.put("type", "user");
            items.add(person);
        }
        JSONObject out = new JSONObject();
        out.put("items", items.size() > limit ? items.subList(0, limit) : items);
        return new StubServer.Answer(200, out);
    }

    /** The group conversations (three or more people) the user shares with the person (CorporateChat). */
    private static StubServer.Answer commonChats(StubServer server, Store.Session s, int person) {
        JSONArray out = new JSONArray();
        for (JSONObject c : server.store.conversationsOf(s.user.getIntValue("id"))) {
            JSONArray members = c.getJSONArray("userIds");
            if (members.size() < 3 || !members.contains(person)) continue;
            JSONObject o = server.conversationJson(c);
            o.put("user_count", members.size());
            out.add(o);
        }
        return new StubServer.Answer(200, out);
    }

    /**
     * Public accounts (seed "ocus", their subscribers kept on each as "subscriberIds"): the user's own as
     * {"items"} (ConversationService.requestOCUOwnerList), the others as a list, those whose name holds query.
     */
    private static StubServer.Answer ocus(StubServer server, Store.Session s, boolean subscribed, String query) {
        JSONArray out = new JSONArray();
        for (Object o : server.store.list("ocus")) {
            JSONObject ocu = (JSONObject) o;
            if (ocu.getJSONArray("subscriberIds").contains(s.user.getIntValue("id")) != subscribed) continue;
            if (query != null && !ocu.getString("name").toLowerCase().contains(query.toLowerCase())) continue;
            JSONObject info = new JSONObject();
            info.put("id", ocu.getIntValue("id"));
            info.put("ocu_id", ocu.getString("ocuId"));
            info.put("ocu_type", 1);
            JSONObject j = new JSONObject();
            j.put("id", ocu.getIntValue("id"));
            j.put("name", ocu.getString("name"));
            j.put("login_name", ocu.getString("ocuId"));
            j.put("avatar_url", "/ocus/" + ocu.getString("ocuId") + ".png");
            j.put("ocu_info", info);
            out.add(j);
        }
        if (!subscribed) return new StubServer.Answer(200, out);
        JSONObject o = new JSONObject();
        o.put("items", out);
        return new StubServer.Answer(200, o);
    }

    /** POST subscribes the user to the public account, DELETE unsubscribes. */
    private static StubServer.Answer subscribeOcu(StubServer server, StubServer.Req r, Store.Session s, int id) {
        for (Object o : server.store.list("ocus")) {
            JSONObject ocu = (JSONObject) o;
            if (ocu.getIntValue("id") != id) continue;
            synchronized (ocu) {
                JSONArray subscribers = ocu.getJSONArray("subscriberIds");
                subscribers.remove(s.user.get("id"));
                if (r.method.equals("POST")) subscribers.add(s.user.getIntValue("id"));
            }
            return new StubServer.Answer(200, new JSONObject());
        }
        return StubServer.kitError(404, "no such public account");
    }

    /** Whether department id is top (0: anywhere) or one of its descendants. */
    private static boolean under(StubServer server, int id, int top) {
        for (JSONObject d = server.store.department(id); top > 0 && d != null; d = server.store.department(d.getIntValue("parentId"))) {
            if (d.getIntValue("id") == top) return true;
        }
        return top <= 0;
    }

    private static JSONObject department(String shortName, String fullName, int id, String code) {
        JSONObject d = new JSONObject();
        d.put("type", "department");
        d.put("id", id);
        d.put("short_name", shortName);
        d.put("full_name", fullName);
        d.put("dept_code", code);
        return d;
    }

    /** POST adds the person to the user's favourites ("subscriptions" on the user), DELETE takes them off. */
    private static StubServer.Answer subscribe(StubServer server, StubServer.Req r, Store.Session s, int id) {
        JSONObject person = server.store.userById(id);
        if (person == null) return StubServer.kitError(404, "no such user");
        synchronized (s.user) {
            JSONArray mine = s.user.getJSONArray("subscriptions");
            if (mine == null) s.user.put("subscriptions", mine = new JSONArray());
            if (r.method.equals("POST") && !mine.contains(id)) mine.add(id);
            if (r.method.equals("DELETE")) mine.remove(Integer.valueOf(id));
        }
        return new StubServer.Answer(200, server.identity(person));
    }

    /** A picture sent whole (HttpFileUploader's normal upload): FilePO's id and name. */
    private static StubServer.Answer upload(StubServer server, StubServer.Req r) {
        Matcher m = FILE_NAME.matcher(r.body);
        if (!m.find()) return StubServer.kitError(422, "no file part");
        JSONObject f = server.store.addUploadedFile(m.group(1));
        f.put("size", Long.parseLong(r.params.getOrDefault("_bytes", "0")));
        // its bytes (the part after its headers, up to the closing boundary), served at its download address
        String latin = new String(r.raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        server.store.keepUploadedBytes(f.getIntValue("id"), java.util.Arrays.copyOfRange(r.raw, latin.indexOf("\r\n\r\n", m.end()) + 4, latin.lastIndexOf("\r\n--")));
        String type = java.net.URLConnection.guessContentTypeFromName(m.group(1));
        f.put("content_type", type == null ? "application/octet-stream" : type);
        JSONArray out = new JSONArray();
        out.add(f);
        return new StubServer.Answer(200, out);
    }

    /** WBUserService.editAccount: the uploaded picture becomes the user's avatar; reads normal_url of the first photo. */
    private static StubServer.Answer avatar(StubServer server, StubServer.Req r, Store.Session s) {
        String id = String.valueOf(r.p("uploaded_file_id"));
        JSONObject f = id.matches("\\d+") ? server.store.uploadedFile(Integer.parseInt(id)) : null;
        if (f == null) return StubServer.kitError(404, "no such uploaded file: " + id);
        String url = "/photos/" + s.login() + "-" + f.getIntValue("id") + ".jpg";
        s.user.put("avatarUrl", url);
        JSONObject photo = new JSONObject();
        photo.put("normal_url", url);
        JSONArray out = new JSONArray();
        out.add(photo);
        return new StubServer.Answer(200, out);
    }
}
