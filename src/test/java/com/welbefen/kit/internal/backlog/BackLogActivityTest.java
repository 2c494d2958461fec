package com.welbefen.kit.internal.backlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.CirclePostTest;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServerRule;

/**
 * The backlog screen: a new item is saved (not without a title), then opened by its id as the
 * workbench opens it, shows its title and is marked done.
 */
@RunWith(RobolectricTestRunner.class)
public class BackLogActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    /** Taps the bottom button where its label shows, as a user does. */
    private static void tapBottomButton(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView label = screen.findViewById(R.id.mx_backlog_bottom_btn_text);
        assertTrue("the button's label doesn't show", label.isShown() && label.getWidth() > 0 && label.getHeight() > 0 && label.length() > 0);
        View target = label;
        while (!target.hasOnClickListeners()) target = (View) target.getParent();
        target.performClick();
    }

    @Test
    public void createOpenAndFinishItem() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        CirclePostTest.signIn(app, "alice", "alice123");
        List<JSONObject> tasks = SERVER.store().kept("gtasks");
        tasks.clear();

        Intent create = new Intent(app, BackLogActivity.class)
                .putExtra(BackLogActivity.SHOW_MODEL_INTENT_KEY, BackLogActivity.MODEL_CREATE);
        BackLogActivity screen = Robolectric.buildActivity(BackLogActivity.class, create).setup().get();
        tapBottomButton(screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no title: nothing saved", 0, tasks.size());
        ((EditText) screen.findViewById(R.id.mx_backlog_title_edit_text)).setText("Send the report");
        tapBottomButton(screen);
        assertTrue("not saved", KitTestSupport.await(() -> tasks.size() == 1 && screen.isFinishing()));

        Intent detail = new Intent(app, BackLogActivity.class)
                .putExtra(BackLogActivity.SHOW_MODEL_INTENT_KEY, BackLogActivity.MODEL_DETAIL)
                .putExtra(BackLogActivity.PERSON_ID_INTENT_KEY, -99)
                .putExtra(BackLogActivity.SHOW_BACKLOG_ID_INTENT_KEY, tasks.get(0).getString("id"));
        BackLogActivity shown = Robolectric.buildActivity(BackLogActivity.class, detail).setup().get();
        TextView title = shown.findViewById(R.id.mx_backlog_title_tv);
        assertTrue("title not shown", KitTestSupport.await(() -> "Send the report".equals(title.getText().toString())));
        tapBottomButton(shown);
        assertTrue("not marked done", KitTestSupport.await(() -> tasks.get(0).getBooleanValue("completed")));
    }
}
