package com.welbefen.kit.internal.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.circle.WBNewTaskItemPO;
import com.welbefen.kit.internal.common.bean.circle.WBVoteOptionPO;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.circle.MXCircleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;

/**
 * Alice posts to the work circle as the circle's "new" menu opens the screens: a text (seen in the
 * feed afterwards), a poll and a task; what is missing (text, a second option, a stop time, a
 * subject) keeps the post from going out; the feed's paging and merge of new posts.
 */
@RunWith(RobolectricTestRunner.class)
public class CirclePostTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = KitTestSupport.setUp();
        signIn(app, "alice", "alice123");
        SERVER.store().kept("circle_messages").clear();
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    public static void signIn(Application app, String login, String password) throws InterruptedException {
        // answers to requests an earlier test class left running (with its own user's token) land
        // first, so that their token handling can't cross this sign-in
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        KitTestSupport.signIn(app, login, password);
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

    /** A poll needs two options and a stop time still ahead before it is sent; then it goes out with its options. */
    @Test
    public void postedPollCarriesItsOptions() throws InterruptedException {
        List<JSONObject> posts = SERVER.store().kept("circle_messages");
        Intent intent = new Intent(app, NewMessagePollActivity.class).putExtra("is_need_send_contact", true);
        NewMessagePollActivity poll = Robolectric.buildActivity(NewMessagePollActivity.class, intent).setup().get();
        ((EditText) poll.findViewById(R.id.poll_theme)).setText("Team lunch?");
        addOption(poll, "Pizza");
        poll.findViewById(R.id.title_right_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        addOption(poll, "Sushi");
        poll.findViewById(R.id.title_right_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("one option or no stop time: nothing sent", 0, posts.size());

        pickStopTime(poll, 0, 0); // today at 0:00, already past
        poll.findViewById(R.id.title_right_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("stop time past: nothing sent", 0, posts.size());
        pickStopTime(poll, 1, -1); // tomorrow
        poll.findViewById(R.id.title_right_button).performClick();
        confirmMainGroup();
        assertTrue("not posted", KitTestSupport.await(() -> posts.size() == 1));
        JSONObject sent = posts.get(0).getJSONArray("attachments").getJSONObject(0);
        assertEquals("Team lunch?", sent.getString("title"));
        assertEquals("Sushi", sent.getJSONArray("options").getJSONObject(1).getString("name"));
        assertTrue(sent.getString("end_date"), sent.getString("end_date").startsWith("20"));
    }

    /** An activity's times are picked from their rows (the start row tapped where its label shows); it goes out with its title, place and times, and the feed shows them. */
    @Test
    public void postedActivityKeepsItsTitlePlaceAndTimes() throws InterruptedException {
        List<JSONObject> posts = SERVER.store().kept("circle_messages");
        Intent intent = new Intent(app, NewMessageActionActivity.class).putExtra("is_need_send_contact", true);
        NewMessageActionActivity action = Robolectric.buildActivity(NewMessageActionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = action.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        TextView label = com.gt.module.address_crumbs.AddressCrumbTest.textView(screen, "开始时间");
        assertTrue("the start row's label doesn't show", label != null && label.getWidth() > 0 && label.getHeight() > 0);
        ((View) label.getParent()).performClick();
        pickTime(2, 10);
        assertTrue(((TextView) action.findViewById(R.id.action_start)).length() > 0);
        action.findViewById(R.id.action_end_item).performClick();
        pickTime(2, 12);
        action.findViewById(R.id.action_confirm_item).performClick();
        pickTime(1, 10);
        ((EditText) action.findViewById(R.id.action_theme)).setText("Team hike");
        ((EditText) action.findViewById(R.id.action_location)).setText("West hill");
        action.findViewById(R.id.title_right_button).performClick();
        confirmMainGroup();
        assertTrue("not posted", KitTestSupport.await(() -> posts.size() == 1));
        JSONObject sent = posts.get(0).getJSONArray("attachments").getJSONObject(0);
        assertEquals("Team hike", sent.getString("title"));
        assertEquals("West hill", sent.getString("location"));
        assertTrue(sent.toString(), sent.getString("start").startsWith("20") && sent.getString("end").startsWith("20"));

        MXCircleActivity circle = Robolectric.buildActivity(MXCircleActivity.class).setup().get();
        ListView list = circle.findViewById(R.id.swipe_target);
        assertTrue("feed empty", KitTestSupport.await(() -> list.getAdapter().getCount() > 1));
        String row = texts(list.getAdapter().getView(1, null, list));
        assertTrue(row, row.contains("#Team hike#") && row.contains("West hill"));
    }

    /** Picks a time on the date-hour wheel shown: days after today, an hour. */
    private static void pickTime(int days, int hour) {
        Dialog wheel = ShadowDialog.getLatestDialog();
        NumberPicker day = wheel.findViewById(R.id.mx_wv_left);
        day.setValue(day.getValue() + days);
        ((NumberPicker) wheel.findViewById(R.id.mx_wv_right)).setValue(hour);
        wheel.findViewById(R.id.tv_ok).performClick();
    }

    /** Picks the stop time on the day and hour wheels: days after today, an hour index (-1 leaves it). */
    private static void pickStopTime(NewMessagePollActivity poll, int days, int hour) {
        poll.findViewById(R.id.poll_confirm_item).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        NumberPicker day = wheel.findViewById(R.id.mx_wv_left);
        day.setValue(day.getValue() + days);
        if (hour >= 0) ((NumberPicker) wheel.findViewById(R.id.mx_wv_right)).setValue(hour);
        wheel.findViewById(R.id.tv_ok).performClick();
    }

    /** Taps the add-item row where its label shows, as a user does. */
    private static void tapAddOption(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView label = com.gt.module.address_crumbs.AddressCrumbTest.textView(screen.getWindow().getDecorView(), "添加选项");
        assertTrue("the add row's label doesn't show", label != null && label.getWidth() > 0 && label.getHeight() > 0);
        ((View) label.getParent()).performClick();
    }

    private static void addOption(NewMessagePollActivity poll, String name) {
        // the screens drop a second start of the same screen within a moment of the first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tapAddOption(poll);
        WBVoteOptionPO option = new WBVoteOptionPO();
        option.setName(name);
        shadowOf(poll).receiveResult(shadowOf(poll).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("pollItemPO", option));
    }

    /** A task is sent with its subject and its check items, each with a due date. */
    @Test
    public void postedTaskCarriesItsItems() throws InterruptedException {
        List<JSONObject> posts = SERVER.store().kept("circle_messages");
        Intent intent = new Intent(app, NewMessageTaskActivity.class).putExtra("is_need_send_contact", true);
        NewMessageTaskActivity task = Robolectric.buildActivity(NewMessageTaskActivity.class, intent).setup().get();
        tapAddOption(task);
        WBNewTaskItemPO item = new WBNewTaskItemPO();
        item.setTaskItemContent("Book the room");
        item.setCompleteDate("2030-01-31");
        ArrayList<WBNewTaskItemPO> items = new ArrayList<>();
        items.add(item);
        shadowOf(task).receiveResult(shadowOf(task).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("taskItemPOList", items));

        task.findViewById(R.id.title_right_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no subject: nothing sent", 0, posts.size());
        ((EditText) task.findViewById(R.id.task_theme)).setText("Offsite");
        task.findViewById(R.id.title_right_button).performClick();
        confirmMainGroup();
        assertTrue("not posted", KitTestSupport.await(() -> posts.size() == 1));
        JSONObject sent = posts.get(0).getJSONArray("attachments").getJSONObject(0);
        assertEquals("Offsite", sent.getString("title"));
        assertEquals("Book the room", sent.getJSONArray("check_items").getJSONObject(0).getString("content"));
        assertEquals("2030-01-31", sent.getJSONArray("check_items").getJSONObject(0).getString("due_date"));
    }

    /** The feed shows a page of 20, loads older posts below it and merges a new post in on refresh. */
    @Test
    public void feedPagesAndMerges() throws InterruptedException {
        for (int i = 1; i <= 22; i++) postText(app, "Note " + i);
        MXCircleActivity circle = Robolectric.buildActivity(MXCircleActivity.class).setup().get();
        ListView list = circle.findViewById(R.id.swipe_target);
        assertTrue("first page", KitTestSupport.await(() -> list.getAdapter().getCount() - 1 == 20));
        assertTrue(texts(list.getAdapter().getView(1, null, list)).contains("Note 22\n"));
        circle.onLoadMore();
        assertTrue("older page", KitTestSupport.await(() -> list.getAdapter().getCount() - 1 == 22));
        assertTrue(rows(list).contains("Note 1\n"));

        postText(app, "Note 23");
        circle.onRefresh();
        assertTrue("new post merged", KitTestSupport.await(() -> list.getAdapter().getCount() - 1 == 23));
        assertTrue(rows(list).contains("Note 23\n"));
    }

    private static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 1; i < list.getAdapter().getCount(); i++) out.append(texts(list.getAdapter().getView(i, null, list)));
        return out.toString();
    }

    static void postText(Application app, String text) throws InterruptedException {
        final boolean[] done = new boolean[1];
        new WBMessageService().createTextMessage(21, null, null, text, null, null, new WBViewCallBack(app) {
            @Override
            public void success(Object o) {
                done[0] = true;
            }
        });
        assertTrue("not posted", KitTestSupport.await(() -> done[0]));
    }

    static void confirmMainGroup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialog_ok) != null) {
            dialog.findViewById(R.id.dialog_ok).performClick();
        }
    }

    public static String texts(View view) {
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
