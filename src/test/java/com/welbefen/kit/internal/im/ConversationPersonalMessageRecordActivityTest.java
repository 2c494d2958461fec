package com.welbefen.kit.internal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching a group's history by member: only bob's own messages, system notes left out, newest first. */
@RunWith(RobolectricTestRunner.class)
public class ConversationPersonalMessageRecordActivityTest {
    private static final int USER_ID = 101;

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void listsOneMembersMessagesNewestFirst() {
        Application app = KitTestSupport.setUp();
        UserIdentity identity = new UserIdentity();
        identity.setId(USER_ID);
        UserAccount user = new UserAccount();
        user.setAccount_id(1001);
        user.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(user);
        Conversation conversation = new Conversation();
        conversation.setConversation_id(502);
        conversation.setCurrent_user_id(USER_ID);
        conversation.setInterlocutor_user_ids("101,102,103");
        DBStoreHelper store = DBStoreHelper.getInstance(app);
        store.insertLocalConversation(conversation);
        Object[][] rows = {{102, "first from bob", "false"}, {103, "from carol", "false"},
                {102, "bob joined", "true"}, {102, "second from bob", "false"}};
        for (int i = 0; i < rows.length; i++) {
            ConversationMessage message = new ConversationMessage();
            message.setMessage_id(9301 + i);
            message.setConversation_id(502);
            message.setCurrent_user_id(USER_ID);
            message.setSender_id((Integer) rows[i][0]);
            message.setMessage_type("text_message");
            message.setBody_text((String) rows[i][1]);
            message.setSystem((String) rows[i][2]);
            message.setCreated_at(String.valueOf(1700000000000L + i * 60000L));
            store.insertLocalMessage(message);
        }

        Intent intent = new Intent(app, ConversationPersonalMessageRecordActivity.class).putExtra("ConversationID", 502)
                .putExtra("userId", 102).putExtra("search_personal_name", "Bob Li");
        Activity activity = Robolectric.buildActivity(ConversationPersonalMessageRecordActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.personal_chat_record_list_view);
        assertEquals(2, list.getAdapter().getCount());
        String first = texts(list.getAdapter().getView(0, null, list));
        assertTrue(first, first.contains("second from bob") && first.contains("Bob Li"));
        assertTrue(texts(list.getAdapter().getView(1, null, list)).contains("first from bob"));
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
