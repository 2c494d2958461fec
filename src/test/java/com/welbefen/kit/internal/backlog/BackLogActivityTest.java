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
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowDialog;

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

    /** Opens the "more" menu in the title bar and taps its edit row. */
    private static void tapEditInMenu(BackLogActivity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View more = screen.findViewById(R.id.title_right_more);
        assertTrue("the menu button doesn't show", more.isShown() && more.getWidth() > 0);
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, menu.getMeasuredWidth(), menu.getMeasuredHeight());
        ListView rows = menu.findViewById(R.id.list);
        View edit = rows.getChildAt(0);
        assertEquals(screen.getString(R.string.mx_backlog_edit), CirclePostTest.texts(edit).trim());
        rows.performItemClick(edit, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void leavingOrSavingAnEditShowsTheDetailTitle() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        CirclePostTest.signIn(app, "alice", "alice123");
        List<JSONObject> tasks = SERVER.store().kept("gtasks");
        tasks.clear();
        Intent create = new Intent(app, BackLogActivity.class)
                .putExtra(BackLogActivity.SHOW_MODEL_INTENT_KEY, BackLogActivity.MODEL_CREATE);
        BackLogActivity created = Robolectric.buildActivity(BackLogActivity.class, create).setup().get();
        ((EditText) created.findViewById(R.id.mx_backlog_title_edit_text)).setText("Send the report");
        tapBottomButton(created);
        assertTrue("not saved", KitTestSupport.await(() -> tasks.size() == 1));

        Intent detail = new Intent(app, BackLogActivity.class)
                .putExtra(BackLogActivity.SHOW_MODEL_INTENT_KEY, BackLogActivity.MODEL_DETAIL)
                .putExtra(BackLogActivity.PERSON_ID_INTENT_KEY, -99)
                .putExtra(BackLogActivity.SHOW_BACKLOG_ID_INTENT_KEY, tasks.get(0).getString("id"));
        BackLogActivity shown = Robolectric.buildActivity(BackLogActivity.class, detail).setup().get();
        TextView header = shown.findViewById(R.id.title_name);
        TextView title = shown.findViewById(R.id.mx_backlog_title_tv);
        assertTrue(KitTestSupport.await(() -> "Send the report".equals(title.getText().toString())));
        String detailTitle = shown.getString(R.string.mx_backlog_detail_title);

        tapEditInMenu(shown);
        assertEquals(shown.getString(R.string.mx_common_edit), header.getText().toString());
        shown.onBackPressed();
        assertEquals("back from editing", detailTitle, header.getText().toString());

        tapEditInMenu(shown);
        ((EditText) shown.findViewById(R.id.mx_backlog_title_edit_text)).setText("Send the final report");
        tapBottomButton(shown);
        assertTrue("not updated", KitTestSupport.await(() -> "Send the final report".equals(title.getText().toString())));
        assertEquals("after saving", detailTitle, header.getText().toString());
    }
}
