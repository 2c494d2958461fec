package com.welbefen.kit.internal.core.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.push.cipher.MqttMsgDBManager;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * Push delivery: bob signs in through the kit and connects the kit's MXMQTTClient over TLS to the
 * stand-in broker with the mqtt_password the server handed out; a message alice POSTs to their
 * conversation reaches bob's callback, which caches the payload for the push handler.
 */
@RunWith(RobolectricTestRunner.class)
public class MXMQTTClientPushTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;
    private volatile boolean done;

    @Before
    public void setUp() {
        app = KitTestSupport.setUp();
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private void await(String what) throws InterruptedException {
        for (int i = 0; i < 500 && !done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(what, done);
    }

    @Test
    public void messagePostedByAliceReachesBobThroughTheKitsMqttClient() throws Exception {
        MXKit.getInstance().loginMXKit(app, "bob", "bob123", null, null, null, null, new MXKit.MXKitLoginListener() {
            @Override
            public void onSuccess() {
                done = true;
            }

            @Override
            public void onFail(MXError e) {
                throw new AssertionError("sign-in failed: " + e);
            }

            @Override
            public void onSMSVerify() {
                done = true;
            }
        });
        await("no sign-in callback");
        UserAccount bob = MXCacheManager.getInstance().getCurrentUser();
        String password = MXPreferenceEngine.getInstance(app).getUserToken().getMqtt_password();
        assertNotNull(password);

        MXMQTTClientConfig config = new MXMQTTClientConfig();
        config.setPushServerURI(MXKit.getInstance().getKitConfiguration().getPushHost());
        config.setClientId("bob-test-device");
        MXMQTTClient client = MXMQTTClient.getInstance();
        client.init(app, config);
        client.connect(app, password, false, new String[]{bob.getPush_channel_id()}, new int[]{0});
        for (int i = 0; i < 500 && !client.isConnected(); i++) Thread.sleep(20);
        assertTrue("kit's MQTT client did not connect", client.isConnected());
        Thread.sleep(500); // the subscription is acknowledged asynchronously

        Store store = SERVER.store();
        String aliceToken = store.signIn(store.userByLoginOrPhone("alice")).accessToken;
        String text = "hello bob " + System.nanoTime();
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/api/v1/conversations/501/messages").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + aliceToken);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("body=" + java.net.URLEncoder.encode(text, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());

        String cached = null;
        RuntimeException closed = null;
        for (int i = 0; i < 500 && cached == null; i++) {
            // the client's insert closes the database after each write, under a read's open cursor: then read again
            try (Cursor cur = MqttMsgDBManager.query(app, "select msg_content from mqtt_message_cache_list")) {
                while (cur != null && cur.moveToNext()) {
                    if (cur.getString(0).contains(text)) cached = cur.getString(0);
                }
            } catch (IllegalStateException | android.database.sqlite.SQLiteException e) {
                closed = e;
            }
            if (cached == null) Thread.sleep(20);
        }
        assertNotNull("bob's client did not receive alice's message (last read: " + closed + ")", cached);
        assertTrue(cached.contains("\"private_message\""));
    }
}
