// Stand-in for the sign-in checks of the client's own login screens (AuthCodeApi): is the account
// known (and has it ever signed in), is the password right, is the device known; SMS codes for a first
// sign-in, a new device or a forgotten password (the Store's, as for the SMS sign-in), their validation, which
// signs the user in, the password reset, and the picture code of /captcha/create. No session: they all come
// before sign-in. Also the old self-registration (/api/v1/registers*: its attributes, the SMS code after the
// picture code, the password rule, the new user) and its password reset (/api/v1/forget_password/*). Kit shapes:
// JSON bodies, errors {"errors": {"message", "status_code"}}.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class SignInArea implements StubServer.KitArea {
    /** The paths of this area, which StubServer.route hands here without a session. */
    static boolean handles(String path) {
        return path.startsWith("/api/v1/users/check/") || path.startsWith("/api/v1/auth_code/")
                || path.equals("/api/v1/password/reset") || path.equals("/captcha/create")
                || path.startsWith("/api/v1/registers") || path.startsWith("/api/v1/forget_password/");
    }

    /** Logins whose reset SMS code was checked: the next new password is theirs to set. */
    private final Set<String> verifiedResets = new HashSet<>();
    /** Login -> the device that asked for a first-login or first-device code. */
    private final Map<String, String> pendingDevices = new HashMap<>();

    @Override
    public synchronized StubServer.Answer handle(StubServer server, StubServer.Req r, Store.Session s) {
        if (!handles(r.path)) return null;
        Store store = server.store;
        if (r.path.equals("/captcha/create")) {
            String hash = UUID.randomUUID().toString().replace("-", "");
            // kept in the store: the picture shows the code, a test reads it there
            JSONObject captcha = new JSONObject();
            captcha.put("hash", hash);
            captcha.put("code", String.format("%04d", Math.abs(hash.hashCode()) % 10000));
            store.kept("captchas").add(captcha);
            JSONObject o = new JSONObject();
            o.put("hash", hash);
            o.put("image_url", "/captcha/" + hash + ".png");
            return new StubServer.Answer(200, o);
        }
        if (r.path.startsWith("/api/v1/registers") || r.path.startsWith("/api/v1/forget_password/")) return selfService(store, r);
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

    /** Registration and its password reset (ApiRequest of client/regist): the account is the phone number. */
    private StubServer.Answer selfService(Store store, StubServer.Req r) {
        String phone = r.p("phone");
        JSONObject u = store.userByLoginOrPhone(phone);
        JSONObject o = new JSONObject();
        o.put("status", 200);
        switch (r.path) {
            case "/api/v1/registers/attrs":
                o.put("columns", store.list("registerAttrs"));
                return new StubServer.Answer(200, o);
            case "/api/v1/registers/send_auth_code":
            case "/api/v1/forget_password/send_auth_code": {
                if (!useCaptcha(store, r.p("captcha_hash"), r.p("captcha"))) return StubServer.kitError(400, "wrong picture code");
                boolean register = r.path.startsWith("/api/v1/registers");
                if (phone == null || phone.trim().isEmpty()) return StubServer.kitError(422, "phone number is empty");
                if (register && u != null) return StubServer.kitError(409, "this phone number is registered already");
                if (!register && u == null) return StubServer.kitError(404, "no such account: " + phone);
                if (register) {
                    JSONObject sent = new JSONObject();
                    sent.put("phone", phone);
                    sent.put("code", String.format("%06d", (int) (Math.random() * 1_000_000)));
                    store.kept("registration_codes").add(sent);
                } else {
                    store.sendSmsCode(phone);
                }
                o.put("desc", "SMS code sent to " + (phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone));
                return new StubServer.Answer(200, o);
            }
            case "/api/v1/registers/validate_auth_code":
                // checked here, spent by the registration that follows
                return registrationCode(store, phone, r.p("auth_code")) != null ? new StubServer.Answer(200, o)
                        : StubServer.kitError(400, "wrong SMS code");
            case "/api/v1/forget_password/validate_auth_code":
                if (u == null || !store.useSmsCode(u, r.p("auth_code"))) return StubServer.kitError(400, "wrong SMS code");
                verifiedResets.add(u.getString("loginName"));
                return new StubServer.Answer(200, o);
            case "/api/v1/registers/validate_password": {
                StubServer.Answer refused = passwordRule(r.p("password"), r.p("password"));
                return refused != null ? refused : new StubServer.Answer(200, o);
            }
            case "/api/v1/registers": {
                StubServer.Answer refused = passwordRule(r.p("password"), r.p("password_confirmation"));
                if (refused != null) return refused;
                if (u != null) return StubServer.kitError(409, "this phone number is registered already");
                JSONObject code = registrationCode(store, phone, r.p("auth_code"));
                if (code == null) return StubServer.kitError(400, "wrong SMS code");
                JSONObject user = new JSONObject();
                synchronized (store) {
                    store.kept("registration_codes").remove(code);
                    user.put("id", store.nextId());
                    user.put("accountId", store.nextId());
                    user.put("loginName", phone);
                    user.put("phone", phone);
                    user.put("name", phone);
                    user.put("password", r.p("password"));
                    Set<String> names = new HashSet<>(r.params.keySet());
                    names.addAll(r.json.keySet());
                    for (String name : names) {
                        if (name.startsWith("attrs[") && name.endsWith("]")) user.put(name.substring(6, name.length() - 1), r.p(name));
                    }
                    store.list("users").add(user);
                }
                o.put("id", user.getIntValue("id"));
                o.put("login_name", phone);
                return new StubServer.Answer(200, o);
            }
            case "/api/v1/forget_password/reset_password": {
                if (u == null || !verifiedResets.contains(u.getString("loginName"))) {
                    return StubServer.kitError(403, "check the SMS code first");
                }
                StubServer.Answer refused = passwordRule(r.p("password"), r.p("password_confirmation"));
                if (refused != null) return refused;
                verifiedResets.remove(u.getString("loginName"));
                synchronized (store) {
                    u.put("password", r.p("password"));
                }
                return new StubServer.Answer(200, o);
            }
            default:
                return null;
        }
    }

    /** True once for a picture code handed out, typed as its picture shows it. */
    private static boolean useCaptcha(Store store, String hash, String code) {
        synchronized (store) {
            for (JSONObject c : store.kept("captchas")) {
                if (c.getString("hash").equals(hash)) {
                    store.kept("captchas").remove(c);
                    return c.getString("code").equals(code);
                }
            }
        }
        return false;
    }

    /** The registration code last sent to phone, when it is code. */
    private static JSONObject registrationCode(Store store, String phone, String code) {
        synchronized (store) {
            List<JSONObject> sent = store.kept("registration_codes");
            for (int i = sent.size() - 1; i >= 0; i--) {
                if (sent.get(i).getString("phone").equals(phone)) return sent.get(i).getString("code").equals(code) ? sent.get(i) : null;
            }
        }
        return null;
    }

    /** The password rule (6 to 18 characters) and the confirmation: null when both hold, else the refusal. */
    private static StubServer.Answer passwordRule(String password, String confirmation) {
        if (password == null || password.length() < 6 || password.length() > 18) {
            return StubServer.kitError(422, "a password has 6 to 18 characters");
        }
        return password.equals(confirmation) ? null : StubServer.kitError(422, "the two passwords differ");
    }

    /** The token answer of a sign-in (MXLoginRelatedInfo). */
    private static JSONObject tokens(Store.Session s) {
        JSONObject o = new JSONObject();
        o.put("access_token", s.accessToken);
        o.put("token_type", "bearer");
        o.put("expires_in", String.valueOf(Store.TOKEN_SECONDS));
        o.put("refresh_token", s.refreshToken);
        o.put("mqtt_password", s.mqttPassword);
        o.put("third_return_params", s.tokenId);
        o.put("third_return_refresh_token", s.gatewayRefresh);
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
