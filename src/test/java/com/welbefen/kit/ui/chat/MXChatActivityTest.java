package com.welbefen.kit.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.im.ConversationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The kit's chat list: alice's stored conversations, each with its unread count. */
@RunWith(RobolectricTestRunner.class)
public class MXChatActivityTest {

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private static void store(Application app, int id, String name, String userIds, int unread) {
        Conversation c = new Conversation();
        c.setConversation_id(id);
        c.setCurrent_user_id(101);
        c.setName(name);
        c.setInterlocutor_user_ids(userIds);
        c.setMulti_user(String.valueOf(userIds.split(",").length > 2));
        c.setUnread_messages_count(unread);
        c.setUpdate_at(String.valueOf(System.currentTimeMillis()));
        DBStoreHelper.getInstance(app).insertLocalConversation(c);
        DBStoreHelper.getInstance(app).updateConversationUnread(c, unread);
    }

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void listsConversationsWithUnreadCounts() throws Exception {
        Application app = KitTestSupport.setUp();
        UserIdentity identity = new UserIdentity();
        identity.setId(101);
        UserAccount alice = new UserAccount();
        alice.setAccount_id(1001);
        alice.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(alice);
        store(app, 501, "Bob Li", "101,102", 0);
        store(app, 502, "Engineering", "101,102,103", 2);

        MXChatActivity activity = Robolectric.buildActivity(MXChatActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        assertTrue(KitTestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        String shown = texts(rows);
        assertTrue(shown, shown.contains("Engineering") && shown.contains("Bob Li"));
        for (int i = 0; i < rows.getChildCount(); i++) {
            String row = texts(rows.getChildAt(i));
            List<String> parts = Arrays.asList(row.split("\n"));
            if (parts.contains("Engineering")) assertTrue(row, parts.contains("2"));
            if (parts.contains("Bob Li")) assertFalse(row, parts.contains("0") || parts.contains("2"));
        }
    }

    @Test
    public void aTappedRowOpensItsOrdinaryChat() throws Exception {
        Application app = KitTestSupport.setUp();
        UserIdentity identity = new UserIdentity();
        identity.setId(101);
        UserAccount alice = new UserAccount();
        alice.setAccount_id(1001);
        alice.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(alice);
        store(app, 501, "Bob Li", "101,102", 0);

        MXChatActivity activity = Robolectric.buildActivity(MXChatActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        assertTrue(KitTestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rows.getChildAt(0).findViewById(R.id.rl_root).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), started.getComponent().getClassName());
    }
}
