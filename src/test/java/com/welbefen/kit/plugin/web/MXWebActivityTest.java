package com.welbefen.kit.plugin.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.gt.arouterlib.Arouter;
import com.gt.utils.app.AppInfoUtils;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaBridge;
import org.apache.cordova.CordovaWebView;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import stubserver.StubServerRule;

/**
 * An H5 app opened from the app center in MXWebActivity (the extras RemoteAppLauncher puts), its page
 * talking to MXCommon through Cordova's bridge as cordova.js does: gap_init for the bridge secret,
 * then exec(service, action, callbackId, args), the results fetched with retrieveJsMessages.
 */
@RunWith(RobolectricTestRunner.class)
public class MXWebActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        Arouter.init(app, false);
        KitTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void pageCallsTheServerAndCreatesAGroupThroughTheBridge() throws Exception {
        AppInfo appInfo = new AppInfo();
        appInfo.setApp_id("h5demo");
        appInfo.setName("Demo");
        appInfo.setExtend("{\"enableExtraApi\":true}");
        AppInfoUtils.storeAppInfo(appInfo);
        String url = MXKit.getInstance().getKitConfiguration().getServerHost() + "/h5/demo/index.html";
        Intent intent = new Intent(app, MXWebActivity.class);
        intent.putExtra("MXKIT_WEB_LAUNCH_APP_DEAFULT_TITLE", "Demo");
        intent.putExtra("MXKIT_WEB_LAUNCH_APP_APPID", "h5demo");
        intent.putExtra("MXKIT_WEB_LAUNCH_APP_APPNAME", "Demo");
        intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
        intent.putExtra("launch_remote_web_app", true);
        MXWebActivity activity = Robolectric.buildActivity(MXWebActivity.class, intent).setup().get();

        Field field = CordovaActivity.class.getDeclaredField("appView");
        field.setAccessible(true);
        CordovaWebView appView = (CordovaWebView) field.get(activity);
        WebView webView = (WebView) appView.getView();
        String loaded = shadowOf(webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(url + "?") && loaded.contains("username=alice"));

        Field bridgeField = org.apache.cordova.engine.SystemWebViewEngine.class.getDeclaredField("bridge");
        bridgeField.setAccessible(true);
        CordovaBridge bridge = (CordovaBridge) bridgeField.get(appView.getEngine());
        int secret = Integer.parseInt(bridge.promptOnJsPrompt(url, "", "gap_init:0"));

        StringBuilder page = new StringBuilder();
        page.append(bridge.jsExec(secret, "MXCommon", "api", "MXCommon1",
                "[{\"type\":\"GET\",\"url\":\"/api/v1/users/current/networks\"}]"));
        KitTestSupport.await(() -> append(page, bridge, secret).contains("MXCommon1"));
        assertTrue(page.toString(), page.toString().contains("S01 MXCommon1 {") && page.toString().contains("alice"));

        page.append(bridge.jsExec(secret, "WebUi", "setWebViewTitle", "WebUi1", "[\"Weekly report\"]"));
        KitTestSupport.await(() -> append(page, bridge, secret).contains("WebUi1"));
        assertTrue(page.toString(), page.toString().contains("S01 WebUi1"));

        page.append(bridge.jsExec(secret, "MXCommon", "createConversation", "MXCommon2",
                "[\"{\\\"userNames\\\":[\\\"bob\\\",\\\"carol\\\"],\\\"name\\\":\\\"Plan\\\"}\"]"));
        KitTestSupport.await(() -> append(page, bridge, secret).contains("MXCommon2"));
        String answer = page.substring(page.indexOf("MXCommon2 s") + "MXCommon2 s".length());
        JSONObject created = JSONObject.parseObject(answer.substring(0, answer.indexOf('}') + 1));
        assertEquals(0, created.getIntValue("code"));
        int id = created.getIntValue("conversationID");
        assertEquals("Plan", SERVER.store().conversation(id).getString("name"));
        int me = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        assertNotNull(DBStoreHelper.getInstance(app).queryConversationByID(id, me));
    }

    @Test
    public void backKeyGoesBackOnePage() throws Exception {
        String url = MXKit.getInstance().getKitConfiguration().getServerHost() + "/h5/demo/index.html";
        Intent intent = new Intent(app, MXWebActivity.class);
        intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
        MXWebActivity activity = Robolectric.buildActivity(MXWebActivity.class, intent).setup().get();
        Field field = CordovaActivity.class.getDeclaredField("appView");
        field.setAccessible(true);
        WebView webView = (WebView) ((CordovaWebView) field.get(activity)).getView();
        // the user follows a link on the page, then presses back once
        shadowOf(webView).pushEntryToHistory(url);
        shadowOf(webView).pushEntryToHistory(MXKit.getInstance().getKitConfiguration().getServerHost() + "/h5/demo/second.html");

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aThirdPartyLinkOnThePageIsLoadedOnce() throws Exception {
        String host = MXKit.getInstance().getKitConfiguration().getServerHost();
        Intent intent = new Intent(app, MXWebActivity.class);
        intent.putExtra("MXKIT_WEB_LAUNCH_URL", host + "/h5/demo/index.html");
        MXWebActivity activity = Robolectric.buildActivity(MXWebActivity.class, intent).setup().get();
        Field field = CordovaActivity.class.getDeclaredField("appView");
        field.setAccessible(true);
        WebView webView = (WebView) ((CordovaWebView) field.get(activity)).getView();
        // the user follows a link to an allowed third-party page; the web view asks its client first
        String link = host + "/h5/demo/second.html?threeParty=true";
        boolean handled = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link);

        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
        assertTrue("the web view would load the link a second time", handled);
    }

    private static String append(StringBuilder page, CordovaBridge bridge, int secret) {
        try {
            String messages = bridge.jsRetrieveJsMessages(secret, false);
            if (messages != null) page.append(messages);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        return page.toString();
    }
}
