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
import com.gt.baseframe.GtApplication;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.client.ClientTestSupport;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServerRule;

/**
 * Another app asks to sign in with this one (MXAPI.startSSOLogin): the screen shows the signed-in
 * user, the button fetches an SSO token (/api/v1/oauth/sso_token), caches it and broadcasts it to
 * the asking app's package.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GtApplication.class)
public class SSOLoginActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        LeafTestSupport.tearDown();
        ClientTestSupport.tearDown();
    }

    @Test
    public void loginButtonSendsTokenToTheAskingApp() throws Exception {
        // alice signed in by typing; another app's request reaches the running app, which hands on its extras
        Activity login = ClientTestSupport.openMainScreen("alice");
        Application app = RuntimeEnvironment.getApplication();
        MXAPI.getInstance(app).startSSOLogin(login, "app-42", "com.example.other");
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(SSOLoginActivity.class.getName(), started.getComponent().getClassName());

        SSOLoginActivity activity = Robolectric.buildActivity(SSOLoginActivity.class, started).setup().get();
        assertEquals("Alice Wang", ((TextView) activity.findViewById(R.id.mx_app_user_name)).getText().toString());
        assertEquals("取消", ((TextView) activity.findViewById(R.id.btn_mx_system_title_cancel)).getText().toString());
        TextView button = activity.findViewById(R.id.mx_sso_login_btn);
        assertEquals("登录", button.getText().toString());
        ClientTestSupport.tap(button);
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
