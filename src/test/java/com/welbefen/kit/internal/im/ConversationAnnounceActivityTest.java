package com.welbefen.kit.internal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServerRule;

/** The group's creator publishes an announcement; publishing the unchanged text again sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class ConversationAnnounceActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private static Activity open(Application app, String announcement) {
        Conversation conversation = new Conversation();
        conversation.setConversation_id(502);
        conversation.setCreator_id(101);
        Intent intent = new Intent(app, ConversationAnnounceActivity.class)
                .putExtra("conversation_key", conversation).putExtra("Conversation_id", 502)
                .putExtra("Conversation_creator_id", 101).putExtra("Conversation_name", announcement);
        return Robolectric.buildActivity(ConversationAnnounceActivity.class, intent).setup().get();
    }

    @Test
    public void creatorPublishesAnnouncementOnceNotTwice() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        ConversationSettingChangeNameActivityTest.signIn(app, "alice", "alice123");
        int before = SERVER.store().messagesOf(502).size();

        Activity activity = open(app, "");
        ((EditText) activity.findViewById(R.id.et_mx_conversation_announce_content)).setText("Release on Friday");
        activity.findViewById(R.id.tv_right_content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        assertTrue(KitTestSupport.await(activity::isFinishing));
        assertEquals(before + 1, SERVER.store().messagesOf(502).size());
        assertEquals("Release on Friday", shadowOf(activity).getResultIntent().getStringExtra("Conversation_announce"));
        List<ConversationMessage> stored = DBStoreHelper.getInstance(app).queryMessageList(502, 101, 20);
        assertEquals("Release on Friday", stored.get(stored.size() - 1).getBody_text());

        // the creator opens it again: the first click switches to editing, the second finds no change
        Activity again = open(app, "Release on Friday");
        again.findViewById(R.id.tv_right_content).performClick();
        again.findViewById(R.id.tv_right_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, SERVER.store().messagesOf(502).size());
        assertTrue(!again.isFinishing());
    }

    @Test
    public void theCounterFollowsTheTextDownToEmpty() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        ConversationSettingChangeNameActivityTest.signIn(app, "alice", "alice123");
        Activity activity = open(app, "");
        EditText content = activity.findViewById(R.id.et_mx_conversation_announce_content);
        TextView counter = activity.findViewById(R.id.tv_sizenumber);
        content.setText("Release on Friday");
        assertEquals("17/500", counter.getText().toString());
        content.setText("");
        assertEquals("0/500", counter.getText().toString());
    }
}
