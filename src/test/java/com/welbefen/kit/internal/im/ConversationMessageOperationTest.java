package com.welbefen.kit.internal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.ui.chat.internal.ChatController;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServerRule;

/** alice's chat with bob (501): a pushed message shows and is read; unread counts; revoke, quote and @mention. */
@RunWith(RobolectricTestRunner.class)
public class ConversationMessageOperationTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;
    private ConversationActivity activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        activity = ChatTestSupport.openChat(app, "alice", "alice123", 501);
        list = activity.findViewById(R.id.listview);
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private void bobSays(String text) throws Exception {
        ChatTestSupport.bobSays(app, SERVER.store(), list, text);
    }

    private int rowOf(String body) {
        return ChatTestSupport.rowOf(list, body);
    }

    private List<CharSequence> longPress(int position) {
        return ChatTestSupport.longPress(list, position);
    }

    private void choose(List<CharSequence> items, int label) {
        ChatTestSupport.choose(items, app.getString(label));
    }

    private void send(String text) {
        activity.textContent.setText(text);
        activity.findViewById(R.id.send_btn).performClick();
    }

    private JSONObject lastOnServer() {
        List<JSONObject> messages = SERVER.store().messagesOf(501);
        return messages.get(messages.size() - 1);
    }

    @Test
    public void pushedMessageShowsAndOnlyOwnMessagesAreRevoked() throws Exception {
        bobSays("are you there?");
        // read while the chat is open: the server hears alice's receipt
        JSONObject received = SERVER.store().messagesOf(501).stream().filter(m -> "are you there?".equals(m.getString("body"))).findFirst().get();
        assertTrue(KitTestSupport.await(() -> received.getJSONArray("readBy") != null && received.getJSONArray("readBy").contains(101)));
        String row = ChatTestSupport.rowText(list, rowOf("are you there?"));
        assertTrue(row, row.contains("are you there?"));
        assertFalse(longPress(rowOf("are you there?")).contains(app.getString(R.string.mx_ask_cancel_conversation_message)));

        send("wrong chat, sorry");
        assertTrue(KitTestSupport.await(() -> "wrong chat, sorry".equals(lastOnServer().getString("body"))));
        assertTrue(KitTestSupport.await(() -> ChatTestSupport.shown(list).get(rowOf("wrong chat, sorry")).getMessageSendState() == 0));
        List<CharSequence> items = longPress(rowOf("wrong chat, sorry"));
        choose(items, R.string.mx_ask_cancel_conversation_message);
        assertTrue(KitTestSupport.await(() -> "revoked_message".equals(lastOnServer().getString("messageType"))));
        assertTrue(KitTestSupport.await(() -> ChatTestSupport.shown(list).stream().anyMatch(m -> "revoked_message".equals(m.getMessage_type()))));
    }

    @Test
    public void openConversationKeepsNoUnreadCount() throws Exception {
        DBStoreHelper db = DBStoreHelper.getInstance(app);
        db.updateConversationUnread(db.queryConversationByID(501, 101), 3);
        db.updateConversationUnread(ChatTestSupport.storedConversation(app, 502, "101,102,103", true), 2);
        ChatController.getInstance().refreshChatList(app);
        assertTrue(KitTestSupport.await(() -> db.getConversationUnreadMessageCount(501, 101) == 0));
        assertEquals(2, db.getConversationUnreadMessageCount(502, 101));
        assertEquals(2, db.getConversationTotalUnreadMessageCount(101));
    }

    @Test
    public void quotedReplyCarriesTheQuotedMessage() throws Exception {
        bobSays("lunch at noon?");
        choose(longPress(rowOf("lunch at noon?")), R.string.mx_conversation_quote);
        assertEquals(View.VISIBLE, activity.quoteView.getVisibility());

        send("yes");
        assertTrue(KitTestSupport.await(() -> lastOnServer().getString("body").endsWith("\nyes")));
        assertTrue(lastOnServer().getString("body"), lastOnServer().getString("body").contains("lunch at noon?"));
        assertEquals(View.GONE, activity.quoteView.getVisibility());
    }

    @Test
    public void mentionPicksAMemberIntoTheText() throws Exception {
        ChatTestSupport.cacheMembers(app);

        activity.findViewById(R.id.more_btn).performClick();
        activity.findViewById(R.id.more_at).performClick();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        ConversationAtPersonActivity picker = Robolectric.buildActivity(ConversationAtPersonActivity.class, open).setup().get();
        ListView members = picker.findViewById(R.id.contact_list);
        shadowOf(members).performItemClick(0);
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals("@Bob Li ", activity.textContent.getText().toString());
        send(activity.textContent.getText() + "please review");
        assertTrue(KitTestSupport.await(() -> "@Bob Li please review".equals(lastOnServer().getString("body"))));
    }

    @Test
    public void mentionSearchThatFindsAMemberAfterOneThatDidNotShowsNoEmptyNotice() throws Exception {
        ChatTestSupport.cacheMembers(app);
        activity.findViewById(R.id.more_btn).performClick();
        activity.findViewById(R.id.more_at).performClick();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        ConversationAtPersonActivity picker = Robolectric.buildActivity(ConversationAtPersonActivity.class, open).setup().get();
        ListView members = picker.findViewById(R.id.contact_list);
        EditText search = picker.findViewById(R.id.search).findViewById(R.id.tv_editext);
        search.setText("Zed");
        assertTrue(KitTestSupport.await(() -> picker.findViewById(R.id.nodata).isShown()));
        search.setText("Bob");
        assertTrue(KitTestSupport.await(() -> ((HeaderViewListAdapter) members.getAdapter()).getWrappedAdapter().getCount() == 1));
        assertFalse(picker.findViewById(R.id.nodata).isShown());
        assertFalse(picker.findViewById(R.id.tv_nodata).isShown());
    }
}
