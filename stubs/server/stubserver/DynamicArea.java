// Stand-in for the gateway calls of the dynamic tab, the cards, the app center tab's banners, the communication
// signals and the company dynamics: the menu categories (seed "menuCategories"), the mobile layouts
// of the tabs and boxes (seed "mobileLayouts", by category and company code), a card's items and a column
// (seed "cardItems", "cardColumns"), the app store's slides (seed "appStoreSlides"), the signal accounts and their
// articles (seed "signalAccounts", "signalArticles") and the companies (seed "dynamicCompanies", each user's
// current one in "currentCompanies"). Answers from the Store.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class DynamicArea implements StubServer.KitArea {

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        if (!r.path.startsWith("/http/appPortal/")) return null;
        Store store = server.store;
        JSONObject d = r.json.getJSONObject("data") != null ? r.json.getJSONObject("data") : r.json;
        switch (r.path.substring("/http/appPortal/".length())) {
            case "API_CODE_MENU_LIST": return LeafArea.ok(store.list("menuCategories"));
            case "API_CODE_MOBILE_LAYOUT":
            case "API_CARD_GET_MOBILE_MENU": return layout(store, d);
            case "API_CARD_GET_CARD_DATA": return cardItems(store, d);
            case "API_CODE_16050587318408884000": {
                for (Object o : store.list("cardColumns")) {
                    if (((JSONObject) o).getString("number").equals(d.getString("number"))) return LeafArea.ok(o);
                }
                return LeafArea.refused(404, "no such column");
            }
            case "API_CODE_GET_APPSTORESLIDE_BY_NOW": return LeafArea.ok(store.list("appStoreSlides"));
            case "API_CODE_16050794396878789000": return signalGroups(store, d.getString("categoryCode"));
            case "API_CODE_16050792064434438000": {
                JSONObject account = signalAccount(store, d.getIntValue("id"));
                return account == null ? LeafArea.refused(404, "no such account") : LeafArea.ok(account);
            }
            case "API_CODE_16051546733094238000": return signalArticles(store, d);
            case "API_CODE_GET_CURRENT_COMPANY": {
                String code = store.seedObject("currentCompanies").getString(s.login());
                return LeafArea.ok(code == null ? null : company(store, Integer.parseInt(code)));
            }
            case "API_CODE_FIND_INDUSTRY_COMPANY": return LeafArea.ok(byPlate(companies(store, null, null)));
            case "API_CODE_INITIALA_COMPANYLEVEL":
                // without sub nodes: the top level companies; with them: every company, by initial
                return LeafArea.ok(byInitial(d.getBooleanValue("hasSubNode") ? companies(store, null, "") : companies(store, null, null)));
            case "API_CODE_FIND_COMPANY_BY_CODE": return LeafArea.ok(byPlate(companies(store, d.getString("code"), null)));
            case "API_CODE_COMPANY_SEARCH": return LeafArea.ok(companies(store, d.getString("code"), d.getString("keyword")));
            default: return null;
        }
    }

    /** The layout of a category (by its id), for the company given or else the default one. */
    private static StubServer.Answer layout(Store store, JSONObject d) {
        JSONObject fallback = null;
        for (Object o : store.list("mobileLayouts")) {
            JSONObject l = (JSONObject) o;
            if (!l.getString("categoryId").equals(d.getString("categroryId"))) continue;
            if (String.valueOf(l.get("companyCode")).equals(String.valueOf(d.get("companyCode")))) return LeafArea.ok(l.getJSONObject("layout"));
            if (l.get("companyCode") == null) fallback = l.getJSONObject("layout");
        }
        return fallback == null ? LeafArea.refused(404, "no layout for category " + d.getString("categroryId")) : LeafArea.ok(fallback);
    }

    /** A card's items, a page (pageNum, pageSize from 1) or a range (start, end from 0). */
    private static StubServer.Answer cardItems(Store store, JSONObject d) {
        JSONArray items = store.seedObject("cardItems").getJSONArray(d.getString("id"));
        if (items == null) return LeafArea.ok(new JSONArray());
        int from, to;
        if (d.containsKey("pageNum")) {
            int size = Math.max(1, d.getIntValue("pageSize"));
            from = (Math.max(1, d.getIntValue("pageNum")) - 1) * size;
            to = from + size;
        } else {
            from = d.getIntValue("start");
            to = d.getIntValue("end") + 1;
        }
        return LeafArea.ok(new JSONArray(items.subList(Math.min(from, items.size()), Math.min(Math.max(from, to), items.size()))));
    }

    // ---- communication signals ----

    private static StubServer.Answer signalGroups(Store store, String categoryCode) {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (Object o : store.list("signalAccounts")) {
            JSONObject a = (JSONObject) o;
            if (categoryCode != null && !categoryCode.isEmpty() && !categoryCode.equals(a.getString("categoryCode"))) continue;
            JSONObject g = groups.computeIfAbsent(a.getString("categoryCode"), code -> {
                JSONObject n = new JSONObject();
                n.put("categoryCode", code);
                n.put("categoryName", a.getString("categoryName"));
                n.put("gtidList", new JSONArray());
                return n;
            });
            g.getJSONArray("gtidList").add(signalAccount(store, a.getIntValue("id")));
        }
        return LeafArea.ok(new ArrayList<>(groups.values()));
    }

    /** An account with the count of its articles. */
    private static JSONObject signalAccount(Store store, int id) {
        for (Object o : store.list("signalAccounts")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("id") != id) continue;
            JSONObject out = (JSONObject) a.clone();
            out.put("compositionCount", articlesOf(store, id).size());
            return out;
        }
        return null;
    }

    private static List<JSONObject> articlesOf(Store store, int account) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("signalArticles")) {
            if (((JSONObject) o).getIntValue("accountId") == account) out.add((JSONObject) o);
        }
        return out;
    }

    /** {"data": a page of the account's articles, "count", "pageNo"}; orderBy "views" puts the most read first. */
    private static StubServer.Answer signalArticles(Store store, JSONObject d) {
        List<JSONObject> all = articlesOf(store, d.getIntValue("id"));
        if ("views".equals(d.getString("orderBy"))) all.sort((a, b) -> b.getIntValue("views") - a.getIntValue("views"));
        int rows = d.getIntValue("rows") <= 0 ? 10 : d.getIntValue("rows");
        int pageNo = Math.max(1, d.getIntValue("pageNo"));
        int from = Math.min(all.size(), (pageNo - 1) * rows);
        JSONObject out = new JSONObject();
        out.put("data", all.subList(from, Math.min(all.size(), from + rows)));
        out.put("count", all.size());
        out.put("pageNo", pageNo);
        return LeafArea.ok(out);
    }

    // ---- company dynamics ----

    private static JSONObject company(Store store, int code) {
        for (Object o : store.list("dynamicCompanies")) {
            if (((JSONObject) o).getIntValue("code") == code) return (JSONObject) o;
        }
        return null;
    }

    /**
     * The companies under a parent code, or with no parent the top level ones; with a keyword (even "") the
     * companies at any level whose names hold it. Each says whether it has subordinate companies.
     */
    private static List<JSONObject> companies(Store store, String parent, String keyword) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("dynamicCompanies")) {
            JSONObject c = (JSONObject) o;
            boolean under = parent == null ? keyword != null || c.get("parent") == null : parent.equals(c.getString("parent"));
            if (!under || keyword != null && !(c.getString("shortName").contains(keyword) || c.getString("fullName").contains(keyword))) continue;
            JSONObject row = (JSONObject) c.clone();
            boolean hasSub = false;
            for (Object p : store.list("dynamicCompanies")) hasSub |= c.getString("code").equals(((JSONObject) p).getString("parent"));
            row.put("hasSubCompany", hasSub);
            out.add(row);
        }
        return out;
    }

    /** [{"name": plate, "companyList": [...]}] in the order the plates first appear. */
    private static List<JSONObject> byPlate(List<JSONObject> companies) {
        Map<String, JSONObject> plates = new LinkedHashMap<>();
        for (JSONObject c : companies) {
            plates.computeIfAbsent(c.getString("plate"), name -> {
                JSONObject p = new JSONObject();
                p.put("name", name);
                p.put("companyList", new JSONArray());
                return p;
            }).getJSONArray("companyList").add(c);
        }
        return new ArrayList<>(plates.values());
    }

    /** [{"key": initial letter, "companyList": [...]}] by the letters' order. */
    private static List<JSONObject> byInitial(List<JSONObject> companies) {
        Map<String, JSONObject> letters = new TreeMap<>();
        for (JSONObject c : companies) {
            letters.computeIfAbsent(c.getString("initial"), key -> {
                JSONObject p = new JSONObject();
                p.put("key", key);
                p.put("companyList", new JSONArray());
                return p;
            }).getJSONArray("companyList").add(c);
        }
        return new ArrayList<>(letters.values());
    }
}
