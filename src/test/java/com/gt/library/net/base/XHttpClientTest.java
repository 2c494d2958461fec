package com.gt.library.net.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.library.net.Imp.HttpResponseImp;
import com.gt.library.net.Imp.HttpStreamResponseImp;
import com.gt.library.net.Imp.OKGoHttpImp;
import com.gt.library.net.Imp.OKGoHttpImpSyn;
import com.gt.library.net.OkGo;
import com.gt.library.net.utils.NetSPUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** A gateway call as the app's models make it: XHttpClient -> OKGoHttpImp -> loopback server -> Result. */
@RunWith(RobolectricTestRunner.class)
public class XHttpClientTest {

    public static class Person {
        public String name;
        public int age;
    }

    private HttpServer server;
    private final Map<String, String> seen = new HashMap<>();
    private volatile int status = 200;
    private volatile String answer = "";

    private Result<Person> success;
    private Result<Person> failure;

    @Before
    public void setUp() throws Exception {
        com.gt.xutil.XUtil.init(org.robolectric.RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.put("path", exchange.getRequestURI().getPath());
            seen.put("_idp_session", exchange.getRequestHeaders().getFirst("_idp_session"));
            seen.put("X-fromType", exchange.getRequestHeaders().getFirst("X-fromType"));
            seen.put("X-Request-ID", exchange.getRequestHeaders().getFirst("X-Request-ID"));
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                seen.put("body", body.toString(StandardCharsets.UTF_8.name()));
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        OkGo.init(app, "http://127.0.0.1:" + server.getAddress().getPort() + "/http/appPortal/");
        NetSPUtils.getInstance().put("_idp_session", "session-42");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void post(String apiCode) throws InterruptedException {
        XHttpClient.get().doPost(apiCode, apiCode, "{\"keyword\":\"abc\"}", new HttpResponseImp<>(apiCode, callback()));
        awaitAnswer();
    }

    private void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 200 && success == null && failure == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private IResponseCallback<Person> callback() {
        return new IResponseCallback<Person>() {
            @Override
            public void onSuccess(String content, Result<Person> event) {
                success = event;
            }

            @Override
            public void onFail(String msg, Result<Person> event) {
                failure = event;
            }
        };
    }

    private void get(RequestType type) throws InterruptedException {
        OKGoHttpImp.Builder builder = new OKGoHttpImp().getBuild()
                .setCustomDomain("http://127.0.0.1:" + server.getAddress().getPort() + "/").setApi("plain")
                .setTag("plain").setRequestType(type);
        if (type == RequestType.STREAM_SOURCE_GET) builder.setOKhttpCallback(new HttpStreamResponseImp<>("plain", callback()));
        else builder.setCallback(callback());
        builder.call();
        awaitAnswer();
    }

    @Test
    public void plainGetWithoutParamsParsesResult() throws Exception {
        answer = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"Li\",\"age\":30}}";
        get(RequestType.GET);

        assertEquals("/plain", seen.get("path"));
        assertNotNull("expected onSuccess", success);
        assertEquals("Li", success.getData().name);
    }

    @Test
    public void synchronousPlainGetParsesResult() throws Exception {
        answer = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"Li\",\"age\":30}}";
        OKGoHttpImpSyn.getInstance().getBuild()
                .setCustomDomain("http://127.0.0.1:" + server.getAddress().getPort() + "/").setApi("plain")
                .setTag("plain").setRequestType(RequestType.GET).setParseStyle(ParserType.NO_GATE_WAY_PARSER)
                .setCallback(callback()).call();

        assertNotNull("expected onSuccess", success);
        assertEquals("Li", success.getData().name);
    }

    @Test
    public void plainGetWithUnreadableBodyGoesToOnFail() throws Exception {
        answer = "<html>busy</html>";
        get(RequestType.GET);

        assertNotNull("expected onFail", failure);
        assertEquals(null, success);
    }

    @Test
    public void streamHttpErrorGoesToOnFail() throws Exception {
        status = 500;
        answer = "down";
        get(RequestType.STREAM_SOURCE_GET);

        assertNotNull("expected onFail", failure);
        assertTrue(((MessageTextStream) (Object) failure.getResult().getData()).isExit);
        assertEquals(null, success);
    }

    @Test
    public void gatewayPostSendsHeadersAndParsesResult() throws Exception {
        answer = "{\"code\":0,\"respCode\":\"00000\",\"respDesc\":\"调用成功\","
                + "\"result\":{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"Li\",\"age\":30}}}";
        post("API_CODE_PERSON");

        assertEquals("/http/appPortal/API_CODE_PERSON", seen.get("path"));
        assertEquals("session-42", seen.get("_idp_session"));
        assertNotNull(seen.get("X-fromType"));
        assertNotNull(seen.get("X-Request-ID"));
        JSONObject body = JSON.parseObject(seen.get("body"));
        assertEquals("abc", body.getString("keyword"));
        assertEquals("mobile", body.getString("platform"));

        assertNotNull("expected onSuccess", success);
        assertTrue(success.isSuccess());
        assertEquals("Li", success.getData().name);
        assertEquals(30, success.getData().age);
        assertEquals("ok", success.getResult().getMsg());
    }

    @Test
    public void gatewayErrorCodeGoesToOnFail() throws Exception {
        answer = "{\"code\":1,\"msg\":\"no such api\",\"respCode\":\"S10001\"}";
        post("API_CODE_MISSING");

        assertNotNull("expected onFail", failure);
        assertFalse(failure.isSuccess());
        assertEquals("no such api", failure.getMsg());
        assertEquals(null, success);
    }

    @Test
    public void httpErrorGoesToOnFail() throws Exception {
        status = 500;
        answer = "down";
        post("API_CODE_DOWN");

        assertNotNull("expected onFail", failure);
        assertNotNull(failure.getMsg());
        assertEquals(null, success);
    }
}
