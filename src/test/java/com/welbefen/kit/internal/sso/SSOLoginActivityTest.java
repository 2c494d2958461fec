package com.welbefen.kit.internal.sso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.ui.PCLoginStatusActivityTest;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/**
 * Another app asks to sign in with this one (MXAPI.startSSOLogin): the screen shows the signed-in
 * user, the button fetches an SSO token (/api/v1/oauth/sso_token), caches it and broadcasts it to
 * the asking app's package.
 */
@RunWith(RobolectricTestRunner.class)
public class SSOLoginActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void loginButtonSendsTokenToTheAskingApp() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        PCLoginStatusActivityTest.signIn(app, "alice", "alice123");
        // the login screen hands on the asking app's extras
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        MXAPI.getInstance(app).startSSOLogin(login, "app-42", "com.example.other");
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(SSOLoginActivity.class.getName(), started.getComponent().getClassName());

        SSOLoginActivity activity = Robolectric.buildActivity(SSOLoginActivity.class, started).setup().get();
        assertEquals("Alice Wang", ((TextView) activity.findViewById(R.id.mx_app_user_name)).getText().toString());
        activity.findViewById(R.id.mx_sso_login_btn).performClick();
        assertTrue(KitTestSupport.await(activity::isFinishing));

        Intent sent = null;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("com.welbefen.kit.appcenter.sso".equals(i.getAction())) sent = i;
        }
        assertNotNull(sent);
        assertEquals("com.example.other", sent.getPackage());
        JSONObject data = JSONObject.parseObject(sent.getStringExtra("data"));
        assertEquals("success", data.getString("state"));
        String token = data.getString("msg");
        assertTrue(token, token.startsWith("sso-"));
        assertEquals(token, MXCacheManager.getInstance().getCachedAppSSOToken(101, "app-42"));
    }
}
