package com.welbefen.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.gt.baseframe.GtApplication;
import com.gt.livedatabuslib.EventLoginOutEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.welbefen.client.newlogin.NewLoginActivity;
import com.welbefen.client.util.PreferenceUtils;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.screenlock.GesturePasswordActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;
import stubserver.Store;
import stubserver.StubServerRule;

/**
 * What the app does when the kit signs the user out (AppInitService's kit callbacks): the lock
 * screen's "forgot" signs out and opens the sign-in screen; a session the server ended forces the
 * user out of the app (LOGIN_OUT).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GtApplication.class)
public class AppInitServiceTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        ClientTestSupport.tearDown();
    }

    @Test
    public void forgettingTheLockGestureSignsOut() throws Exception {
        Application app = ClientTestSupport.start();
        KitTestSupport.signIn(app, "alice", "alice123");
        PreferenceUtils.saveLoginName(app, "alice");
        GesturePasswordActivity lock = Robolectric.buildActivity(GesturePasswordActivity.class).setup().get();
        lock.findViewById(R.id.gesture_forget).performClick();

        Intent next = ClientTestSupport.nextStarted();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(MXAPI.getInstance(app).currentUser());
        assertNull(MXPreferenceEngine.getInstance(app).getUserToken());
        assertEquals("alice", PreferenceUtils.getLoginName(app));
        assertTrue(lock.isFinishing());
    }

    @Test
    public void aSessionTheServerEndedForcesTheUserOut() throws Exception {
        Application app = ClientTestSupport.start();
        KitTestSupport.signIn(app, "alice", "alice123");
        List<String> loginOut = new ArrayList<>();
        Observer<EventLoginOutEntity> observer = e -> loginOut.add(e.resCode);
        LiveEventBus.get("LOGIN_OUT", EventLoginOutEntity.class).observeForever(observer);
        try {
            Store store = SERVER.store();
            store.signOut(store.byRefreshToken(MXPreferenceEngine.getInstance(app).getUserToken().getRefresh_token()));
            MXAPI.getInstance(app).invokeRequest("GET", "/api/v1/users/current/networks", null, null, null, new MXRequestCallBack(app) {
                @Override
                public void onFailure(MXError error) {
                }
            });
            assertTrue(KitTestSupport.await(() -> loginOut.contains("mx_net_exit")));
            assertTrue(KitTestSupport.await(() -> MXAPI.getInstance(app).currentUser() == null));
        } finally {
            LiveEventBus.get("LOGIN_OUT", EventLoginOutEntity.class).removeObserver(observer);
        }
    }
}
