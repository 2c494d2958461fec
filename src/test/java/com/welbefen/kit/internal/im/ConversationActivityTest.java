package com.welbefen.kit.internal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gt.library.widget.view.AppTitleBar;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The chat screen opened with a stored conversation: its title, its stored message, and a send. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {
    @ClassRule
    public static final stubserver.StubServerRule SERVER = new stubserver.StubServerRule();

    private static final int USER_ID = 7;
    private static final int CONVERSATION_ID = 501;

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void showsConversationAndStoresSentText() {
        Application app = KitTestSupport.setUp();
        UserIdentity identity = new UserIdentity();
        identity.setId(USER_ID);
        UserAccount user = new UserAccount();
        user.setAccount_id(1);
        user.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(user);

        Conversation conversation = new Conversation();
        conversation.setConversation_id(CONVERSATION_ID);
        conversation.setCurrent_user_id(USER_ID);
        conversation.setName("Project team");
        DBStoreHelper store = DBStoreHelper.getInstance(app);
        store.insertLocalConversation(conversation);
        ConversationMessage stored = new ConversationMessage();
        stored.setMessage_id(9001);
        stored.setConversation_id(CONVERSATION_ID);
        stored.setCurrent_user_id(USER_ID);
        stored.setSender_id(USER_ID);
        stored.setMessage_type("text_message");
        stored.setBody_text("hello from yesterday");
        stored.setCreated_at("1700000000000");
        store.insertLocalMessage(stored);

        Intent intent = new Intent(app, ConversationActivity.class).putExtra("conversation_object", conversation);
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AppTitleBar title = activity.findViewById(R.id.app_titlebar);
        assertEquals("Project team", title.getTvTitle().getText().toString());
        ListView list = activity.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        String row = texts(list.getAdapter().getView(0, null, list));
        assertTrue(row, row.contains("hello from yesterday"));

        activity.textContent.setText("see you at ten");
        activity.findViewById(R.id.send_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getAdapter().getCount());
        List<ConversationMessage> messages = store.queryMessageList(CONVERSATION_ID, USER_ID, 20);
        assertEquals(2, messages.size());
        assertEquals("see you at ten", messages.get(1).getBody_text());
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText().toString().replace('\u00a0', ' ')).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
