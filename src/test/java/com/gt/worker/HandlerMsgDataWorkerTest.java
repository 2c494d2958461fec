package com.gt.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.welbefen.kit.ContextProvider;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.push.cipher.MqttMsgDBManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.UUID;

/**
 * The WorkManager worker that drains cached push messages ("handler_msg_task"): it refuses to run
 * without a signed-in user or without its "handleData" input, and otherwise hands each cached
 * message to the kit's push handlers and empties the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class HandlerMsgDataWorkerTest {

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void drainsCachedPushOnlyForASignedInUser() {
        Application app = KitTestSupport.setUp();
        ContentValues cv = new ContentValues();
        cv.put("msg_content", "{\"type\":\"notification\",\"data\":{}}");
        cv.put("custom_id", "n1");
        MqttMsgDBManager.insert(ContextProvider.getContext(), "mqtt_message_cache_list", null, cv);

        assertEquals(ListenableWorker.Result.failure(), worker(app, true).doWork());
        assertEquals(1, cached());

        UserIdentity identity = new UserIdentity();
        identity.setId(101);
        UserAccount user = new UserAccount();
        user.setAccount_id(1001);
        user.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(user);
        assertEquals(ListenableWorker.Result.failure(), worker(app, false).doWork());
        assertEquals(1, cached());
        assertFalse(MXPreferenceEngine.getInstance(app).checkCircleTotalUnreadMark("101"));

        assertEquals(ListenableWorker.Result.success(), worker(app, true).doWork());
        assertEquals(0, cached());
        assertTrue(MXPreferenceEngine.getInstance(app).checkCircleTotalUnreadMark("101"));
    }

    /** A cached message cut off mid-way is dropped, and the messages after it are still handled. */
    @Test
    public void aCutOffCachedMessageLeavesTheRestHandled() {
        Application app = KitTestSupport.setUp();
        for (String content : new String[]{"{\"type\":\"notification\"", "{\"type\":\"notification\",\"data\":{}}"}) {
            ContentValues cv = new ContentValues();
            cv.put("msg_content", content);
            cv.put("custom_id", "n" + cached());
            MqttMsgDBManager.insert(ContextProvider.getContext(), "mqtt_message_cache_list", null, cv);
        }
        UserIdentity identity = new UserIdentity();
        identity.setId(101);
        UserAccount user = new UserAccount();
        user.setAccount_id(1001);
        user.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(user);

        assertEquals(ListenableWorker.Result.success(), worker(app, true).doWork());
        assertEquals(0, cached());
        assertTrue(MXPreferenceEngine.getInstance(app).checkCircleTotalUnreadMark("101"));
    }

    private static HandlerMsgDataWorker worker(Application app, boolean handleData) {
        Data input = new Data.Builder().putBoolean(HandlerMsgDataWorker.HANDLER_KEY, handleData).build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.singletonList("handler_msg_task"),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        return new HandlerMsgDataWorker(app, params);
    }

    private static int cached() {
        try (Cursor c = MqttMsgDBManager.query(ContextProvider.getContext(), "SELECT * FROM mqtt_message_cache_list")) {
            return c == null ? 0 : c.getCount();
        }
    }
}
