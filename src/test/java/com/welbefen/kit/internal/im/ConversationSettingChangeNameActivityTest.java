package com.welbefen.kit.internal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;

import java.time.Duration;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/** Renaming a group from its settings: the server keeps the new name, a blank one is refused and never sent. */
@RunWith(RobolectricTestRunner.class)
public class ConversationSettingChangeNameActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
        SERVER.store().conversation(502).put("name", "Engineering"); // the seeded name, for later tests
    }

    public static void signIn(Application app, String login, String password) throws InterruptedException {
        KitTestSupport.signIn(app, login, password);
        // let the kit's calls after a sign-in (device, apps, titles) finish: left running, they reopen the
        // kit's stores with this test's Application during the next test class
        long until = System.currentTimeMillis() + 1500;
        KitTestSupport.await(() -> System.currentTimeMillis() > until);
    }

    @Test
    public void renamesGroupOnServerAndRefusesBlankName() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        signIn(app, "alice", "alice123");
        Intent intent = new Intent(app, ConversationSettingChangeNameActivity.class)
                .putExtra("Conversation_id", 502).putExtra("Conversation_name", "Engineering");
        Activity activity = Robolectric.buildActivity(ConversationSettingChangeNameActivity.class, intent).setup().get();
        EditText name = activity.findViewById(R.id.changed_name);
        assertEquals("Engineering", name.getText().toString());

        name.setText("   ");
        activity.findViewById(R.id.tv_sumbit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Engineering", SERVER.store().conversation(502).getString("name"));

        name.setText("Release team");
        activity.findViewById(R.id.tv_sumbit).performClick();
        // the screen closes 1200 ms after the server's answer
        assertTrue(KitTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return activity.isFinishing();
        }));
        assertEquals("Release team", SERVER.store().conversation(502).getString("name"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Release team", shadowOf(activity).getResultIntent().getStringExtra("Conversation_name"));
    }
}
