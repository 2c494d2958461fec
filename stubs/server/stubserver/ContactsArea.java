// Stand-in for the kit server's contacts, profile, password and company calls: answers
// from the Store's users and what clients sent here, kept in memory.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class ContactsArea implements StubServer.KitArea {

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        String p = r.path;
        if (p.equals("/http/portal/API_CODE_16009258614194698000")) return changePassword(r, s);
        if (p.equals("/http/appPortal/API_CODE_1600849476534174200")) return profile(server, s);
        if (p.equals("/http/appPortal/API_CODE_16189260463567747000")) return workState(r, s);
        if (p.equals("/http/appPortal/API_CODE_IM_CHANGE_PHOTO")) return changePhoto(r, s);
        if (p.equals("/api/v1/domains/joined_domains")) return joinedDomains(server, s);
        if (p.startsWith("/api/v1/subscriptions/close_friends")) return closeFriends(server, r, s);
        if (p.equals("/api/v1/mobile/dialback")) return dialBack(r);
        return null;
    }

    /** Dial-back (ContactService.requestWaitForDial): the call to phone_number is placed; WaitForCallActivity shows the message. */
    private static StubServer.Answer dialBack(StubServer.Req r) {
        JSONObject o = new JSONObject();
        o.put("status", "success");
        o.put("message", "calling " + r.p("phone_number"));
        return new StubServer.Answer(200, o);
    }

    /**
     * The user's close friends, kept on the user as "closeFriends" (ContactService.syncVipContactToServer /
     * syncVipContactFromServer): POST user_ids adds, DELETE .../close_friends/<ids> removes, GET lists them
     * as {"items": [people]}.
     */
    private static StubServer.Answer closeFriends(StubServer server, StubServer.Req r, Store.Session s) {
        String tail = r.path.substring("/api/v1/subscriptions/close_friends".length()).replace("/", "");
        String ids = r.method.equals("DELETE") ? tail : String.valueOf(r.p("user_ids"));
        synchronized (s.user) {
            JSONArray mine = s.user.getJSONArray("closeFriends");
            if (mine == null) s.user.put("closeFriends", mine = new JSONArray());
            for (String id : ids.split(",")) {
                if (!id.matches("\\d+") || server.store.userById(Integer.parseInt(id)) == null) continue;
                Integer friend = Integer.valueOf(id);
                if (r.method.equals("POST") && !mine.contains(friend)) mine.add(friend);
                if (r.method.equals("DELETE")) mine.remove(friend);
            }
            JSONArray items = new JSONArray();
            for (Object id : mine) {
                items.add(server.contactPerson(server.store.userById((Integer) id)));
            }
            JSONObject o = new JSONObject();
            o.put("items", items);
            return new StubServer.Answer(200, o);
        }
    }

    /** The profile header (CurrentUserProfileActivity): "job" entries, "01" the main one, the work state and the photo. */
    private static StubServer.Answer profile(StubServer server, Store.Session s) {
        JSONObject u = s.user;
        JSONObject dept = server.store.department(u.getIntValue("deptId"));
        JSONObject job = new JSONObject();
        job.put("jobType", "01");
        job.put("companyName", server.store.company().getString("name"));
        job.put("deptName", dept == null ? null : dept.getString("name"));
        job.put("position", u.getString("title"));
        JSONArray jobs = new JSONArray();
        jobs.add(job);
        JSONObject o = new JSONObject();
        if (dept != null) o.put("job", jobs); // a person in no department holds no job
        if (u.containsKey("workState")) o.put("workState", u.getString("workState"));
        // the user's photo (the title bars' way to the personal centre): the seed's picture of the user
        o.put("photo", "http://127.0.0.1:" + StubServer.HTTP_PORT + "/avatars/" + u.getString("loginName") + ".png");
        return new StubServer.Answer(200, StubServer.gatewayAnswer("00000", "success", o));
    }

    /** Keeps the chosen work state ("status"); the app counts data "true" as saved. */
    private static StubServer.Answer workState(StubServer.Req r, Store.Session s) {
        String status = r.p("status");
        if (status == null || status.isEmpty()) return new StubServer.Answer(200, StubServer.gatewayAnswer("00000", "success", false));
        s.user.put("workState", status);
        return new StubServer.Answer(200, StubServer.gatewayAnswer("00000", "success", true));
    }

    /**
     * A new avatar (CurrentUserPhotoActivity): "photo" is the picture in Base64. UcropPhotoEngine reads
     * result (0 saved, 1 or 2 refused with msg) and data[0].original_url.
     */
    private static StubServer.Answer changePhoto(StubServer.Req r, Store.Session s) {
        JSONObject o = new JSONObject();
        byte[] picture;
        try {
            picture = java.util.Base64.getMimeDecoder().decode(String.valueOf(r.p("photo")));
        } catch (IllegalArgumentException e) {
            picture = new byte[0];
        }
        if (picture.length == 0) {
            o.put("result", 1);
            o.put("msg", "no picture");
        } else {
            String url = "/photos/" + s.login() + "-" + System.nanoTime() + ".jpg";
            s.user.put("avatarUrl", url);
            s.user.put("avatarBytes", picture.length);
            JSONObject photo = new JSONObject();
            photo.put("original_url", url);
            JSONArray data = new JSONArray();
            data.add(photo);
            o.put("result", 0);
            o.put("data", data);
        }
        return new StubServer.Answer(200, StubServer.gatewayAnswer("00000", "success", o));
    }

    /** DomainService reads id, name, network_id, domain_type, description and can_exit of each domain. */
    private static StubServer.Answer joinedDomains(StubServer server, Store.Session s) {
        JSONArray out = new JSONArray();
        for (Object o : server.store.list("domains")) {
            JSONObject d = (JSONObject) o;
            if (!d.getJSONArray("memberIds").contains(s.user.getIntValue("id"))) continue;
            JSONObject dj = new JSONObject();
            dj.put("id", d.getIntValue("id"));
            dj.put("name", d.getString("name"));
            dj.put("network_id", server.store.company().getIntValue("networkId"));
            dj.put("domain_type", d.getString("domainType"));
            dj.put("description", d.getString("description"));
            dj.put("can_exit", d.getBooleanValue("canExit"));
            out.add(dj);
        }
        return new StubServer.Answer(200, out);
    }

    /** ChangePassService reads result.data.code ("9001" = changed) and result.data.message. */
    private static StubServer.Answer changePassword(StubServer.Req r, Store.Session s) {
        JSONObject data = new JSONObject();
        String newPassword = r.p("newPassword");
        if (!s.user.getString("password").equals(r.p("oldPassword"))) {
            data.put("code", "4001");
            data.put("message", "old password is wrong");
        } else if (newPassword == null || newPassword.isEmpty()) {
            data.put("code", "4000");
            data.put("message", "new password is empty");
        } else {
            s.user.put("password", newPassword);
            data.put("code", "9001");
            data.put("message", "password changed");
        }
        JSONObject result = new JSONObject();
        result.put("data", data);
        JSONObject o = new JSONObject();
        o.put("result", result);
        return new StubServer.Answer(200, o);
    }
}
