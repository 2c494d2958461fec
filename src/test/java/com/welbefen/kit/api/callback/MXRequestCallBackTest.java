package com.welbefen.kit.api.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.MXHttpRequestInfo;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubserver.StubServerRule;

/**
 * MXAPI.invokeRequest, the kit's free-form request: a 200 reaches MXRequestCallBack.onSuccess as
 * the body's text, an HTTP error reaches onFailure as an MXError carrying the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class MXRequestCallBackTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void serverAnswerReachesSuccessOrFailure() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
        String[] body = new String[1];
        MXError[] error = new MXError[1];

        MXAPI.getInstance(app).invokeRequest(request("GET", "/api/v1/users/current/preference"), new MXRequestCallBack(app) {
            @Override
            public void onSuccess(String response) {
                body[0] = response;
            }
        });
        assertTrue(KitTestSupport.await(() -> body[0] != null));
        assertTrue(body[0], body[0].contains("mute_if_desktop_login"));

        MXAPI.getInstance(app).invokeRequest(request("PUT", "/api/v1/users/current/devices/by_id/999"), new MXRequestCallBack(app) {
            @Override
            public void onSuccess(String response) {
                throw new AssertionError("no such device, yet success: " + response);
            }

            @Override
            public void onFailure(MXError e) {
                error[0] = e;
            }
        });
        assertTrue(KitTestSupport.await(() -> error[0] != null));
        assertNotNull(error[0].getMessage());
        assertTrue(error[0].getMessage(), error[0].getMessage().contains("no such device"));
        assertEquals(404, error[0].getErrorCode());
    }

    private static MXHttpRequestInfo request(String method, String url) {
        MXHttpRequestInfo info = new MXHttpRequestInfo();
        info.setMethod(method);
        info.setRequestUrl(url);
        info.setParams(new ArrayList<>());
        return info;
    }
}
