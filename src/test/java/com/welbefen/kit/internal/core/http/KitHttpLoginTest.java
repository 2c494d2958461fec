package com.welbefen.kit.internal.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/**
 * The kit's sign-in as the app calls it (MXKit.loginMXKit, then WBUserService.oauth2 through
 * MXHttpClientAsync) against the stand-in server's /oauth2/token: the right password reports success
 * with alice as the current user, a wrong one takes the listener's failure.
 */
@RunWith(RobolectricTestRunner.class)
public class KitHttpLoginTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;
    private boolean done;
    private boolean signedIn;
    private MXError error;

    @Before
    public void setUp() {
        app = KitTestSupport.setUp();
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private MXKit.MXKitLoginListener listener() {
        done = false;
        error = null;
        return new MXKit.MXKitLoginListener() {
            @Override
            public void onSuccess() {
                signedIn = true;
                done = true;
            }

            @Override
            public void onFail(MXError e) {
                error = e;
                done = true;
            }

            @Override
            public void onSMSVerify() {
                done = true;
            }
        };
    }

    private void login(String name, String password) throws InterruptedException {
        MXKit.getInstance().loginMXKit(app, name, password, null, null, null, null, listener());
        assertTrue("no callback", KitTestSupport.await(() -> done));
    }

    @Test
    public void rightPasswordSignsInWrongPasswordFails() throws InterruptedException {
        login("alice", "alice123");
        assertNull(error);
        assertTrue(signedIn);
        assertEquals("Alice Wang", MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getName());

        signedIn = false;
        login("alice", "wrong");
        assertFalse(signedIn);
        assertNotNull(error);

        login("", "alice123");
        assertFalse(signedIn);
        assertNotNull(error);
    }

    /** A stored token the server doesn't know: the identity call is refused, the refresh too, and the sign-in fails. */
    @Test
    public void unknownStoredTokenFailsTheTokenSignIn() throws InterruptedException {
        UserToken token = new UserToken();
        token.setAccess_token("not-a-token");
        token.setRefresh_token("not-a-refresh-token");
        MXPreferenceEngine.getInstance(app).saveUserToken(token);

        MXKit.getInstance().loginMXKitWithToken(app, listener());
        assertTrue("no callback", KitTestSupport.await(() -> done));
        assertFalse(signedIn);
        assertNull(MXCacheManager.getInstance().getCurrentUser());
    }
}
