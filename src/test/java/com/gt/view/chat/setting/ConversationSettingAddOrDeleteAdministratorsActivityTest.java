package com.gt.view.chat.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.gt.viewmodel.chat.setting.ConversationSettingAddAdministratorsViewModel;
import com.gt.viewmodel.chat.setting.ConversationSettingGroupManagerViewModel;
import com.gt.viewmodel.chat.setting.ItemAddAdministratorsViewModel;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.im.ConversationSettingChangeNameActivityTest;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServerRule;

/**
 * The group's creator opens the administrators screen (none yet) and picks bob as an administrator:
 * the server and the stored conversation know it, and the administrators screen lists him.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationSettingAddOrDeleteAdministratorsActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
        SERVER.store().conversation(502).remove("adminIds"); // no administrators, as seeded
    }

    @Test
    public void creatorAddsAdministrator() throws InterruptedException {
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
        conversation.setInterlocutor_user_ids("101,102,103");
        conversation.setAdmin_users("");
        DBStoreHelper.getInstance(app).insertLocalConversation(conversation);

        Intent managerIntent = new Intent(app, ConversationSettingGroupManagerActivity.class).putExtra("conversation_key", conversation);
        Activity manager = Robolectric.buildActivity(ConversationSettingGroupManagerActivity.class, managerIntent).setup().get();
        ConversationSettingGroupManagerViewModel managers = ReflectionHelpers.getField(manager, "viewModel");
        assertEquals(0, managers.getObservableManagerListData().size());

        Intent intent = new Intent(app, ConversationSettingAddOrDeleteAdministratorsActivity.class)
                .putExtra("conversation_key", conversation).putExtra("adminStatus", 0);
        Activity activity = Robolectric.buildActivity(ConversationSettingAddOrDeleteAdministratorsActivity.class, intent).setup().get();
        ConversationSettingAddAdministratorsViewModel model = ReflectionHelpers.getField(activity, "viewModel");
        assertTrue(KitTestSupport.await(() -> model.getObservableAdminListData().size() == 3));
        for (Object row : model.getObservableAdminListData()) {
            ItemAddAdministratorsViewModel item = (ItemAddAdministratorsViewModel) row;
            if (item.getObsCachePerson().get().getPersonID() == 102) item.getItemOnclickPerson().execute();
        }
        assertEquals(1, model.getTempCheckList().size());

        View confirm = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "binding"), "llConfirm");
        confirm.performClick();
        assertTrue(KitTestSupport.await(activity::isFinishing));
        assertEquals("[102]", SERVER.store().conversation(502).getJSONArray("adminIds").toString());
        assertEquals("102", DBStoreHelper.getInstance(app).queryConversationByID(502, 101).getAdmin_users());
        // the administrators screen it was opened from lists bob now
        assertTrue(KitTestSupport.await(() -> managers.getObservableManagerListData().size() == 1));
    }
}
