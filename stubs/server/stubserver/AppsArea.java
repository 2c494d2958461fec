// Stand-in for the app's back end (not reachable here): the kit's app-center calls (/api/v1|v2/apps/...,
// /api/v1/subscriptions/all), the cloud drive's sync (/api/v2/pan/syncV3) and the mail-server lookup by
// domain (/api/v1/mailserver) and the recently used apps (/api/v1|v2/apps/recently_used: those whose code the user asked
// for, as opening one does, until the user clears them), answered from seed.json's "apps" (categories are the entries of type 0),
// "panFiles" and "mailServers", and from what each user added. A native app (type 3, with the "launcher" class its
// package names) has its upgrade info (/api/v1/apps/upgrade/<app_id>) and its package, a zip made here
// (/api/v1/apps/package/<app_id>.zip: plugin.properties and android/config.properties, as the app center installs it).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class AppsArea implements StubServer.KitArea {

    private static final Pattern APP = Pattern.compile("/api/v[12]/apps/app/([^/]+)");
    private static final Pattern REMOVE = Pattern.compile("/api/v[12]/apps/added/([^/]+)");
    private static final Pattern UPGRADE = Pattern.compile("/api/v[12]/apps/upgrade/([^/]+)");
    private static final Pattern PACKAGE = Pattern.compile("/api/v[12]/apps/package/([^/]+)\\.zip");

    /** login -> the last record before the user cleared the recently used apps. */
    private final Map<String, Integer> clearedRecent = new HashMap<>();

    /** login -> the ids ("id") of the apps the user added, in the user's order. */
    private final Map<String, Set<String>> added = new HashMap<>();

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        String p = r.path;
        Matcher m;
        synchronized (this) {
            if (p.matches("/api/v[12]/apps/full")) return new StubServer.Answer(200, full(server, s, r.p("search_key")));
            if (p.matches("/api/v[12]/apps/added") && r.method.equals("GET")) return new StubServer.Answer(200, addedApps(server, s));
            if (p.matches("/api/v[12]/apps/added") && r.method.equals("POST")) return add(server, s, r);
            if ((m = REMOVE.matcher(p)).matches() && r.method.equals("DELETE")) {
                JSONObject app = app(server, m.group(1));
                if (app == null) return StubServer.kitError(404, "no such app");
                mine(server, s).remove(app.getString("id"));
                return new StubServer.Answer(200, new JSONObject());
            }
            if (p.matches("/api/v[12]/apps/recently_used")) {
                if (r.method.equals("DELETE")) {
                    clearedRecent.put(s.login(), server.store.record(s.login(), "recentCleared", 0).getIntValue("id"));
                    return new StubServer.Answer(200, new JSONObject());
                }
                JSONObject out = new JSONObject();
                out.put("apps", recentlyUsed(server, s));
                out.put("include_installed", recentlyUsed(server, s));
                return new StubServer.Answer(200, out);
            }
            if ((m = APP.matcher(p)).matches()) {
                JSONObject app = app(server, m.group(1));
                return app == null ? StubServer.kitError(404, "no such app") : new StubServer.Answer(200, app);
            }
            if ((m = UPGRADE.matcher(p)).matches() || (m = PACKAGE.matcher(p)).matches()) {
                JSONObject app = app(server, m.group(1));
                if (app == null || app.getString("launcher") == null) return StubServer.kitError(404, "no such native app");
                if (p.endsWith(".zip")) {
                    r.ex.getResponseHeaders().set("Content-Type", "application/zip");
                    return new StubServer.Answer(200, nativePackage(app));
                }
                return new StubServer.Answer(200, upgradeInfo(app, r.path.replace("/upgrade/", "/package/") + ".zip"));
            }
            if (p.equals("/api/v1/subscriptions/all")) {
                JSONObject subs = new JSONObject();
                subs.put("apps", addedApps(server, s));
                subs.put("ocus", new JSONArray());
                subs.put("close_friends", new JSONArray());
                JSONObject net = new JSONObject();
                net.put("network_id", server.store.company().getIntValue("networkId"));
                net.put("subscriptions", subs);
                JSONArray out = new JSONArray();
                out.add(net);
                return new StubServer.Answer(200, out);
            }
        }
        if (p.equals("/api/v2/pan/syncV3")) return new StubServer.Answer(200, panSync(server, r.p("time")));
        if (p.equals("/api/v1/mailserver")) {
            for (Object o : server.store.list("mailServers")) {
                if (((JSONObject) o).getString("server_id").equalsIgnoreCase(String.valueOf(r.p("address")))) return new StubServer.Answer(200, o);
            }
            return StubServer.kitError(404, "no mail server known for " + r.p("address"));
        }
        return null;
    }

    /** The apps the user opened (each code asked for one, as an app is launched), the latest first, each once. */
    private JSONArray recentlyUsed(StubServer server, Store.Session s) {
        List<JSONObject> records = server.store.records();
        Set<String> seen = new LinkedHashSet<>();
        JSONArray out = new JSONArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            JSONObject rec = records.get(i);
            if (rec.getIntValue("id") <= clearedRecent.getOrDefault(s.login(), 0)) break;
            if (!s.login().equals(rec.getString("login")) || !rec.getString("kind").startsWith("appCode:")) continue;
            JSONObject app = app(server, rec.getString("kind").substring("appCode:".length()));
            if (app == null || !seen.add(app.getString("app_id"))) continue;
            JSONObject used = new JSONObject();
            for (String key : new String[]{"id", "app_id", "name", "avatar_url", "type", "use_gateway"}) used.put(key, app.get(key));
            out.add(used);
        }
        return out;
    }

    /** An app or category by its app_id or its id. */
    private static JSONObject app(StubServer server, String key) {
        for (Object o : server.store.list("apps")) {
            JSONObject a = (JSONObject) o;
            if (key.equals(a.getString("app_id")) || key.equals(a.getString("id"))) return a;
        }
        return null;
    }

    /** A copy of an app with in_added, which the kit's app parser reads as a boolean, and its store_info's brief (its description). */
    private static JSONObject withAdded(JSONObject app, boolean added) {
        JSONObject copy = (JSONObject) app.clone();
        copy.put("in_added", added);
        if (app.getString("description") != null) copy.put("store_info", new JSONObject(Map.of("brief", app.getString("description"))));
        return copy;
    }

    /** The user's added apps: at first the seed's default installs. */
    private Set<String> mine(StubServer server, Store.Session s) {
        return added.computeIfAbsent(s.login(), k -> {
            Set<String> ids = new LinkedHashSet<>();
            for (Object o : server.store.list("apps")) {
                JSONObject a = (JSONObject) o;
                if (a.getIntValue("type") != 0 && a.getBooleanValue("is_default_install")) ids.add(a.getString("id"));
            }
            return ids;
        });
    }

    /** Every app and category, the ids the user added; with search_key only the apps whose name holds it. */
    private JSONObject full(StubServer server, Store.Session s, String searchKey) {
        JSONArray apps = new JSONArray();
        JSONArray categories = new JSONArray();
        for (Object o : server.store.list("apps")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("type") == 0) {
                categories.add(a);
            } else if (searchKey == null || a.getString("name").toLowerCase().contains(searchKey.toLowerCase())) {
                apps.add(withAdded(a, mine(server, s).contains(a.getString("id"))));
            }
        }
        JSONObject out = new JSONObject();
        out.put("apps", apps);
        out.put("categories", categories);
        out.put("added", new JSONArray(new ArrayList<>(mine(server, s))));
        return out;
    }

    /** The added apps in the user's order, then the categories that hold any of them (with only those). */
    private JSONArray addedApps(StubServer server, Store.Session s) {
        Set<String> ids = mine(server, s);
        JSONArray out = new JSONArray();
        for (String id : ids) out.add(withAdded(app(server, id), true));
        for (Object o : server.store.list("apps")) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("type") != 0) continue;
            List<String> members = new ArrayList<>();
            for (Object id : c.getJSONArray("apps")) if (ids.contains(String.valueOf(id))) members.add(String.valueOf(id));
            if (members.isEmpty()) continue;
            JSONObject cat = (JSONObject) c.clone();
            cat.put("apps", members);
            out.add(cat);
        }
        return out;
    }

    /** app_id: app ids (or ids) joined by commas; full=true replaces the user's list with them. */
    private StubServer.Answer add(StubServer server, Store.Session s, StubServer.Req r) {
        List<String> ids = new ArrayList<>();
        for (String key : String.valueOf(r.p("app_id")).split(",")) {
            JSONObject a = key.isEmpty() ? null : app(server, key.trim());
            if (a != null && a.getIntValue("type") != 0) ids.add(a.getString("id"));
        }
        if (ids.isEmpty()) return StubServer.kitError(422, "no known app in app_id");
        Set<String> mine = mine(server, s);
        if ("true".equals(r.p("full"))) mine.clear();
        mine.addAll(ids);
        return new StubServer.Answer(200, new JSONObject());
    }

    /** time "0": every file ("items"); else what changed since then ("added"); "time" is the server's now (times in seconds). */
    private static JSONObject panSync(StubServer server, String time) {
        long since = time == null ? 0 : Long.parseLong(time);
        JSONArray items = new JSONArray();
        for (Object o : server.store.list("panFiles")) {
            JSONObject f = (JSONObject) o;
            if (f.getLongValue("c_mtime") > since) items.add(f);
        }
        JSONObject out = new JSONObject();
        out.put("time", System.currentTimeMillis() / 1000);
        out.put(since == 0 ? "items" : "added", items);
        return out;
    }

    /** A native app's package: its version and type, and the launcher class the app center starts. */
    private static byte[] nativePackage(JSONObject app) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            String[][] files = {
                    {"plugin.properties", "version_code=" + app.getIntValue("version_code") + "\nversion_name=" + app.getString("version") + "\ntype=native\n"},
                    {"android/config.properties", "launcher=" + app.getString("launcher") + ";\n"}};
            for (String[] f : files) {
                ZipEntry entry = new ZipEntry(f[0]);
                entry.setTime(0); // the same bytes each time, so the fingerprint holds
                zip.putNextEntry(entry);
                zip.write(f[1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** What AppCenterService.getAppUpgradeInfo reads: the version on offer, its package and the package's MD5. */
    private static JSONObject upgradeInfo(JSONObject app, String packageUrl) {
        byte[] zip = nativePackage(app);
        JSONObject out = new JSONObject();
        out.put("app_id", app.getString("app_id"));
        out.put("app_name", app.getString("name"));
        out.put("version", app.getString("version"));
        out.put("version_code", app.getIntValue("version_code"));
        out.put("description", app.getString("description"));
        out.put("created_at", "2026-01-05T09:00:00Z");
        out.put("size", zip.length);
        out.put("upgrade_url", packageUrl);
        try {
            out.put("fingerprint", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(zip))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        out.put("mandatory_upgrade", false);
        return out;
    }
}
