package com.welbefen.kit.internal.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.ui.circle.MXCircleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServerRule;

/** Alice posts a text to the work circle as the circle's "new message" opens it, and sees it in the feed. */
@RunWith(RobolectricTestRunner.class)
public class CirclePostTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = KitTestSupport.setUp();
        signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    static void signIn(Application app, String login, String password) throws InterruptedException {
        final boolean[] done = new boolean[1];
        MXKit.getInstance().loginMXKit(app, login, password, null, null, null, null, new MXKit.MXKitLoginListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFail(MXError e) {
                throw new AssertionError(e.getMessage());
            }

            @Override
            public void onSMSVerify() {
            }
        });
        assertTrue("not signed in", KitTestSupport.await(() -> done[0]));
    }

    @Test
    public void postedTextShowsInFeed() throws InterruptedException {
        List<JSONObject> posts = SERVER.store().kept("circle_messages");
        Intent intent = new Intent(app, NewMessageTextActivity.class)
                .putExtra("is_need_send_contact", true)
                .putExtra("SELECTED_ITEM_NAME", "Post");
        NewMessageTextActivity post = Robolectric.buildActivity(NewMessageTextActivity.class, intent).setup().get();
        assertEquals("All staff", ((TextView) post.findViewById(R.id.sendto)).getText().toString());

        // empty text: nothing is sent
        post.findViewById(R.id.title_right_button).performClick();
        confirmMainGroup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, posts.size());

        post.textContent.setText("Lunch at 12");
        post.findViewById(R.id.title_right_button).performClick();
        confirmMainGroup();
        assertTrue("not posted", KitTestSupport.await(() -> posts.size() == 1));
        assertEquals("Lunch at 12", posts.get(0).getJSONObject("body").getString("plain"));
        assertEquals(21, posts.get(0).getIntValue("group_id"));
        assertTrue(KitTestSupport.await(post::isFinishing));

        MXCircleActivity circle = Robolectric.buildActivity(MXCircleActivity.class).setup().get();
        ListView list = circle.findViewById(R.id.swipe_target);
        assertTrue("feed empty", KitTestSupport.await(() -> list.getAdapter().getCount() > 1));
        String row = texts(list.getAdapter().getView(1, null, list));
        assertTrue(row, row.contains("Lunch at 12"));
    }

    static void confirmMainGroup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialog_ok) != null) {
            dialog.findViewById(R.id.dialog_ok).performClick();
        }
    }

    static String texts(View view) {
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
