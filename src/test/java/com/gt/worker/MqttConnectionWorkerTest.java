package com.gt.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.core.push.MXMQTTClient;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.UUID;

import stubserver.StubServerRule;

/**
 * The WorkManager worker that starts MQTT ("connect only", as StartMqttHelper enqueues it): it fails
 * while nobody is signed in, and once a user is, it connects the kit's MQTT client to the push host.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttConnectionWorkerTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void connectsOnlyForASignedInUser() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        assertEquals(ListenableWorker.Result.failure(), worker(app).doWork());
        assertFalse(MXMQTTClient.getInstance().isConnected());

        KitTestSupport.signIn(app, "alice", "alice123");
        assertEquals(ListenableWorker.Result.success(), worker(app).doWork());
        assertTrue(KitTestSupport.await(() -> MXMQTTClient.getInstance().isConnected()));
    }

    private static MqttConnectionWorker worker(Application app) {
        Data input = new Data.Builder().putBoolean(MqttConnectionWorker.START_PUSH_SERVICE_TO_MQTT, true).build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.singletonList("mqtt_connection_task"),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        return new MqttConnectionWorker(app, params);
    }
}
