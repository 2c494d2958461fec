package com.gt.module.webview;

import static com.gt.module.webview.GTWebTestSupport.answer;
import static com.gt.module.webview.GTWebTestSupport.open;
import static com.gt.module.webview.GTWebTestSupport.pageLoaded;
import static com.gt.module.webview.GTWebTestSupport.pageUrl;
import static com.gt.module.webview.GTWebTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.webview.jsbridge.WebViewJsBridge;
import com.sun.net.httpserver.HttpServer;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.MXBase64Util;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServerRule;

/**
 * An H5 app in the GT web container. The page comes from the stand-in server; the test
 * makes the page's bridge calls as the page's script does (GTCommon.x(params, callback) reaches the
 * bridge's native invoke) and reads what the bridge hands back to the page's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class GTCommonWebActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        LeafTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        LeafTestSupport.tearDown();
    }

    @Test
    public void loadsTheAppPageFromTheServer() throws Exception {
        GTCommonWebActivity activity = open(app);
        WebView web = webView(activity);
        ShadowWebView shadow = shadowOf(web);
        String loaded = shadow.getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(pageUrl() + "?") && loaded.contains("username=alice"));
        Map<String, String> headers = shadow.getLastAdditionalHttpHeaders();
        assertEquals("Bearer " + MXPreferenceEngine.getInstance(app).getUserToken().getAccess_token(), headers.get("Authorization"));

        // what the web view gets for that request: the app's page
        Request.Builder request = new Request.Builder().url(loaded);
        headers.forEach(request::header);
        try (Response page = new OkHttpClient().newCall(request.build()).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.header("Content-Type"), page.header("Content-Type").startsWith("text/html"));
            assertTrue(page.body().string().contains("GTCommon.getAppCode({appId: 'gtdemo'}"));
        }

        // once loaded, the page gets the bridge's GTCommon object with the API's functions
        shadow.getWebViewClient().onPageFinished(web, pageUrl());
        String injected = shadow.getLastEvaluatedJavascript();
        assertTrue(injected, injected.contains("window.GTCommon={") && injected.contains("gtAjax:function(p,c)")
                && injected.contains("getAppCode:function(p,c)") && injected.contains("GTJsBridgeReady"));
    }

    @Test
    public void thePageGetsItsUserSavesANoteAndTakesTheTitleBar() throws Exception {
        GTCommonWebActivity activity = open(app);
        WebViewJsBridge.Native page = pageLoaded(activity);
        View screen = activity.getWindow().getDecorView();

        page.invoke("GTCommon", "setWebViewTitle", "{\"title\":\"Team notes\"}", "");
        assertTrue(LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).contains("Team notes")));

        // the user: a code for the app, which the app's server turns into the user
        page.invoke("GTCommon", "getAppCode", "{\"appId\":\"gtdemo\"}", "cb1");
        JSONObject code = answer(activity, "cb1");
        assertEquals(0, code.getIntValue("code"));
        page.invoke("GTCommon", "request", "{\"type\":\"GET\",\"url\":\"/api/app/h5/gtdemo/user?code="
                + code.getJSONObject("data").getString("appCode") + "\"}", "cb2");
        JSONObject user = answer(activity, "cb2");
        assertEquals(0, user.getIntValue("code"));
        assertEquals("Alice Wang", JSON.parseObject(user.getString("data")).getString("name"));

        page.invoke("GTCommon", "gtAjax", "{\"type\":\"POST\",\"url\":\"/api/app/h5/gtdemo/notes\","
                + "\"data\":{\"content\":\"Ship the release on Friday\"}}", "cb3");
        JSONObject saved = answer(activity, "cb3");
        assertEquals(0, saved.getIntValue("code"));
        assertEquals("Ship the release on Friday", JSON.parseObject(saved.getString("data")).getString("content"));
        assertEquals("alice", SERVER.store().kept("h5Notes").get(0).getString("author"));

        // the back key is the page's now: the page's handler runs, the screen stays
        page.invoke("GTCommon", "responseCustomNavigator", "{\"intercept\":true}", "");
        shadowOf(Looper.getMainLooper()).idle();
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("javascript:performCustomNavigetor()", shadowOf(webView(activity)).getLastLoadedUrl());
        assertFalse(activity.isFinishing());

        page.invoke("GTCommon", "hideWebViewTitle", "", "");
        assertTrue(LeafTestSupport.await(() -> !LeafTestSupport.shownTexts(screen).contains("Team notes")));
    }

    @Test
    public void aCallOfAMethodTheBridgeHasNotIsAnsweredAndThePageGoesOn() throws Exception {
        GTCommonWebActivity activity = open(app);
        WebViewJsBridge.Native page = pageLoaded(activity);
        page.invoke("GTCommon", "getCurrentUser", "{}", "cb1");
        JSONObject refused = answer(activity, "cb1");
        assertEquals(-1, refused.getIntValue("code"));
        assertTrue(refused.getString("message"), refused.getString("message").contains("getCurrentUser"));

        page.invoke("GTCommon", "isPad", "", "cb2");
        assertEquals(0, answer(activity, "cb2").getIntValue("code"));
    }

    /**
     * A cloud file chosen in the drive's page (its setGtCloudFile) reaches the page that asked for one
     * (its chooseGtCloudFile).
     */
    @Test
    public void aCloudFileChosenInTheDrivesPageReachesThePageThatAskedForIt() throws Exception {
        GTCommonWebActivity activity = open(app);
        WebViewJsBridge.Native page = pageLoaded(activity);
        page.invoke("GTCommon", "chooseGtCloudFile", "{\"appId\":\"gtdrive\"}", "cb1");
        WebViewJsBridge.Native drive = pageLoaded(open(app));
        drive.invoke("GTCommon", "setGtCloudFile", "{\"file\":[{\"name\":\"plan.pdf\",\"fileId\":\"F7\"}]}", "");
        JSONObject chosen = answer(activity, "cb1");
        assertEquals(0, chosen.getIntValue("code"));
        assertEquals("plan.pdf", chosen.getJSONArray("data").getJSONObject(0).getString("name"));
    }

    /**
     * GTCommon.makeIMGroupSelectPlug opens the people-and-groups picker for the page (its Common), and
     * what the picker answers (MakeMeetingData) reaches the page's callback.
     */
    @Test
    public void makeIMGroupSelectPlugOpensThePickerAndItsAnswerReachesThePage() throws Exception {
        GTCommonWebActivity activity = open(app);
        WebViewJsBridge.Native page = pageLoaded(activity);
        page.invoke("GTCommon", "makeIMGroupSelectPlug", "{\"title\":\"Weekly sync\"}", "cb1");
        android.content.Intent[] picker = {null};
        assertTrue(LeafTestSupport.await(() -> picker[0] != null || (picker[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(com.gt.module_cloud_video.ui.CloudVideoMakeMeetingActivity.class.getName(), picker[0].getComponent().getClassName());
        assertEquals("Weekly sync", JSON.parseObject(picker[0].getStringExtra("Common")).getString("title"));
        com.gt.livedatabuslib.GTEventBus.post("MakeMeetingData", "{\"mtid\":\"880001\",\"code\":\"0\"}");
        JSONObject made = answer(activity, "cb1");
        assertEquals(0, made.getIntValue("code"));
        assertEquals("880001", JSON.parseObject(made.getString("data")).getString("mtid"));
    }

    /**
     * A photo the camera left in its encrypted cache, uploaded by the page (gtUploadCommonImg, uploadFile):
     * the server gets the picture, not its encrypted copy.
     */
    @Test
    public void aCameraPhotoIsUploadedAsThePicture() throws Exception {
        GTCommonWebActivity activity = open(app);
        WebViewJsBridge.Native page = pageLoaded(activity);
        File plain = new File(app.getCacheDir(), "photo.jpg");
        Files.write(plain.toPath(), "the photo's pixels".getBytes(StandardCharsets.UTF_8));
        String photo = MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache/photo.jpg";
        assertTrue(FileUtils.cameraFileAesEncrypt(plain.getPath(), photo));
        String id = "gtlocalresources://" + MXBase64Util.encodeUrl(photo);
        List<String> received = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", ex -> {
            received.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1));
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/upload";
            page.invoke("GTCommon", "gtUploadCommonImg", "{\"url\":\"" + url + "\",\"fileIds\":[\"" + id
                    + "\"],\"fileKeys\":[\"file\"],\"headers\":{},\"params\":{}}", "cb1");
            assertEquals(0, answer(activity, "cb1").getIntValue("code"));
            page.invoke("GTCommon", "uploadFile", "{\"url\":\"" + url + "\",\"files\":{\"file\":[\"" + id
                    + "\"]},\"headers\":{},\"data\":{}}", "cb2");
            assertEquals(0, answer(activity, "cb2").getIntValue("code"));
            assertEquals(2, received.size());
            for (String body : received) assertTrue(body, body.contains("the photo's pixels"));
        } finally {
            server.stop(0);
        }
    }
}
