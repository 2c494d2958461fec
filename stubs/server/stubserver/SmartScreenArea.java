// Stand-in for the meeting pad's gateway calls (the SMART_SCREEN codes): the home's tabs
// (seed "smartScreen": menu) and the user's post on the pad (posts: "1" the principal, "2" the secretary), the app
// store's slides, the day's appointments in all their states, and calling the secretary or clearing messages. The
// appointments and service messages are the command room's (seed "commandRoom", CommandRoomArea): the pad and the
// command room serve one interview book.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

class SmartScreenArea implements StubServer.KitArea {

    @Override
    public StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        if (s == null || !r.path.startsWith("/http/appPortal/")) return null;
        String code = r.path.substring("/http/appPortal/".length());
        JSONObject pad = server.store.seedObject("smartScreen");
        JSONObject room = server.store.seedObject("commandRoom");
        switch (code) {
            case "API_CODE_GETMENU": return ok(pad.getJSONArray("menu"));
            case "API_CODE_GETPOST": {
                String post = pad.getJSONObject("posts").getString(s.login());
                return post == null ? refuse("no post on the pad for " + s.login()) : ok(post);
            }
            case "API_CODE_GETAPPSTORESLIDE": return ok(pad.getJSONArray("slides"));
            case "API_CODE_ALLAPPOINTMENTLIST":
                synchronized (room) {
                    return ok(day(room, r, s));
                }
            case "API_CODE_SAVESERVICEMESSAGE":
                synchronized (room) {
                    return call(server, pad, room, r, s);
                }
            case "API_CODE_DELETESERVICEMESSAGE":
                synchronized (room) {
                    return clear(room, r, s);
                }
            default: return null;
        }
    }

    private static StubServer.Answer ok(Object data) {
        return new StubServer.Answer(200, StubServer.gatewayAnswer("00000", "success", data));
    }

    private static StubServer.Answer refuse(String msg) {
        return new StubServer.Answer(200, StubServer.gatewayAnswer("E0400", msg, null));
    }

    private static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    /** The user's appointments between startTime and endTime: pending ones in time order, ended ones, cancelled ones. */
    private static JSONObject day(JSONObject room, StubServer.Req r, Store.Session s) {
        long from = time(r.p("startTime"));
        long to = time(r.p("endTime"));
        List<JSONObject> pending = new ArrayList<>();
        List<JSONObject> ended = new ArrayList<>();
        List<JSONObject> cancelled = new ArrayList<>();
        for (Object o : room.getJSONArray("appointments")) {
            JSONObject a = (JSONObject) o;
            long start = time(a.getString("appointmentStartTime"));
            if (!s.login().equals(a.getString("owner")) || a.getIntValue("isDelete") == 1 || start < from || start > to) continue;
            JSONObject out = (JSONObject) a.clone();
            out.put("visitorList", JSON.parseArray(a.getString("visitor")));
            int state = a.getIntValue("state");
            (state == 3 ? cancelled : state == 2 ? ended : pending).add(out);
        }
        pending.sort((x, y) -> x.getString("appointmentStartTime").compareTo(y.getString("appointmentStartTime")));
        JSONObject data = new JSONObject();
        data.put("list", pending);
        data.put("endList", ended);
        data.put("cancelList", cancelled);
        return data;
    }

    /** The principal calls the secretary: a service message to each secretary of the pad. */
    private static StubServer.Answer call(StubServer server, JSONObject pad, JSONObject room, StubServer.Req r, Store.Session s) {
        JSONObject posts = pad.getJSONObject("posts");
        int sent = 0;
        for (String login : posts.keySet()) {
            if (!"2".equals(posts.getString(login))) continue;
            JSONObject m = new JSONObject();
            m.put("id", String.valueOf(server.store.nextId()));
            m.put("to", login);
            m.put("from", s.login());
            m.put("type", r.p("type"));
            m.put("person", r.p("person"));
            m.put("message", r.p("words") == null || r.p("words").isEmpty() ? s.user.getString("name") + " 呼叫" : r.p("words"));
            m.put("createTime", Store.now());
            m.put("isRead", 0);
            m.put("isDelete", 0);
            room.getJSONArray("serviceMessages").add(m);
            sent++;
        }
        return sent == 0 ? refuse("no secretary to call") : ok(sent);
    }

    /** Deletes the user's messages made up to currentTime. */
    private static StubServer.Answer clear(JSONObject room, StubServer.Req r, Store.Session s) {
        String until = r.p("currentTime");
        int cleared = 0;
        for (Object o : room.getJSONArray("serviceMessages")) {
            JSONObject m = (JSONObject) o;
            if (!s.login().equals(m.getString("to")) || until != null && m.getString("createTime").compareTo(until) > 0) continue;
            m.put("isDelete", 1);
            cleared++;
        }
        return ok(String.valueOf(cleared));
    }
}
