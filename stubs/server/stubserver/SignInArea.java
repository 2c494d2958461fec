// Stand-in for the sign-in checks of the client's own login screens (issue 12, AuthCodeApi): is the account
// known (and has it ever signed in), is the password right, is the device known; SMS codes for a first
// sign-in, a new device or a forgotten password (the Store's, as for the SMS sign-in), their validation, which
// signs the user in, the password reset, and the picture code of /captcha/create. No session: they all come
// before sign-in. Kit shapes: JSON bodies, errors {"errors": {"message", "status_code"}}.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class SignInArea implements StubServer.KitArea {
    /** The paths of this area, which StubServer.route hands here without a session. */
    static boolean handles(String path) {
        return path.startsWith("/api/v1/users/check/") || path.startsWith("/api/v1/auth_code/")
                || path.equals("/api/v1/password/reset") || path.equals("/captcha/create");
    }

    /** Picture codes handed out: hash -> the code the picture shows. */
    private final Map<String, String> captchas = new HashMap<>();
    /** Login -> the device that asked for a first-login or first-device code. */
    private final Map<String, String> pendingDevices = new HashMap<>();

    @Override
    public synchronized StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        if (!handles(r.path)) return null;
        Store store = server.store;
        if (r.path.equals("/captcha/create")) {
            String hash = UUID.randomUUID().toString().replace("-", "");
            captchas.put(hash, String.format("%04d", Math.abs(hash.hashCode()) % 10000));
            JSONObject o = new JSONObject();
            o.put("hash", hash);
            o.put("image_url", "/captcha/" + hash + ".png");
            return new StubServer.Answer(200, o);
        }
        JSONObject u = store.userByLoginOrPhone(r.p("login_name"));
        if (u == null) return StubServer.kitError(404, "no such account: " + r.p("login_name"));
        JSONObject o = new JSONObject();
        switch (r.path) {
            case "/api/v1/users/check/current_account":
                o.put("first_login_in_sys", devices(store, u.getString("loginName")) == 0);
                o.put("phone", u.getString("phone"));
                return new StubServer.Answer(200, o);
            case "/api/v1/users/check/account_accessible":
                o.put("accessible", u.getString("password").equals(StubServer.decrypt(r.p("nonce"), r.p("password"))));
                return new StubServer.Answer(200, o);
            case "/api/v1/users/check/device":
                o.put("new_device", !knownDevice(store, u.getString("loginName"), r.p("device_uuid")));
                return new StubServer.Answer(200, o);
            case "/api/v1/auth_code/send/first_login":
            case "/api/v1/auth_code/send/first_device":
            case "/api/v1/auth_code/send/forget_password":
                store.sendSmsCode(u.getString("loginName"));
                if (r.p("device_uuid") != null) pendingDevices.put(u.getString("loginName"), r.p("device_uuid"));
                o.put("status", 200);
                o.put("desc", "SMS code sent to " + u.getString("phone").substring(0, 3) + "****" + u.getString("phone").substring(7));
                return new StubServer.Answer(200, o);
            case "/api/v1/auth_code/validate/forget_password":
                // checked here, spent by the reset that follows
                if (r.p("auth_code") == null || !r.p("auth_code").equals(store.lastSmsCode(u.getString("phone")))) {
                    return StubServer.kitError(400, "wrong SMS code");
                }
                o.put("status", 200);
                return new StubServer.Answer(200, o);
            case "/api/v1/auth_code/validate/first_login":
            case "/api/v1/auth_code/validate/first_device":
                if (!store.useSmsCode(u, r.p("auth_code"))) return StubServer.kitError(400, "wrong SMS code");
                addDevice(store, u.getString("loginName"), pendingDevices.remove(u.getString("loginName")));
                return new StubServer.Answer(200, tokens(store.signIn(u)));
            case "/api/v1/password/reset": {
                String password = StubServer.decrypt(r.p("nonce"), r.p("password"));
                if (password == null || password.isEmpty()) return StubServer.kitError(422, "new password is empty");
                if (!store.useSmsCode(u, r.p("auth_code"))) return StubServer.kitError(400, "wrong SMS code");
                synchronized (store) {
                    u.put("password", password);
                }
                JSONObject t = tokens(store.signIn(u));
                t.put("status", 200);
                return new StubServer.Answer(200, t);
            }
            default:
                return null;
        }
    }

    /** The token answer of a sign-in (MXLoginRelatedInfo). */
    private static JSONObject tokens(Store.Session s) {
        JSONObject o = new JSONObject();
        o.put("access_token", s.accessToken);
        o.put("token_type", "bearer");
        o.put("expires_in", String.valueOf(Store.TOKEN_SECONDS));
        o.put("refresh_token", s.refreshToken);
        o.put("mqtt_password", s.mqttPassword);
        return o;
    }

    private static int devices(Store store, String login) {
        int n = 0;
        synchronized (store) {
            for (Object d : store.list("devices")) n += login.equals(((JSONObject) d).getString("login")) ? 1 : 0;
        }
        return n;
    }

    private static boolean knownDevice(Store store, String login, String uuid) {
        synchronized (store) {
            for (Object d : store.list("devices")) {
                JSONObject device = (JSONObject) d;
                if (login.equals(device.getString("login")) && device.getString("device_uuid").equals(uuid)) return true;
            }
        }
        return false;
    }

    /** The device the user just verified (its uuid came with the code request). */
    private static void addDevice(Store store, String login, String uuid) {
        JSONObject device = new JSONObject();
        synchronized (store) {
            device.put("id", store.nextId());
            device.put("login", login);
            device.put("device_name", "Android");
            device.put("device_uuid", uuid);
            device.put("last_login_at", Store.now());
            store.list("devices").add(device);
        }
    }
}
