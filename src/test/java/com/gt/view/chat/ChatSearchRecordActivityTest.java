package com.gt.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.gt.viewmodel.chat.ChatSearchRecordViewModel;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ActivitySearchChatRecordBinding;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.im.ConversationSearchByDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Searching a chat's history by text, then opening the search by date with the chat's message days. */
@RunWith(RobolectricTestRunner.class)
public class ChatSearchRecordActivityTest {
    private static final int USER_ID = 101;

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void findsTextAndOpensSearchByDate() throws InterruptedException {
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
        String[] texts = {"The budget is approved", "Lunch at noon"};
        for (int i = 0; i < texts.length; i++) {
            ConversationMessage message = new ConversationMessage();
            message.setMessage_id(9001 + i);
            message.setConversation_id(502);
            message.setCurrent_user_id(USER_ID);
            message.setSender_id(102);
            message.setMessage_type("text_message");
            message.setBody_text(texts[i]);
            message.setCreated_at(String.valueOf(1700000000000L + i * 60000L));
            store.insertLocalMessage(message);
        }

        Intent intent = new Intent(app, ChatSearchRecordActivity.class).putExtra("Conversation_id", 502);
        Activity activity = Robolectric.buildActivity(ChatSearchRecordActivity.class, intent).setup().get();
        ChatSearchRecordViewModel model = ReflectionHelpers.getField(activity, "viewModel");
        ActivitySearchChatRecordBinding binding = ReflectionHelpers.getField(activity, "binding");
        binding.search.editextView.setText("Budget");
        assertTrue(KitTestSupport.await(() -> model.observableListRecord.size() == 1));

        binding.mxConversationSearchByDate.performClick();
        Intent byDate = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationSearchByDate.class.getName(), byDate.getComponent().getClassName());
        Activity dates = Robolectric.buildActivity(ConversationSearchByDate.class, byDate).setup().get();
        ListView months = dates.findViewById(R.id.simple_calendar_list);
        assertTrue(months.getAdapter() != null && months.getAdapter().getCount() >= 1);
    }
}
