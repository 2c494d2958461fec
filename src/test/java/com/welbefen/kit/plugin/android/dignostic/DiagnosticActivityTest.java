package com.welbefen.kit.plugin.android.dignostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.push.MXMQTTClient;
import com.welbefen.kit.internal.core.push.MXMQTTClientConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.utils.logutils.LogConfigurator;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The diagnostic screen's MQTT check: a message pushed by the stand-in broker reaches the kit's MQTT
 * client, which logs it under log/mxmqttmsg; the check screen opened from the diagnostic screen lists
 * that log and counts the message.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() {
        app = KitTestSupport.setUp();
        LogConfigurator.confifure(app, true);
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void mqttCheckCountsTheMessagesTheBrokerPushed() throws Exception {
        KitTestSupport.signIn(app, "bob", "bob123");
        MXMQTTClientConfig config = new MXMQTTClientConfig();
        config.setPushServerURI(MXKit.getInstance().getKitConfiguration().getPushHost());
        config.setClientId("bob-diagnostic");
        MXMQTTClient client = MXMQTTClient.getInstance();
        client.init(app, config);
        client.connect(app, MXPreferenceEngine.getInstance(app).getUserToken().getMqtt_password(), false,
                new String[]{MXCacheManager.getInstance().getCurrentUser().getPush_channel_id()}, new int[]{0});
        assertTrue(KitTestSupport.await(client::isConnected));
        Thread.sleep(500); // the subscription is acknowledged asynchronously

        Store store = SERVER.store();
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/api/v1/conversations/501/messages").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + store.signIn(store.userByLoginOrPhone("alice")).accessToken);
        try (OutputStream out = c.getOutputStream()) {
            out.write("body=ping".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        File logs = new File(LogConfigurator.getLogPath(), "mxmqttmsg");
        assertTrue(KitTestSupport.await(() -> logs.list() != null && logs.list().length == 1 && read(logs.listFiles()[0]).contains("receive msg")));

        DiagnosticActivity diagnostic = Robolectric.buildActivity(DiagnosticActivity.class).setup().get();
        diagnostic.findViewById(R.id.mx_mqtt_msg).performClick();
        Intent check = shadowOf(diagnostic).getNextStartedActivity();
        MXAutoCheckMqttMsgActivity screen = Robolectric.buildActivity(MXAutoCheckMqttMsgActivity.class, check).setup().get();
        LinearLayout files = screen.findViewById(R.id.mx_log_content);
        assertEquals(1, files.getChildCount());
        files.getChildAt(0).performClick();
        TextView report = screen.findViewById(R.id.mx_log_parent);
        assertTrue(report.getText().toString(), KitTestSupport.await(() -> report.getText().toString().contains("共收到消息1条")));
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
