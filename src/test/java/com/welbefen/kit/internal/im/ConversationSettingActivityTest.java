package com.welbefen.kit.internal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.im.adapter.ConversationSettingPeopleGridAdapter;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;

/** A group's settings show its members; its creator removes carol, and the server drops her from the group. */
@RunWith(RobolectricTestRunner.class)
public class ConversationSettingActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
        if (!SERVER.store().conversation(502).getJSONArray("userIds").contains(103)) {
            SERVER.store().conversation(502).getJSONArray("userIds").add(103); // carol back, for later tests
        }
    }

    @Test
    public void showsMembersAndCreatorRemovesOne() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        ConversationSettingChangeNameActivityTest.signIn(app, "alice", "alice123");
        String[][] people = {{"101", "alice", "Alice Wang"}, {"102", "bob", "Bob Li"}, {"103", "carol", "Carol Zhang"}};
        for (String[] p : people) {
            CachePerson person = new CachePerson();
            person.setPersonID(Integer.parseInt(p[0]));
            person.setLogin_name(p[1]);
            person.setName(p[2]);
            MXCacheEngine.getInstance(app).saveCachePerson(person);
        }
        Conversation conversation = new Conversation();
        conversation.setConversation_id(502);
        conversation.setCurrent_user_id(101);
        conversation.setCreator_id(101);
        conversation.setMulti_user("true");
        conversation.setName("Engineering");
        conversation.setInterlocutor_user_ids("101,102,103");
        DBStoreHelper.getInstance(app).insertLocalConversation(conversation);

        Intent intent = new Intent(app, ConversationSettingActivity.class)
                .putExtra("setting_vip_peoples", new ArrayList<>()).putExtra("setting_org_conversation", conversation);
        ConversationSettingActivity activity = Robolectric.buildActivity(ConversationSettingActivity.class, intent).setup().get();
        assertTrue(KitTestSupport.await(() -> ReflectionHelpers.getField(activity, "orgPeopleData") != null
                && ((List<?>) ReflectionHelpers.getField(activity, "orgPeopleData")).size() == 3));

        ConversationSettingPeopleGridAdapter grid = ReflectionHelpers.getField(activity, "adapter");
        Handler handler = ReflectionHelpers.getField(grid, "handler");
        handler.sendMessage(Message.obtain(handler, 2, "103"));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        assertTrue(KitTestSupport.await(() -> !SERVER.store().conversation(502).getJSONArray("userIds").contains(103)));
        assertTrue(KitTestSupport.await(() -> !((Conversation) ReflectionHelpers.getField(activity, "mConversation"))
                .getInterlocutor_user_ids().contains("103")));
    }
}
