package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in server, web container part: the kit REST calls that the Cordova plugins make.
 * POST /api/v1/conversations with direct_to_login_names (MXCommon createConversation, through
 * ConversationService.createNewConversationWithGroup): makes the group and posts its first message,
 * answered as {"items": [messages], "references": [conversation]}.
 * POST /api/v1/conversations/{id}/messages with share_link (Share shareToChatAuto, through ChatManager):
 * a share_link message carrying the link's fields (shared text with no link comes with its title alone), or of the
 * card type the link names (gt_emp, gt_file_preview, gt_applets_style1), pushed to the members like any message.
 */
class WebArea implements StubServer.KitArea {

    private static final Pattern MESSAGES = Pattern.compile("/api/v1/conversations/(\\d+)/messages");

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        if (r.path.equals("/api/v1/conversations") && r.method.equals("POST") && r.p("direct_to_login_names") != null) {
            List<Integer> ids = new ArrayList<>();
            for (String login : r.p("direct_to_login_names").split(",")) {
                JSONObject u = server.store.userByLoginOrPhone(login.trim());
                if (u != null && !ids.contains(u.getIntValue("id"))) ids.add(u.getIntValue("id"));
            }
            if (ids.isEmpty()) return StubServer.kitError(422, "no known user in direct_to_login_names");
            int me = s.user.getIntValue("id");
            JSONObject c = server.store.addConversation(me, ids, r.p("conv_name"));
            JSONObject first = server.store.addMessage(c.getIntValue("id"), me,
                    s.user.getString("name") + " created the group", null);
            JSONObject o = new JSONObject();
            JSONArray items = new JSONArray();
            items.add(server.messageJson(first));
            o.put("items", items);
            JSONArray references = new JSONArray();
            references.add(server.conversationJson(c));
            o.put("references", references);
            return new StubServer.Answer(200, o);
        }
        Matcher m = MESSAGES.matcher(r.path);
        if (m.matches() && r.method.equals("POST") && r.p("share_link") != null) {
            JSONObject c = server.store.conversation(Integer.parseInt(m.group(1)));
            if (c == null) return StubServer.kitError(404, "no such conversation");
            if (!c.getJSONArray("userIds").contains(s.user.getIntValue("id"))) return StubServer.kitError(403, "not a member of this conversation");
            JSONObject link;
            try {
                link = JSON.parseObject(r.p("share_link"));
            } catch (com.alibaba.fastjson.JSONException e) {
                link = null;
            }
            if (link == null) return StubServer.kitError(422, "share_link is no card");
            JSONObject msg = server.messageJson(server.store.addMessage(c.getIntValue("id"), s.user.getIntValue("id"),
                    link.toJSONString(), java.util.Arrays.asList("gt_emp", "gt_file_preview", "gt_applets_style1").contains(link.getString("type")) ? link.getString("type") : "share_link"));
            server.publishToMembers(c, msg);
            return new StubServer.Answer(200, msg);
        }
        return null;
    }
}
