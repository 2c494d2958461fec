package cn.gt.module_chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.gt.module_chat.R;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.im.ConversationActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;

/** The newer messages tab (/newChatMessage/messageList) on alice's synced conversations. */
@RunWith(RobolectricTestRunner.class)
public class NewConversationListFragmentTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void listsTheConversationsAndOpensOne() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        MessagesTabHost.signIn(app, "alice", "alice123");
        MessagesTabHost.sync(app);
        Fragment tab = MessagesTabHost.open("/newChatMessage/messageList");
        RecyclerView list = tab.getView().findViewById(R.id.swiperecyclerview);
        assertTrue(KitTestSupport.await(() -> rows(list).size() == 3));
        assertTrue(rows(list).toString(), rows(list).contains("Bob Li 1"));

        View bob = list.getChildAt(rows(list).indexOf("Bob Li 1"));
        assertTrue(bob.findViewById(com.welbefen.kit.R.id.rl_root).performClick());
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(501, ((Conversation) chat.getSerializableExtra("conversation_object")).getConversation_id());
    }

    /** Each row as "name[ unread count]". */
    private static List<String> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView count = row.findViewById(com.welbefen.kit.R.id.sms_num);
            String name = ((TextView) row.findViewById(com.welbefen.kit.R.id.conversation_name)).getText().toString();
            out.add(count.getVisibility() == View.VISIBLE ? name + " " + count.getText() : name);
        }
        return out;
    }
}
