package com.welbefen.kit.internal.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.ContextProvider;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.push.cipher.MqttMsgDBManager;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServerRule;

/**
 * Push payloads as the server's MQTT messages carry them ({"type", "data"}), cached by MXMQTTClient
 * in mqtt_message_cache_list and drained by PushDataHandleService through the kit's handlers: a new
 * chat message lands in the message table, a circle notification sets the unread mark, an app-store
 * note asks the app center to reload, and master_clear signs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class PushDataHandleServiceTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void eachPushTypeEndsWhereItsHandlerPutsIt() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
        // the phone knows the chat (a message of an unknown one is fetched with it by the sync instead)
        com.welbefen.kit.internal.common.bean.im.Conversation chat = new com.welbefen.kit.internal.common.bean.im.Conversation();
        chat.setConversation_id(501);
        chat.setCurrent_user_id(101);
        DBStoreHelper.getInstance(app).updateConversation(chat, true);
        JSONObject message = new JSONObject();
        message.put("id", 88001);
        message.put("seq", 40);
        message.put("conversation_id", 501);
        message.put("network_id", 1);
        message.put("sender_id", 102);
        message.put("type", "message");
        message.put("message_type", "text_message");
        message.put("body", "Lunch at noon?");
        message.put("created_at", "2026-12-14T11:00:00Z");
        cache("private_message", message);
        cache("notification", new JSONObject());
        cache("app_store", new JSONObject());
        start(app);

        assertTrue(KitTestSupport.await(() -> MXPreferenceEngine.getInstance(app).checkCircleTotalUnreadMark("101")));
        List<ConversationMessage> stored = DBStoreHelper.getInstance(app).queryMessageList(501, 101, 20);
        assertEquals(1, stored.size());
        assertEquals("Lunch at noon?", stored.get(0).getBody_text());
        assertEquals(102, stored.get(0).getSender_id());
        boolean reload = false;
        for (Intent i : shadowOf(app).getBroadcastIntents()) reload |= Constant.ACTION_REFRESH_APPINFOS.equals(i.getAction());
        assertTrue(reload);

        JSONObject kicked = new JSONObject();
        kicked.put("message", "signed in on another phone");
        cache("master_clear", kicked);
        start(app);
        assertTrue(KitTestSupport.await(() -> MXCacheManager.getInstance().getCurrentUser() == null));
    }

    private static void cache(String type, JSONObject data) {
        JSONObject payload = new JSONObject();
        payload.put("type", type);
        payload.put("data", data);
        ContentValues cv = new ContentValues();
        cv.put("msg_content", payload.toJSONString());
        cv.put("custom_id", type);
        assertTrue(MqttMsgDBManager.insert(ContextProvider.getContext(), "mqtt_message_cache_list", null, cv) >= 0);
    }

    /** Starts the service as MXMQTTClient does and waits until it has drained the cache and stopped itself. */
    private static void start(Application app) throws InterruptedException {
        Intent intent = new Intent(app, PushDataHandleService.class).putExtra("handleData", true);
        PushDataHandleService service = Robolectric.buildService(PushDataHandleService.class, intent).create().startCommand(0, 1).get();
        assertTrue(KitTestSupport.await(() -> shadowOf(service).isStoppedBySelf()));
    }
}
