package com.gt.conversation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.gt.module_chat.ui.MessagesTabHost;

import com.alibaba.fastjson.JSONObject;
import com.gt.conversation.R;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;

/** The newer chat screen on alice's chat with bob, as the server synced it. */
@RunWith(RobolectricTestRunner.class)
public class NewConversationActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void showsTheChatsMessagesAndSendsATextThatReachesTheServer() throws Exception {
        Application app = KitTestSupport.setUp();
        MessagesTabHost.signIn(app, "alice", "alice123");
        MessagesTabHost.sync(app);
        Conversation chat = DBStoreHelper.getInstance(app).queryConversationByID(501, 101);
        NewConversationActivity screen = Robolectric.buildActivity(NewConversationActivity.class,
                new Intent(app, NewConversationActivity.class).putExtra("conversation_object", chat)).setup().get();
        View list = screen.findViewById(R.id.recycler_view);
        assertTrue(KitTestSupport.await(() -> texts(list).contains("Hi Alice")));
        assertTrue(texts(screen.findViewById(R.id.app_titlebar)).contains("Bob Li"));

        ((EditText) screen.findViewById(R.id.message_content_et)).setText("See you at ten");
        screen.findViewById(R.id.message_send_btn).performClick();

        assertTrue(KitTestSupport.await(() -> {
            List<JSONObject> messages = SERVER.store().messagesOf(501);
            JSONObject last = messages.get(messages.size() - 1);
            return "See you at ten".equals(last.getString("body")) && last.getIntValue("senderId") == 101;
        }));
        assertTrue(KitTestSupport.await(() -> texts(list).contains("See you at ten")));
        assertEquals("", ((EditText) screen.findViewById(R.id.message_content_et)).getText().toString());
    }

    @Test
    public void showsAFileStillMarkedSendingThatNoUploadHolds() throws Exception {
        Application app = KitTestSupport.setUp();
        MessagesTabHost.signIn(app, "alice", "alice123");
        MessagesTabHost.sync(app);
        DBStoreHelper db = DBStoreHelper.getInstance(app);
        ConversationMessage file = new ConversationMessage(); // as a restart finds a file whose upload was cut off
        file.setConversation_id(501);
        file.setCurrent_user_id(101);
        file.setSender_id(101);
        file.setMessage_type(ConversationMessage.MESSAGE_TYPE_FILE);
        file.setName("plan.pdf");
        file.setCreated_at(db.queryLastMessageByConversation(501, 101).getCreated_at());
        file.setMessageSendState(ConversationMessage.MESSAGE_STATE_SENDING);
        db.insertLocalMessage(file);
        NewConversationActivity screen = Robolectric.buildActivity(NewConversationActivity.class,
                new Intent(app, NewConversationActivity.class).putExtra("conversation_object", db.queryConversationByID(501, 101))).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(KitTestSupport.await(() -> { // the newest row may lie below the screen
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts(list).contains("plan.pdf");
        }));
    }

    private static List<String> texts(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\u00a0', ' ').trim()); // the chat shows spaces as no-break spaces
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
