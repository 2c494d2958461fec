package com.welbefen.kit.plugin.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.gt.utils.app.AppInfoUtils;
import com.sun.net.httpserver.HttpServer;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.MXBase64Util;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.filepicker.FilePickerActivity;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.bean.WBPersonPO;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginManager;
import org.apache.cordova.PluginResult;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServerRule;

/**
 * The Cordova plugins as a page reaches them: registered by res/xml/config.xml (ConfigXmlParser),
 * called through PluginManager.exec with a callback id, their results taken where the web view would
 * queue them for the page. The web view itself is left out: Cordova's SystemWebViewClient needs
 * androidx.webkit, which the build doesn't have.
 */
@RunWith(RobolectricTestRunner.class)
public class CordovaPluginsTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;
    private AppCompatActivity activity;
    private CordovaInterfaceImpl cordova;
    private PluginManager plugins;
    private final Map<String, PluginResult> results = Collections.synchronizedMap(new HashMap<>());
    private int callbacks;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        activity = controller.setup().get();
        cordova = new CordovaInterfaceImpl(activity);
        ConfigXmlParser config = new ConfigXmlParser();
        config.parse(activity);
        CordovaWebView webView = (CordovaWebView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CordovaWebView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "sendPluginResult":
                            results.put((String) args[1], (PluginResult) args[0]);
                            return null;
                        case "getPreferences":
                            return config.getPreferences();
                        case "getContext":
                            return activity;
                        case "getPluginManager":
                            return plugins;
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        default:
                            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
        plugins = new PluginManager(webView, cordova, config.getPluginEntries());
        cordova.onCordovaInit(plugins);
        plugins.init();
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    /** Calls service.action as cordova.exec does and waits (10 s at most) for its first result. */
    private PluginResult exec(String service, String action, String args) throws InterruptedException {
        String id = service + (++callbacks);
        plugins.exec(service, action, id, args);
        KitTestSupport.await(() -> results.containsKey(id));
        return results.get(id);
    }

    @Test
    public void mxCommonCallsTheServerAndCreatesAGroup() throws Exception {
        PluginResult answer = exec("MXCommon", "api", "[{\"type\":\"GET\",\"url\":\"/api/v1/users/current/networks\"}]");
        assertEquals(PluginResult.Status.OK.ordinal(), answer.getStatus());
        assertEquals("alice", new org.json.JSONObject(answer.getMessage()).getString("login_name"));

        AppInfo appInfo = new AppInfo();
        appInfo.setApp_id("h5demo");
        appInfo.setExtend("{\"enableExtraApi\":true}");
        AppInfoUtils.storeAppInfo(appInfo);
        answer = exec("MXCommon", "createConversation",
                "[\"{\\\"userNames\\\":[\\\"bob\\\",\\\"carol\\\"],\\\"name\\\":\\\"Plan\\\"}\"]");
        JSONObject created = JSONObject.parseObject(JSONObject.parseObject(answer.getMessage(), String.class));
        assertEquals(0, created.getIntValue("code"));
        int id = created.getIntValue("conversationID");
        assertEquals("Plan", SERVER.store().conversation(id).getString("name"));
        assertEquals(3, SERVER.store().conversation(id).getJSONArray("userIds").size());
        int me = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        assertEquals("Plan", DBStoreHelper.getInstance(app).queryConversationByID(id, me).getName());

        answer = exec("Share", "shareToChatAuto", "[{\"conversation_id\":" + id + ",\"title\":\"Weekly report\","
                + "\"url\":\"http://127.0.0.1:18080/h5/report.html\",\"app_url\":\"launchApp://report\"}]");
        assertEquals(answer.getMessage(), PluginResult.Status.OK.ordinal(), answer.getStatus());
        assertEquals(2, SERVER.store().messagesOf(id).size());
    }

    @Test
    public void dispatchResultsAndKeptCallbacks() throws Exception {
        plugins.exec("MXSetting", "setCrossDomain", "MXSetting0", "[true]");
        assertEquals("\"true\"", exec("MXSetting", "getCrossDomain", "[]").getMessage());
        assertEquals(PluginResult.Status.OK.ordinal(), exec("MXTheme", "getCurrent", "[]").getStatus());

        PluginResult deleted = exec("Chat", "deleteMsg", "[\"\"]");
        assertEquals(PluginResult.Status.ERROR.ordinal(), deleted.getStatus());
        assertTrue(deleted.getKeepCallback());
        // no SSO asked for by the page: the action is refused as unknown
        assertEquals(PluginResult.Status.INVALID_ACTION.ordinal(), exec("MXOAuth", "initCheckSSOToken", "[]").getStatus());
        assertEquals(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION.ordinal(), exec("Nope", "any", "[]").getStatus());
        assertEquals(PluginResult.Status.JSON_EXCEPTION.ordinal(), exec("Chat", "openConversation", "[]").getStatus());
        // a conversation id below zero is refused before anything is looked up or sent
        PluginResult refused = exec("Share", "shareToChatAuto", "[{\"conversation_id\":-5,\"title\":\"x\"}]");
        assertEquals(PluginResult.Status.ERROR.ordinal(), refused.getStatus());
        assertEquals("\"参数错误\"", refused.getMessage());
    }

    @Test
    public void requestsMissingWhatTheyActOnAreAnswered() throws Exception {
        assertEquals(PluginResult.Status.ERROR.ordinal(), exec("Share", "shareToChatAuto", "[{\"title\":\"x\"}]").getStatus());
        assertEquals(PluginResult.Status.ERROR.ordinal(), exec("MXTheme", "download", "[{}]").getStatus());
        assertEquals(PluginResult.Status.ERROR.ordinal(), exec("MXExpression", "add", "[{}]").getStatus());
    }

    @Test
    public void pickersAnswerThePage() throws Exception {
        plugins.exec("Contacts", "selectUser", "Contacts0", "[{}]");
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertNotNull(picker);
        WBPersonPO bob = new WBPersonPO();
        bob.setId(102);
        bob.setName("Bob Li");
        bob.setLogin_name("bob");
        ContactsResult chosen = new ContactsResult();
        chosen.setPersonResult(new ArrayList<>(Collections.singletonList(bob)));
        chosen.setDepartmentResult(new ArrayList<>());
        cordova.onActivityResult(18881, Activity.RESULT_OK, new Intent().putExtra("result_for_choice", chosen));
        KitTestSupport.await(() -> results.containsKey("Contacts0"));
        org.json.JSONObject answer = new org.json.JSONObject(results.get("Contacts0").getMessage());
        assertTrue(answer.getBoolean("success"));
        assertEquals("bob", answer.getJSONObject("data").getString("login_name"));

        // a file from the device: the source dialog, then the file picker for the plugin's result
        plugins.exec("MXFile", "choose", "MXFile0", "[{\"types\":[\"file\"],\"count\":1}]");
        shadowOf(Looper.getMainLooper()).idle();
        ListView sources = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        shadowOf(sources).performItemClick(0);
        assertEquals(FilePickerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // scheduling is a licensed feature the signed-in network lacks: nothing opens
        plugins.exec("MXCustom", "jumpScheduleManager", "MXCustom0", "[{\"currentDate\":1765000000000}]");
        assertNull(shadowOf(activity).getNextStartedActivity());

        // using an emoji group the user hasn't downloaded: a toast, nothing opens
        plugins.exec("MXExpression", "use", "MXExpression0", "[{\"group\":{\"uuid\":\"g-none\"}}]");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("本地表情包不存在", toastText());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aChoiceOfTwoSourcesOpensTheTappedOne() throws Exception {
        plugins.exec("MXFile", "choose", "MXFile0", "[{\"types\":[\"file\",\"cloudDrive\"],\"count\":1}]");
        shadowOf(Looper.getMainLooper()).idle();
        ListView sources = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        shadowOf(sources).performItemClick(0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilePickerActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }

    @Test
    public void aPickerAnswersTheCallThatOpenedIt() throws Exception {
        plugins.exec("Contacts", "selectUser", "Contacts0", "[{}]");
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        // while the picker is open the page asks for something else
        exec("Contacts", "getOriginUserNames", "[]");

        WBPersonPO bob = new WBPersonPO();
        bob.setId(102);
        bob.setLogin_name("bob");
        ContactsResult chosen = new ContactsResult();
        chosen.setPersonResult(new ArrayList<>(Collections.singletonList(bob)));
        chosen.setDepartmentResult(new ArrayList<>());
        cordova.onActivityResult(18881, Activity.RESULT_OK, new Intent().putExtra("result_for_choice", chosen));
        assertTrue(KitTestSupport.await(() -> results.containsKey("Contacts0")));
        assertEquals("bob", new org.json.JSONObject(results.get("Contacts0").getMessage())
                .getJSONObject("data").getString("login_name"));
    }

    /** A photo the camera left in its encrypted cache, uploaded by the page: the server gets the picture, not its encrypted copy. */
    @Test
    public void aCameraPhotoIsUploadedAsThePicture() throws Exception {
        File plain = new File(app.getCacheDir(), "photo.jpg");
        Files.write(plain.toPath(), "the photo's pixels".getBytes(StandardCharsets.UTF_8));
        String photo = MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache/photo.jpg";
        assertTrue(FileUtils.cameraFileAesEncrypt(plain.getPath(), photo));
        List<String> received = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", ex -> {
            received.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1));
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        try {
            plugins.exec("MXCommon", "gtUploadCommonImg", "MXCommon0", "[\"http://127.0.0.1:" + server.getAddress().getPort()
                    + "/upload\",[\"mxlocalresources://" + MXBase64Util.encodeUrl(photo) + "\"],[\"file\"],{},{}]");
            assertTrue(KitTestSupport.await(() -> received.size() == 1));
            assertTrue(received.get(0), received.get(0).contains("the photo's pixels"));
        } finally {
            server.stop(0);
        }
    }

    /** The text of the last toast: the app's toasts show it in their own view. */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
