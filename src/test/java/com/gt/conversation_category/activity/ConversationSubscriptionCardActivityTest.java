package com.gt.conversation_category.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.gt.module_chat.ui.MessagesTabHost;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;

/**
 * The "Company news" subscription category of alice, as the messages tab opens it: its cards
 * (/conversationCategory/converationSubscriptionCard) and its conversations
 * (/conversationCategory/conversationCategoryMain, from the cards' list button).
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationSubscriptionCardActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void signIn() throws Exception {
        app = KitTestSupport.setUp();
        MessagesTabHost.signIn(app, "alice", "alice123");
        MessagesTabHost.sync(app);
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void aCardOpensItsAppWithTheParametersTheServerGivesForIt() throws InterruptedException {
        ARouter.getInstance().build("/conversationCategory/converationSubscriptionCard").withString("conversation_name", "Company news")
                .withString("catalog_id", "7").withString("catalog_name", "Company news").navigation();
        Activity cards = open(ConversationSubscriptionCardActivity.class);
        RecyclerView list = find(cards.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(KitTestSupport.await(() -> texts(list).contains("Plant output up 8%")));
        assertTrue(texts(list).contains("Daily report"));

        // the card asks the server for its open parameters (pm1), then opens its app with them
        textView(list, "Plant output up 8%").performClick();
        Intent app = awaitStarted();
        assertTrue(app.toString(), app.toUri(0).contains("F-17"));
    }

    @Test
    public void theCardsListButtonListsTheCategorysConversations() throws InterruptedException {
        ARouter.getInstance().build("/conversationCategory/converationSubscriptionCard").withString("conversation_name", "Company news")
                .withString("catalog_id", "7").navigation();
        Activity cards = open(ConversationSubscriptionCardActivity.class);
        assertTrue(cards.findViewById(com.gt.library.widget.R.id.cl_right).performClick());

        Activity category = open(ConversationCategoryActivity.class);
        RecyclerView list = find(category.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(KitTestSupport.await(() -> texts(list).contains("Daily report")));
        assertTrue(texts(category.getWindow().getDecorView()).contains("Company news"));
    }

    /** Builds the screen the last route or tap started. */
    private <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        Intent intent = awaitStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private Intent awaitStarted() throws InterruptedException {
        Intent[] next = {null};
        assertTrue(KitTestSupport.await(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        return next[0];
    }

    private static List<String> texts(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        assertNotNull(view);
        return null;
    }
}
