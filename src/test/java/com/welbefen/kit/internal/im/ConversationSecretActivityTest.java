package com.welbefen.kit.internal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.im.adapter.SecretChatTimerViewUpdate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A secret chat opened from the chat list: a read text message whose timer ran out (30 s for up to
 * 50 characters) is gone from the screen and the store; one read 10 s ago and an unread one stay.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationSecretActivityTest {
    private static final int USER_ID = 101;

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void destroysReadMessagesWhoseTimeRanOut() {
        Application app = KitTestSupport.setUp();
        UserIdentity identity = new UserIdentity();
        identity.setId(USER_ID);
        UserAccount user = new UserAccount();
        user.setAccount_id(1001);
        user.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(user);
        Conversation conversation = new Conversation();
        conversation.setConversation_id(501);
        conversation.setCurrent_user_id(USER_ID);
        conversation.setName("Bob Li");
        conversation.setIs_secret_chat("true");
        DBStoreHelper store = DBStoreHelper.getInstance(app);
        store.insertLocalConversation(conversation);
        long now = System.currentTimeMillis();
        long[] readAt = {now - 60000, now - 10000, 0};
        for (int i = 0; i < readAt.length; i++) {
            ConversationMessage message = new ConversationMessage();
            message.setMessage_id(9101 + i);
            message.setConversation_id(501);
            message.setCurrent_user_id(USER_ID);
            message.setSender_id(102);
            message.setMessage_type("text_message");
            message.setBody_text("secret " + i);
            message.setCreated_at(String.valueOf(now - 120000 + i * 1000L));
            message.setIs_secret_chat("true");
            message.setUnread(readAt[i] == 0);
            message.setMarkReadTime(readAt[i]);
            store.insertLocalMessage(message);
        }

        Intent intent = new Intent(app, ConversationSecretActivity.class)
                .putExtra("mxkit_from_secret_chat", true).putExtra("conversation_object", conversation);
        ConversationSecretActivity activity = Robolectric.buildActivity(ConversationSecretActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        List<String> left = new ArrayList<>();
        for (ConversationMessage m : store.queryMessageList(501, USER_ID, 20)) left.add(m.getBody_text());
        assertEquals("[secret 1, secret 2]", left.toString());
    }

    /** The rows' countdown texts are let go with the closed chat: none of them is kept for later ticks. */
    @Test
    public void aClosedSecretChatLeavesNoCountdownTextBehind() throws Exception {
        Application app = KitTestSupport.setUp();
        UserIdentity identity = new UserIdentity();
        identity.setId(USER_ID);
        UserAccount user = new UserAccount();
        user.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(user);
        Conversation conversation = new Conversation();
        conversation.setConversation_id(502);
        conversation.setCurrent_user_id(USER_ID);
        conversation.setName("Bob Li");
        conversation.setIs_secret_chat("true");
        DBStoreHelper.getInstance(app).insertLocalConversation(conversation);
        ConversationMessage message = new ConversationMessage();
        message.setMessage_id(9201);
        message.setConversation_id(502);
        message.setCurrent_user_id(USER_ID);
        message.setSender_id(102);
        message.setMessage_type("text_message");
        message.setBody_text("see you at 3");
        message.setCreated_at(String.valueOf(System.currentTimeMillis()));
        message.setIs_secret_chat("true");
        message.setMarkReadTime(System.currentTimeMillis());
        DBStoreHelper.getInstance(app).insertLocalMessage(message);

        Intent intent = new Intent(app, ConversationSecretActivity.class)
                .putExtra("mxkit_from_secret_chat", true).putExtra("conversation_object", conversation);
        ActivityController<ConversationSecretActivity> chat = Robolectric.buildActivity(ConversationSecretActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Map<Integer, Object> countdowns = ReflectionHelpers.getField(SecretChatTimerViewUpdate.getInstance(), "timerVOMap");
        assertTrue(countdowns.containsKey(9201));

        chat.pause().stop().destroy();
        assertFalse(countdowns.containsKey(9201));
    }
}
