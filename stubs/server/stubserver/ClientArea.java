// Stand-in for the kit REST calls of the client's own contact picker (CustomContactView): every
// department of the company, and the people of a department (with its sub-departments when asked), from the
// store's departments and users. A person's permission bits: 2 chat (everyone), 4 mail (who has an address).
// Also the points the personal tab (MineActivity) shows, from the store's integrals.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Set;

class ClientArea implements StubServer.KitArea {

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        Store store = server.store;
        if (r.path.equals("/api/v1/user_infos/integral/total")) {
            // the personal tab's points (ContactService.loadPersonIntegral): the asked user's, in "data"
            JSONArray data = new JSONArray();
            for (Object o : store.list("integrals")) {
                if (String.valueOf(((JSONObject) o).getIntValue("userId")).equals(r.p("user_id"))) data.add(o);
            }
            JSONObject out = new JSONObject();
            out.put("data", data);
            return new StubServer.Answer(200, out);
        }
        if (r.path.equals("/api/v2/dept/deptList")) {
            JSONArray out = new JSONArray();
            for (Object o : store.list("departments")) {
                JSONObject d = (JSONObject) o;
                JSONObject dept = new JSONObject();
                dept.put("id", d.getIntValue("id"));
                dept.put("name", d.getString("name"));
                dept.put("dept_code", d.getString("code"));
                dept.put("parent_id", d.getIntValue("parentId"));
                out.add(dept);
            }
            return new StubServer.Answer(200, out);
        }
        if (r.path.equals("/api/v1/departments/all_users")) {
            Set<Integer> depts = new HashSet<>();
            depts.add(Integer.parseInt(String.valueOf(r.p("dept_id"))));
            if ("true".equals(r.p("include_subdivision"))) {
                for (boolean grew = true; grew; ) {
                    grew = false;
                    for (Object o : store.list("departments")) {
                        JSONObject d = (JSONObject) o;
                        if (depts.contains(d.getIntValue("parentId")) && depts.add(d.getIntValue("id"))) grew = true;
                    }
                }
            }
            JSONArray out = new JSONArray();
            for (Object o : store.list("users")) {
                JSONObject u = (JSONObject) o;
                if (!depts.contains(u.getIntValue("deptId"))) continue;
                JSONObject dept = store.department(u.getIntValue("deptId"));
                JSONObject person = new JSONObject();
                person.put("id", u.getIntValue("id"));
                person.put("account_id", u.getIntValue("accountId"));
                person.put("name", u.getString("name"));
                person.put("login_name", u.getString("loginName"));
                person.put("email", u.getString("email"));
                person.put("call_phones", u.getString("phone"));
                person.put("title", u.getString("title"));
                person.put("dept_id", u.getIntValue("deptId"));
                person.put("dept_name", dept == null ? null : dept.getString("name"));
                person.put("dept_code", dept == null ? null : dept.getString("code"));
                person.put("avatar_url", "/avatars/" + u.getString("loginName") + ".png");
                person.put("permission", 2 | (u.getString("email") == null ? 0 : 4));
                out.add(person);
            }
            return new StubServer.Answer(200, out);
        }
        return null;
    }
}
