// Stand-in for the news centre's gateway calls: the user's message channels (seed "newsChannels",
// each naming the ids of its messages in "newsMessages") with their unread counts, a channel's messages,
// cleaning a channel and marking every message read. Reading one message (API_CODE_PUSHMESSAGE_READ) is
// LeafArea's, the unread count (API_CODE_USERMESSAGESET_COUNT) the StubServer's. Answers from the Store.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class NewsCenterArea implements StubServer.KitArea {

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        if (!r.path.startsWith("/http/appPortal/")) return null;
        JSONObject d = r.json.getJSONObject("data") != null ? r.json.getJSONObject("data") : r.json;
        switch (r.path.substring("/http/appPortal/".length())) {
            case "API_CODE_USERMESSAGESET_LIST": {
                List<JSONObject> list = new ArrayList<>();
                for (Object o : server.store.list("newsChannels")) {
                    JSONObject c = (JSONObject) o;
                    List<JSONObject> messages = messages(server, s, c.getLongValue("channelId"));
                    JSONObject row = new JSONObject();
                    row.put("channelId", c.getLongValue("channelId"));
                    row.put("channelName", c.getString("channelName"));
                    row.put("channelImage", c.getString("channelImage"));
                    int unread = 0;
                    for (JSONObject m : messages) if (!m.getBooleanValue("read")) unread++;
                    row.put("count", unread);
                    row.put("subtitle", messages.isEmpty() ? "" : messages.get(messages.size() - 1).getString("title"));
                    list.add(row);
                }
                return LeafArea.ok(page(list, d.getIntValue("page"), d.getIntValue("size")));
            }
            case "API_CODE_PUSHMESSAGE_LIST": {
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject m : messages(server, s, d.getLongValue("channelId"))) {
                    JSONObject row = new JSONObject();
                    row.put("id", m.getIntValue("id"));
                    row.put("title", m.getString("title"));
                    // a message is its title when it has no other text
                    row.put("content", m.containsKey("content") ? m.getString("content") : m.getString("title"));
                    row.put("senderName", channelName(server, d.getLongValue("channelId")));
                    row.put("hasRead", m.getBooleanValue("read"));
                    row.put("hasDetail", false);
                    list.add(row);
                }
                return LeafArea.ok(page(list, d.getIntValue("page"), d.getIntValue("size")));
            }
            case "API_CODE_PUSHMESSAGE_CLEAN": {
                // the channel's messages are gone for this user
                List<JSONObject> gone = messages(server, s, d.getLongValue("channelId"));
                server.store.list("newsMessages").removeAll(gone);
                return LeafArea.ok(gone.size());
            }
            case "API_CODE_CLEAN_UNREAD_MESSAGE": {
                int marked = 0;
                for (Object o : server.store.list("newsMessages")) {
                    JSONObject m = (JSONObject) o;
                    if (s.login().equals(m.getString("to")) && !m.getBooleanValue("read")) {
                        m.put("read", true);
                        marked++;
                    }
                }
                return LeafArea.ok(String.valueOf(marked));
            }
            default: return null;
        }
    }

    /** The user's messages of a channel, in the store's order. */
    private static List<JSONObject> messages(StubServer server, Store.Session s, long channelId) {
        JSONArray ids = new JSONArray();
        for (Object o : server.store.list("newsChannels")) {
            if (((JSONObject) o).getLongValue("channelId") == channelId) ids = ((JSONObject) o).getJSONArray("messages");
        }
        List<JSONObject> out = new ArrayList<>();
        for (Object o : server.store.list("newsMessages")) {
            JSONObject m = (JSONObject) o;
            if (s.login().equals(m.getString("to")) && ids.contains(m.getIntValue("id"))) out.add(m);
        }
        return out;
    }

    private static String channelName(StubServer server, long channelId) {
        for (Object o : server.store.list("newsChannels")) {
            if (((JSONObject) o).getLongValue("channelId") == channelId) return ((JSONObject) o).getString("channelName");
        }
        return null;
    }

    /** {"list": the page (from 1) of the rows}. */
    private static JSONObject page(List<JSONObject> rows, int page, int size) {
        int n = size <= 0 ? 20 : size;
        int from = Math.min(rows.size(), (Math.max(1, page) - 1) * n);
        JSONObject out = new JSONObject();
        out.put("list", rows.subList(from, Math.min(rows.size(), from + n)));
        return out;
    }
}
