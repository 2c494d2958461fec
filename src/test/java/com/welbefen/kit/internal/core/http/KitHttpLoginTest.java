package com.welbefen.kit.internal.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.gt.xutil.XUtil;
import com.welbefen.kit.MXApplication;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXKitConfiguration;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/**
 * The kit's sign-in request (WBUserService.oauth2 through MXHttpClientAsync) against the stand-in
 * server's /oauth2/token: the right password hands the signed-in user to the callback, a wrong one
 * takes the failure callback.
 */
@RunWith(RobolectricTestRunner.class)
public class KitHttpLoginTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;
    private boolean done;
    private Object result;
    private MXError error;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        XUtil.init(app);
        MXApplication.sAppContext = app;
        MXKitConfiguration config = new MXKitConfiguration.Builder(app)
                .hostOptions(app.getString(cn.gt.igt.R.string.client_conf_http_host), "127.0.0.1")
                .appClientId("test-client")
                .build();
        MXKit.getInstance().initMxconfig(app, config);
    }

    private void login(String password) throws InterruptedException {
        done = false;
        new WBUserService().oauth2(app, "alice", password, null, null, null, null,
                MXKit.getInstance().getKitConfiguration().getGrantType(), "device-1", new WBViewCallBack(app) {
                    @Override
                    public void success(Object o) {
                        result = o;
                        done = true;
                    }

                    @Override
                    public void failure(MXError e) {
                        error = e;
                        done = true;
                    }
                });
        for (int i = 0; i < 500 && !done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no callback", done);
    }

    @Test
    public void rightPasswordStoresTokenWrongPasswordFails() throws InterruptedException {
        login("alice123");
        assertNull(error);
        assertTrue(result instanceof UserAccount);
        assertEquals("Alice Wang", ((UserAccount) result).getCurrentIdentity().getName());

        result = null;
        login("wrong");
        assertNull(result);
        assertNotNull(error);
    }
}
