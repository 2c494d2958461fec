package com.welbefen.kit.internal.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.CirclePostTest;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.im.ConversationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/** From bob's details alice lists the group chats she shares with him and opens one. */
@RunWith(RobolectricTestRunner.class)
public class CorporateChatUITest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        CirclePostTest.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void sharedGroupChatsOpen() throws InterruptedException {
        Intent intent = new Intent(app, ContactDetailActivity.class).putExtra(ContactDetailActivity.CONTACT_PERSON_ID, 102);
        ContactDetailActivity bob = Robolectric.buildActivity(ContactDetailActivity.class, intent).setup().get();
        assertTrue(KitTestSupport.await(() -> "Bob Li".equals(((TextView) bob.findViewById(R.id.person_name)).getText().toString())));
        KitTestSupport.tapShown(bob, R.id.btnCorporateChat);
        Intent common = shadowOf(bob).getNextStartedActivity();
        assertEquals(CorporateChatUI.class.getName(), common.getComponent().getClassName());

        CorporateChatUI a = Robolectric.buildActivity(CorporateChatUI.class, common).setup().get();
        ListView list = a.findViewById(R.id.list);
        // 502 "Engineering" has all three; 501 is alice and bob alone, no group
        assertTrue(KitTestSupport.await(() -> list.getAdapter().getCount() == 2)); // the chat and the count footer
        assertTrue(CirclePostTest.texts(list.getAdapter().getView(0, null, list)).contains("Engineering"));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(KitTestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(502, ((Conversation) chat.getSerializableExtra("conversation_object")).getConversation_id());
    }
}
