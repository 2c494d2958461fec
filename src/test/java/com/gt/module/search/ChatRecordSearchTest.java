package com.gt.module.search;

import static com.gt.module.address_crumbs.AddressCrumbTest.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.search.ui.NewChatRecordResultActivity;
import com.gt.module.search.ui.NewSearchChatRecordActivity;
import com.gt.module.search.viewmodel.searchlist.ItemSearchDefauleMessageRecordViewModel;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.common.bean.im.Conversation;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.gt.module_chat.ui.MessagesTabHost;
import stubserver.StubServerRule;

/** Alice searches her chat records for "engineering" and opens the group at the matching message. */
@RunWith(RobolectricTestRunner.class)
public class ChatRecordSearchTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        LeafTestSupport.signIn(app, "alice", "alice123");
        MessagesTabHost.sync(app); // her conversations and messages, as the app's start syncs them
    }

    @After
    public void tearDown() {
        LeafTestSupport.tearDown();
    }

    @Test
    public void findsTheGroupsMessage() throws Exception {
        // what the global search's chat-record section opens with its keyword ("more")
        ARouter.getInstance().build("/search_chat/new_record")
                .withString(ItemSearchDefauleMessageRecordViewModel.CONVERSATION_SEARCH_CONDITION_KEY, "engineering")
                .withInt(ItemSearchDefauleMessageRecordViewModel.CONVERSATION_SEARCH_TYPE_KEY, ItemSearchDefauleMessageRecordViewModel.CONVERSATION_SEARCH_TYPE_CONVERSATION_MESSAGE)
                .navigation();
        NewSearchChatRecordActivity records = LeafTestSupport.startedActivity(app, NewSearchChatRecordActivity.class);
        View screen = records.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> textView(screen, "Engineering") != null));
        View group = textView(screen, "Engineering");
        while (!group.hasOnClickListeners()) group = (View) group.getParent();
        Intent[] opened = new Intent[1];
        group.performClick();

        // one message matched: the row opens the group's chat at that message
        assertTrue(LeafTestSupport.await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals("com.welbefen.kit.internal.im.ConversationActivity", opened[0].getComponent().getClassName());
        Conversation chat = (Conversation) opened[0].getSerializableExtra("conversation_object");
        assertEquals(502, chat.getConversation_id());
        assertTrue(chat.isSearchResult());
        assertTrue(chat.getLast_msg_row_id() > 0);
    }

    /** Two of the group's messages match: its row opens their list, whose box takes the group's name before the key. */
    @Test
    public void theGroupsRecordsFindTheKeyAfterItsName() throws Exception {
        SERVER.store().addMessage(502, 102, "Welcome aboard, Alice", "text_message");
        MessagesTabHost.sync(app);
        ARouter.getInstance().build("/search_chat/new_record")
                .withString(ItemSearchDefauleMessageRecordViewModel.CONVERSATION_SEARCH_CONDITION_KEY, "welcome")
                .withInt(ItemSearchDefauleMessageRecordViewModel.CONVERSATION_SEARCH_TYPE_KEY, ItemSearchDefauleMessageRecordViewModel.CONVERSATION_SEARCH_TYPE_CONVERSATION_MESSAGE)
                .navigation();
        View screen = LeafTestSupport.startedActivity(app, NewSearchChatRecordActivity.class).getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> textView(screen, "Engineering") != null));
        View group = textView(screen, "Engineering");
        while (!group.hasOnClickListeners()) group = (View) group.getParent();
        group.performClick();
        NewChatRecordResultActivity records = LeafTestSupport.startedActivity(app, NewChatRecordResultActivity.class);
        View found = records.getWindow().getDecorView();
        android.widget.EditText box = ((com.gt.library.widget.search.SearchLayout) records.findViewById(R.id.search)).editextView;
        box.setText("zzz");
        assertTrue(LeafTestSupport.shownTexts(found).toString(), LeafTestSupport.await(() -> textView(found, "Welcome aboard, Alice") == null));
        box.setText("Engineering welcome");
        assertTrue(LeafTestSupport.shownTexts(found).toString(), LeafTestSupport.await(() -> textView(found, "Welcome aboard, Alice") != null
                && textView(found, "Welcome to the engineering group") != null));
    }
}
