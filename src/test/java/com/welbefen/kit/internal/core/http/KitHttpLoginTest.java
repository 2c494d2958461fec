package com.welbefen.kit.internal.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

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

    private void login(String password) throws InterruptedException {
        done = false;
        MXKit.getInstance().loginMXKit(app, "alice", password, null, null, null, null, new MXKit.MXKitLoginListener() {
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
        });
        for (int i = 0; i < 500 && !done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no callback", done);
    }

    @Test
    public void rightPasswordSignsInWrongPasswordFails() throws InterruptedException {
        login("alice123");
        assertNull(error);
        assertTrue(signedIn);
        assertEquals("Alice Wang", MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getName());

        signedIn = false;
        login("wrong");
        assertFalse(signedIn);
        assertNotNull(error);
    }
}
