package com.welbefen.kit.internal.common.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.MXCollectionActivityTest;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.search.core.CommonSearchEngine;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The chat list's search (CommonSearchActivity with the chat's search types): typed text finds a
 * stored group conversation by name or a member's name and a stored message by its text; clearing
 * the box shows the tips again.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonSearchActivityTest {
    @ClassRule
    public static final stubserver.StubServerRule SERVER = new stubserver.StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void findsConversationAndMessage() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
        Conversation conversation = new Conversation();
        conversation.setConversation_id(502);
        conversation.setCurrent_user_id(101);
        conversation.setName("Engineering");
        conversation.setMulti_user("true");
        conversation.setInterlocutor_user_ids("102,103");
        DBStoreHelper store = DBStoreHelper.getInstance(app);
        // a member the contacts cache knows, as the search names members from it
        CachePerson carol = new CachePerson();
        carol.setPersonID(103);
        carol.setName("Carol Zhang");
        MXCacheEngine.getInstance(app).saveCachePerson(carol);
        store.insertLocalConversation(conversation);
        ConversationMessage message = new ConversationMessage();
        message.setMessage_id(9101);
        message.setConversation_id(502);
        message.setCurrent_user_id(101);
        message.setSender_id(102);
        message.setMessage_type("text_message");
        message.setBody_text("Release notes are ready");
        message.setCreated_at("1700000000000");
        store.insertLocalMessage(message);

        // as MXChatActivity's search button starts it
        Intent intent = new Intent(app, CommonSearchActivity.class).putStringArrayListExtra("search_types", new ArrayList<>(Arrays.asList(
                CommonSearchEngine.SEARCH_CONTACTS, CommonSearchEngine.SEARCH_CONVERSATION_MESSAGE, CommonSearchEngine.SEARCH_CONVERSATION,
                CommonSearchEngine.SEARCH_APPS, CommonSearchEngine.SEARCH_SUBSCRIBED_OCU, CommonSearchEngine.SEARCH_UNSUBSCRIBED_OCU)));
        CommonSearchEngine.getInstance().setShowResultNum(3);
        CommonSearchActivity activity = Robolectric.buildActivity(CommonSearchActivity.class, intent).setup().get();
        View results = activity.findViewById(R.id.mx_search_result_layout);

        ((EditText) activity.findViewById(R.id.search_input)).setText("Engineer");
        assertTrue(KitTestSupport.await(() -> results.getVisibility() == View.VISIBLE
                && MXCollectionActivityTest.texts(activity.findViewById(R.id.search_result_conversation)).contains("Engineering")));

        // a member's name matches whatever its case, and the hit shows under the conversation
        ((EditText) activity.findViewById(R.id.search_input)).setText("carol");
        assertTrue(KitTestSupport.await(() -> MXCollectionActivityTest.texts(activity.findViewById(R.id.search_result_conversation)).contains("Carol Zhang")));

        ((EditText) activity.findViewById(R.id.search_input)).setText("notes are");
        View messages = activity.findViewById(R.id.search_result_message);
        // the hit shows with its conversation; text more than 7 characters before the match is cut
        assertTrue(KitTestSupport.await(() -> messages.getVisibility() == View.VISIBLE
                && MXCollectionActivityTest.texts(messages).contains("notes are ready")));
        assertTrue(MXCollectionActivityTest.texts(messages).contains("Engineering"));

        ((EditText) activity.findViewById(R.id.search_input)).setText("");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.default_tips).getVisibility());
        assertEquals(View.GONE, results.getVisibility());
    }
}
