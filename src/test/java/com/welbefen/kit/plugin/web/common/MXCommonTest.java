package com.welbefen.kit.plugin.web.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.MXBase64Util;

import androidx.appcompat.app.AppCompatActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** MXCommon answers the page's calls through Cordova's bridge: local state, and its argument checks. */
@RunWith(RobolectricTestRunner.class)
public class MXCommonTest {

    private MXCommon plugin;

    /** Records what the plugin sends back, as the bridge would hand it to the page. */
    private static class Recorder extends CallbackContext {
        final List<PluginResult> results = new ArrayList<>();

        Recorder() {
            super("MXCommon1", null);
        }

        @Override
        public void sendPluginResult(PluginResult pluginResult) {
            results.add(pluginResult);
        }
    }

    @Before
    public void setUp() {
        KitTestSupport.setUp();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();
        plugin = new MXCommon();
        plugin.privateInitialize("MXCommon", new CordovaInterfaceImpl(activity), null, new CordovaPreferences());
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void getCurrentUserAnswersTheCachedIdentity() throws Exception {
        UserIdentity identity = new UserIdentity();
        identity.setId(42);
        identity.setName("Ada");
        identity.setNetwork_id(7);
        UserAccount account = new UserAccount();
        account.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(account);

        Recorder callback = new Recorder();
        plugin.execute("getCurrentUser", new JSONArray(), callback);

        assertEquals(1, callback.results.size());
        PluginResult result = callback.results.get(0);
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        JSONObject user = new JSONObject(result.getMessage());
        assertEquals(42, user.getInt("id"));
        assertEquals("Ada", user.getString("name"));
        assertEquals(7, user.getInt("network_id"));
    }

    @Test
    public void chooseImageWithoutSourceTypesIsAnError() throws Exception {
        Recorder callback = new Recorder();
        boolean handled = plugin.execute("chooseImage",
                new JSONArray("[{\"types\":[],\"count\":3}]"), callback);

        assertFalse(handled);
        assertEquals(1, callback.results.size());
        PluginResult result = callback.results.get(0);
        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
        assertEquals("\"Wrong SourceType!\"", result.getMessage());
    }

    @Test
    public void theDeleteCallsDeleteOnlyTheResourcesItHandedOut() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        for (String action : new String[] {"deleteLocalRes", "deleteFiles"}) {
            File photo = new File(dir, "photo.jpg");
            File other = new File(dir, "notes.txt");
            assertTrue(photo.createNewFile() && (other.exists() || other.createNewFile()));
            String photoId = MXBase64Util.encodeUrl(photo.getAbsolutePath());
            plugin.mediaMap.put(photoId, photo.getAbsolutePath()); // as chooseImage hands the photo to the page

            Recorder callback = new Recorder();
            plugin.execute(action, new JSONArray().put(new JSONObject().put("urls", new JSONArray()
                    .put("mxLocalResources://" + photoId)
                    .put("mxLocalResources://" + MXBase64Util.encodeUrl(other.getAbsolutePath())))), callback);

            assertEquals(action, PluginResult.Status.OK.ordinal(), callback.results.get(0).getStatus());
            assertFalse(action, photo.exists());
            assertTrue(action, other.exists());
        }
    }
}
