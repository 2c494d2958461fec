// Stand-in for the user center's reset-password calls (RetrievePasswordService): look a user up by
// phone or login name and hand out a reset token, send that user's phone an SMS code (the Store's, as for
// the SMS sign-in: Store.lastSmsCode), verify it, then set the user's password. No session is needed: the
// login screen's "forgot password" calls them too. Answers {"code": "9001" on success, "message", "data"}.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class PasswordArea implements StubServer.KitArea {
    private static final String PATH = "/auth/api/user/resetPassword/";
    /** Seconds before the app may ask for another code (SmsCodeActivity's countdown). */
    private static final long RESEND_SECONDS = 60;

    /** Reset token -> its user; the tokens whose SMS code was verified. */
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private final Set<String> verified = new HashSet<>();

    @Override
    public synchronized StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        if (!r.path.startsWith(PATH)) return null;
        String call = r.path.substring(PATH.length());
        if (call.equals("getUserInfo")) {
            JSONObject u = server.store.userByLoginOrPhone(r.p("content"));
            if (u == null) return answer("4004", "no such user", null);
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, u);
            JSONObject d = new JSONObject();
            d.put("token", token);
            return answer("9001", "success", d);
        }
        JSONObject u = tokens.get(String.valueOf(r.p("token")));
        if (u == null) return answer("4011", "reset token invalid", null);
        switch (call) {
            case "sendSecurityCode":
                server.store.sendSmsCode(u.getString("phone"));
                return answer("9001", "SMS code sent", RESEND_SECONDS);
            case "verifyCode":
                if (!server.store.useSmsCode(u, r.p("code"))) return answer("4001", "wrong or expired SMS code", null);
                verified.add(r.p("token"));
                return answer("9001", "success", null);
            case "changePassword": {
                String password = r.p("newPassword");
                if (!verified.contains(r.p("token"))) return answer("4003", "SMS code not verified", null);
                if (password == null || password.isEmpty()) return answer("4000", "new password is empty", null);
                if (!password.equals(r.p("conPassword"))) return answer("4002", "passwords differ", null);
                synchronized (server.store) {
                    u.put("password", password);
                }
                tokens.remove(r.p("token"));
                verified.remove(r.p("token"));
                return answer("9001", "password changed", null);
            }
            default:
                return null;
        }
    }

    private static StubServer.Answer answer(String code, String message, Object data) {
        JSONObject o = new JSONObject();
        o.put("code", code);
        o.put("message", message);
        o.put("data", data);
        return new StubServer.Answer(200, o);
    }
}
