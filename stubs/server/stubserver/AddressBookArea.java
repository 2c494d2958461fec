// Stand-in for the gateway calls of the address book, the breadcrumbs and the global search: a
// department's sub-departments and people (the top level when no orgId is given), a department's people, the
// user's favourite people (kept on the user as "subscriptions", as LeafArea does), the contact and organisation searches, the
// article search (seed "searchArticles") and the calendar search (seed "searchSchedules"), and the user's
// business cards: my card from the user's own record, the cards they added (kept on the user as "cards"), deleted;
// the user's card role, a secretary of the leaders kept on the user as "secretaryOf".
// The card photo's recognition (API_OPERATION_FILE_CARD_ORC_V1) is a stand-in: it recognises no picture, it
// answers with the card's fields that the upload's form carries as text (none from the picture itself).
// Answers from the Store and what clients sent here, kept in memory.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

class AddressBookArea implements StubServer.KitArea {

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        if (!r.path.startsWith("/http/appPortal/")) return null;
        switch (r.path.substring("/http/appPortal/".length())) {
            case "API_CODE_IM_CONTACTS_LIST": return LeafArea.ok(orgItems(server, r.p("orgId"), true));
            case "API_CODE_16008491288555420000": return LeafArea.ok(orgItems(server, r.p("orgId"), false));
            case "API_CODE_IM_SUBSCRIPTIONS_USERS": return LeafArea.ok(subscriptions(server, s));
            case "API_CODE_IM_CONTACT_SEARCH": return contactSearch(server, r);
            case "API_CODE_17338839556782690000": return organizeSearch(server, r);
            case "API_CODE_SEARCH_16012099784374136": return articleSearch(server, r);
            case "API_CODE_GT_CALENDAR_API": return "v1_search_schedule".equals(r.p("path")) ? scheduleSearch(server, r, s) : null;
            case "API_OPERATION_CARDAPP_MY_CARD": return myCard(server, s);
            case "API_CODE_HR_SS_LEADSKTOP": return editMyCard(server, r, s);
            case "API_OPERATION_CARDAPP_CARD_ADD": return addCard(r, s);
            case "API_OPERATION_CARDAPP_CARD_GETCARDONE": {
                JSONObject card = card(s, r.json.getIntValue("id"));
                return card == null ? LeafArea.refused(404, "no such card") : LeafArea.ok(card);
            }
            case "API_OPERATION_CARDAPP_CARD_UPDATE": return updateCard(r, s);
            case "API_OPERATION_CARDAPP_CARD_PAGEBYUSER": return cardPage(s);
            case "API_OPERATION_FILE_CARD_ORC_V1": return cardOcr(r);
            case "API_OPERATION_CARDAPP_CARD_DELETE": return deleteCard(r, s);
            case "API_OPERATION_CARDAPP_AC_GETSEDA": return LeafArea.ok(leaders(server, s));
            default: return null;
        }
    }

    /** A department's sub-departments (a top one is a company) and, with people, its people. */
    private static JSONObject orgItems(StubServer server, String orgId, boolean withDepartments) {
        int parent = orgId == null || orgId.isEmpty() || "null".equals(orgId) ? 0 : Integer.parseInt(orgId);
        JSONArray items = new JSONArray();
        if (withDepartments) {
            for (Object o : server.store.list("departments")) {
                JSONObject d = (JSONObject) o;
                if (d.getIntValue("parentId") != parent) continue;
                JSONObject item = new JSONObject();
                item.put("type", "department");
                item.put("id", String.valueOf(d.getIntValue("id")));
                item.put("orgId", String.valueOf(d.getIntValue("id")));
                item.put("orgName", d.getString("name"));
                item.put("name", d.getString("name"));
                item.put("dept_id", d.getIntValue("id"));
                item.put("dept_code", d.getString("code"));
                item.put("dept_type", parent == 0 ? "company" : "depart");
                item.put("parentOrgId", String.valueOf(parent));
                item.put("users_count", people(server, d.getIntValue("id")).size());
                items.add(item);
            }
        }
        if (parent != 0) items.addAll(people(server, parent));
        JSONObject out = new JSONObject();
        out.put("items", items);
        return out;
    }

    private static List<JSONObject> people(StubServer server, int deptId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : server.store.list("users")) {
            JSONObject u = (JSONObject) o;
            if (u.getIntValue("deptId") == deptId) out.add(person(server, u));
        }
        return out;
    }

    /** A person as the address book's rows read one. */
    static JSONObject person(StubServer server, JSONObject u) {
        JSONObject dept = server.store.department(u.getIntValue("deptId"));
        JSONObject p = new JSONObject();
        p.put("type", "user");
        p.put("id", String.valueOf(u.getIntValue("id")));
        p.put("userId", String.valueOf(u.getIntValue("accountId")));
        p.put("account_id", u.getIntValue("accountId"));
        p.put("userName", u.getString("loginName"));
        p.put("fullname", u.getString("name"));
        p.put("name", u.getString("name"));
        p.put("mobile", u.getString("phone"));
        p.put("email", u.getString("email"));
        p.put("postion", u.getString("title"));
        p.put("positionId", "P" + u.getIntValue("id"));
        p.put("orgId", String.valueOf(u.getIntValue("deptId")));
        p.put("deptName", dept == null ? null : dept.getString("name"));
        p.put("companyName", server.store.company().getString("name"));
        p.put("im", true);
        return p;
    }

    /** {"items": the user's favourite people}, each as the kit's contact parser reads one (with its "gt" part). */
    private static JSONObject subscriptions(StubServer server, Store.Session s) {
        JSONArray items = new JSONArray();
        JSONArray mine = s.user.getJSONArray("subscriptions");
        for (int i = 0; mine != null && i < mine.size(); i++) {
            JSONObject u = server.store.userById(mine.getIntValue(i));
            if (u == null) continue;
            JSONObject person = server.contactPerson(u);
            person.put("type", "user");
            person.put("im", true);
            items.add(person);
        }
        JSONObject out = new JSONObject();
        out.put("items", items);
        return out;
    }

    private static boolean matches(String keyword, String... values) {
        for (String v : values) {
            if (v != null && v.toLowerCase().contains(keyword.toLowerCase())) return true;
        }
        return false;
    }

    /** {"employees": the page of people whose login name, name or phone holds the keyword, "total"}. */
    private static StubServer.Answer contactSearch(StubServer server, StubServer.Req r) {
        String keyword = r.p("keyword");
        if (keyword == null || keyword.trim().isEmpty()) return LeafArea.refused(400, "keyword required");
        List<JSONObject> found = new ArrayList<>();
        for (Object o : server.store.list("users")) {
            JSONObject u = (JSONObject) o;
            if (matches(keyword, u.getString("loginName"), u.getString("name"), u.getString("phone"))) found.add(person(server, u));
        }
        JSONObject out = new JSONObject();
        out.put("employees", page(found, r.p("pageNo"), r.p("rows")));
        out.put("total", found.size());
        return LeafArea.ok(out);
    }

    private static List<JSONObject> page(List<JSONObject> all, String pageNo, String rows) {
        int n = rows == null ? 10 : Math.max(1, Integer.parseInt(rows));
        int from = Math.min(all.size(), ((pageNo == null ? 1 : Math.max(1, Integer.parseInt(pageNo))) - 1) * n);
        return all.subList(from, Math.min(all.size(), from + n));
    }

    /** {"list": the departments whose name holds the keyword, with their path from the top (names and ids) and depth}. */
    private static StubServer.Answer organizeSearch(StubServer server, StubServer.Req r) {
        String keyword = r.p("keyWord");
        if (keyword == null || keyword.trim().isEmpty()) return LeafArea.refused(400, "keyWord required");
        JSONArray list = new JSONArray();
        for (Object o : server.store.list("departments")) {
            JSONObject d = (JSONObject) o;
            if (!matches(keyword, d.getString("name"))) continue;
            String names = d.getString("name");
            String ids = String.valueOf(d.getIntValue("id"));
            int level = 0;
            for (JSONObject p = server.store.department(d.getIntValue("parentId")); p != null; p = server.store.department(p.getIntValue("parentId"))) {
                names = p.getString("name") + "/" + names;
                ids = p.getIntValue("id") + "/" + ids;
                level++;
            }
            JSONObject org = new JSONObject();
            org.put("orgId", String.valueOf(d.getIntValue("id")));
            org.put("orgName", d.getString("name"));
            org.put("displayPath", names);
            org.put("codeDisplayPath", ids);
            org.put("level", level);
            org.put("type", "Y");
            list.add(org);
        }
        JSONObject out = new JSONObject();
        out.put("list", list);
        return LeafArea.ok(out);
    }

    /** {"data": the page of articles whose title or summary holds the search text, "nodeData": their categories, "totalPage"}. */
    private static StubServer.Answer articleSearch(StubServer server, StubServer.Req r) {
        String search = r.p("search");
        if (search == null || search.trim().isEmpty()) return LeafArea.refused(400, "search required");
        List<JSONObject> found = new ArrayList<>();
        JSONArray nodes = new JSONArray();
        for (Object o : server.store.list("searchArticles")) {
            JSONObject a = (JSONObject) o;
            if (!matches(search, a.getString("title"), a.getString("resume"))) continue;
            found.add(a);
            JSONObject node = new JSONObject();
            node.put("nodeId", a.getString("nodeId"));
            node.put("nodeName", a.getString("nodeName"));
            if (!nodes.contains(node)) nodes.add(node);
        }
        int size = r.p("size") == null ? 10 : Math.max(1, Integer.parseInt(r.p("size")));
        JSONObject out = new JSONObject();
        out.put("data", page(found, r.p("page"), String.valueOf(size)));
        out.put("nodeData", nodes);
        out.put("totalPage", (found.size() + size - 1) / size);
        return LeafArea.ok(out);
    }

    /** {"records": the user's schedules whose title or place holds the keyword}. */
    private static StubServer.Answer scheduleSearch(StubServer server, StubServer.Req r, Store.Session s) {
        String keyword = r.p("keyword");
        JSONArray records = new JSONArray();
        for (Object o : server.store.list("searchSchedules")) {
            JSONObject e = (JSONObject) o;
            boolean joined = false;
            for (Object j : e.getJSONArray("joinedUsers")) joined |= s.login().equals(((JSONObject) j).getString("userName"));
            if (joined && keyword != null && matches(keyword, e.getString("title"), e.getString("location"))) records.add(e);
        }
        JSONObject out = new JSONObject();
        out.put("records", records);
        return LeafArea.ok(out);
    }

    // ---- business cards ----

    /** My card: the user's own record, with what they edited on it (kept on the user as "card"). */
    /** The user's card role: a secretary (imishu 1) of the leaders kept on the user as "secretaryOf" (login names), else 0. */
    private static JSONObject leaders(StubServer server, Store.Session s) {
        JSONArray users = new JSONArray();
        JSONArray of = s.user.getJSONArray("secretaryOf");
        for (Object login : of == null ? new JSONArray() : of) {
            JSONObject u = server.store.userByLoginOrPhone((String) login);
            if (u == null) continue;
            JSONObject leader = new JSONObject();
            leader.put("userName", u.getString("loginName"));
            leader.put("fullName", u.getString("name"));
            leader.put("photoUrl", "/avatars/" + u.getString("loginName") + ".png");
            users.add(leader);
        }
        JSONObject role = new JSONObject();
        role.put("imishu", users.isEmpty() ? 0 : 1);
        role.put("userList", users);
        return role;
    }

    private static StubServer.Answer myCard(StubServer server, Store.Session s) {
        JSONObject u = s.user;
        JSONObject dept = server.store.department(u.getIntValue("deptId"));
        JSONObject user = new JSONObject();
        user.put("userName", u.getString("name"));
        user.put("deptName", dept == null ? null : dept.getString("name"));
        user.put("unitName", server.store.company().getString("name"));
        user.put("positionName", u.getString("title"));
        user.put("email", u.getString("email"));
        user.put("mobile", u.getString("phone"));
        JSONObject edited = u.getJSONObject("card");
        if (edited != null) user.putAll(edited);
        JSONObject share = new JSONObject();
        share.put("userName", u.getString("loginName"));
        share.put("postType", "01");
        share.put("endDate", "2099-12-31");
        share.put("sign", Integer.toHexString((u.getString("loginName") + "01").hashCode()));
        JSONObject card = new JSONObject();
        card.put("user", user);
        card.put("share", share);
        JSONObject nameImage = new JSONObject();
        nameImage.put("image", nameImage(u.getString("name")));
        card.put("nameimage", nameImage);
        JSONArray out = new JSONArray();
        out.add(card);
        return LeafArea.ok(out);
    }

    /** The card's name drawn as a picture (PNG, base64); empty where the JVM draws no text. */
    private static String nameImage(String name) {
        try {
            BufferedImage image = new BufferedImage(240, 60, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 240, 60);
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
            g.drawString(name, 10, 40);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (Exception | LinkageError e) {
            return "";
        }
    }

    /** A card "read" from an uploaded photo: the text fields of the upload's form that a card has; a form without a file is refused. */
    private static StubServer.Answer cardOcr(StubServer.Req r) {
        if (!r.body.contains("filename=")) return LeafArea.refused(400, "files required");
        JSONObject card = new JSONObject();
        for (String field : new String[]{"cname", "phone", "email"}) {
            if (r.p(field) != null) card.put(field, r.p(field));
        }
        if (r.p("companyName") != null) {
            JSONObject company = new JSONObject();
            company.put("companyName", r.p("companyName"));
            JSONArray companies = new JSONArray();
            companies.add(company);
            card.put("company", companies);
        }
        return LeafArea.ok(card);
    }

    /** Keeps the office phone, fax and work address the user edited on their card ({"param": {workAddress, telePhone}}); code 200. */
    private static StubServer.Answer editMyCard(StubServer server, StubServer.Req r, Store.Session s) {
        JSONObject param = r.json.getJSONObject("param");
        if (param == null) return LeafArea.refused(400, "param required");
        synchronized (s.user) {
            JSONObject card = s.user.getJSONObject("card");
            if (card == null) s.user.put("card", card = new JSONObject());
            if (param.getString("workAddress") != null) card.put("workAddr", param.getString("workAddress"));
            JSONArray phones = param.getJSONArray("telePhone");
            for (int i = 0; phones != null && i < phones.size(); i++) {
                JSONObject phone = phones.getJSONObject(i);
                card.put("FAX".equals(phone.getString("phoneType")) ? "fax" : "tel", phone.getString("phone"));
            }
            JSONObject o = StubServer.gatewayAnswer("00000", "success", card);
            o.getJSONObject("result").put("code", 200);
            return new StubServer.Answer(200, o);
        }
    }

    /** What a card keeps of a request: its fields, not the client's common ones. */
    private static JSONObject cardFields(StubServer.Req r) {
        JSONObject card = new JSONObject();
        card.putAll(r.json);
        for (String common : new String[]{"deviceType", "appVersion", "platform"}) card.remove(common);
        return card;
    }

    /** Adds a card to the user's card holder; a card needs a name. */
    private static StubServer.Answer addCard(StubServer.Req r, Store.Session s) {
        JSONObject card = cardFields(r);
        if (card.getString("cname") == null || card.getString("cname").trim().isEmpty()) return LeafArea.refused(400, "cname required");
        synchronized (s.user) {
            JSONArray cards = s.user.getJSONArray("cards");
            if (cards == null) s.user.put("cards", cards = new JSONArray());
            card.put("id", cards.size() + 1);
            cards.add(card);
        }
        return LeafArea.ok(String.valueOf(card.getIntValue("id")));
    }

    /** Takes the card of that id out of the user's cards (one that is not there is gone already). */
    private static StubServer.Answer deleteCard(StubServer.Req r, Store.Session s) {
        synchronized (s.user) {
            JSONObject card = card(s, r.json.getIntValue("id"));
            if (card != null) s.user.getJSONArray("cards").remove(card);
        }
        // the card holder goes on (closes the row, reloads) on this description only
        return new StubServer.Answer(200, StubServer.gatewayAnswer("00000", "调用成功", null));
    }

    private static JSONObject card(Store.Session s, int id) {
        JSONArray cards = s.user.getJSONArray("cards");
        for (int i = 0; cards != null && i < cards.size(); i++) {
            if (cards.getJSONObject(i).getIntValue("id") == id) return cards.getJSONObject(i);
        }
        return null;
    }

    /** Replaces what the request sends on the user's card of that id. */
    private static StubServer.Answer updateCard(StubServer.Req r, Store.Session s) {
        synchronized (s.user) {
            JSONObject card = card(s, r.json.getIntValue("id"));
            if (card == null) return LeafArea.refused(404, "no such card");
            if (r.json.getString("cname") == null || r.json.getString("cname").trim().isEmpty()) return LeafArea.refused(400, "cname required");
            card.putAll(cardFields(r));
            return LeafArea.ok(String.valueOf(card.getIntValue("id")));
        }
    }

    /** The user's card holder, as the list reads it (a card's first company and position): {"records", "total"}. */
    private static StubServer.Answer cardPage(Store.Session s) {
        JSONArray records = new JSONArray();
        JSONArray cards = s.user.getJSONArray("cards");
        for (int i = 0; cards != null && i < cards.size(); i++) {
            JSONObject card = cards.getJSONObject(i);
            JSONObject record = new JSONObject();
            record.put("id", card.getIntValue("id"));
            record.put("cname", card.getString("cname"));
            JSONArray company = card.getJSONArray("company");
            if (company != null && !company.isEmpty()) {
                record.put("companyName", company.getJSONObject(0).getString("companyName"));
                record.put("posName", company.getJSONObject(0).getString("posName"));
            }
            records.add(record);
        }
        JSONObject out = new JSONObject();
        out.put("records", records);
        out.put("total", records.size());
        return LeafArea.ok(out);
    }
}
