// Stand-in for the gateway calls of the app host (issue 21): the menu list that enables the main screen's
// bottom tabs (seed "menus": each menu with the platforms it shows on). The function list, message counts and
// pop-up notices the main screen also asks for are answered in StubServer.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class MainArea implements StubServer.KitArea {

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        if (!r.path.equals("/http/appPortal/API_CODE_MENU_LIST")) return null;
        String platform = r.p("platform");
        JSONArray out = new JSONArray();
        for (Object o : server.store.list("menus")) {
            JSONObject menu = (JSONObject) o;
            if (platform == null || menu.getJSONArray("platforms").contains(platform)) out.add(menu);
        }
        return LeafArea.ok(out);
    }
}
