package com.welbefen.kit.ui.chat;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.im.ConversationSettingChangeNameActivityTest;
import com.welbefen.kit.MXUIEngine;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;

/**
 * The chat list's rules: pinned chats first (latest pin first), then the latest updated; the
 * network's unread badge leaves secret chats out, which have a badge of their own.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatManagerConversationListTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private static void store(Application app, int id, String updated, String pinned, int unread, boolean secret) {
        Conversation c = new Conversation();
        c.setConversation_id(id);
        c.setCurrent_user_id(101);
        c.setInterlocutor_user_ids("101,102,103");
        c.setMulti_user("true");
        c.setName("chat " + id);
        c.setUpdate_at(updated);
        c.setTop_at(pinned);
        c.setUnread_messages_count(unread);
        c.setIs_secret_chat(String.valueOf(secret));
        DBStoreHelper.getInstance(app).insertLocalConversation(c);
    }

    @Test
    public void ordersPinnedFirstAndCountsUnreadApartFromSecretChats() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        ConversationSettingChangeNameActivityTest.signIn(app, "alice", "alice123");
        store(app, 601, "1700000300000", null, 2, false);
        store(app, 602, "1700000100000", "1700000050000", 0, false);
        store(app, 603, "1700000200000", null, 3, true);
        store(app, 604, "1700000000000", "1700000060000", 1, false);

        List<Integer> order = new ArrayList<>();
        for (Conversation c : MXUIEngine.getInstance().getChatManager().queryConversationList(app)) {
            order.add(c.getConversation_id());
        }
        assertEquals("[604, 602, 601, 603]", order.toString());
        assertEquals(3, MXAPI.getInstance(app).queryNetworkChatUnread(1));
        assertEquals(3, MXAPI.getInstance(app).queryNetworkSecretChatUnread(1));
    }
}
