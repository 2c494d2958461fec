// Stand-in for the kit server's contacts, profile, password and company calls (issue 7, part P04b): answers
// from the Store's users and what clients sent here, kept in memory.
package stubserver;

import com.alibaba.fastjson.JSONObject;

class ContactsArea implements StubServer.KitArea {

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        String p = r.path;
        if (p.equals("/http/portal/API_CODE_16009258614194698000")) return changePassword(r, s);
        return null;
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
