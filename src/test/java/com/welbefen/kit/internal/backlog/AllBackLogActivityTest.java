package com.welbefen.kit.internal.backlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.backlog.service.BackLogService;
import com.welbefen.kit.internal.circle.CirclePostTest;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;

import stubserver.StubServerRule;

/** Alice's backlog lists her open items; the done button lists the finished ones. */
@RunWith(RobolectricTestRunner.class)
public class AllBackLogActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private void call(Consumer<WBViewCallBack> request) throws InterruptedException {
        final Object[] answer = new Object[1];
        request.accept(new WBViewCallBack(app) {
            @Override
            public void success(Object o) {
                answer[0] = "ok";
            }

            @Override
            public void failure(MXError e) {
                answer[0] = e;
            }
        });
        assertTrue(KitTestSupport.await(() -> "ok".equals(answer[0])));
    }

    private static String rows(View page) {
        ListView list = page.findViewById(R.id.mx_backlog_list_view);
        ListAdapter adapter = list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) out.append(CirclePostTest.texts(adapter.getView(i, null, list)));
        return out.toString();
    }

    @Test
    public void openItemsListedDoneOnesBehindTheDoneButton() throws InterruptedException {
        app = KitTestSupport.setUp();
        CirclePostTest.signIn(app, "alice", "alice123");
        List<JSONObject> tasks = SERVER.store().kept("gtasks");
        tasks.clear();
        BackLogService service = new BackLogService();
        call(cb -> service.addBackLog("Send the report", null, null, null, null, null, null, cb));
        call(cb -> service.addBackLog("Book the room", null, null, null, null, null, null, cb));
        call(cb -> service.signBackLog(tasks.get(1).getString("id"), true, cb));

        // as the app center's backlog panel opens it
        AllBackLogActivity all = Robolectric.buildActivity(AllBackLogActivity.class).setup().get();
        ViewGroup pager = all.findViewById(R.id.mx_backlog_view_pager);
        assertTrue(KitTestSupport.await(() -> pager.getChildCount() > 0 && rows(pager.getChildAt(0)).contains("Send the report")));
        assertFalse(rows(pager.getChildAt(0)).contains("Book the room"));

        // the floating done button: a tap (not a drag) opens the finished items
        ViewGroup parent = all.findViewById(R.id.mx_parent_layout);
        View done = parent.getChildAt(parent.getChildCount() - 1);
        long now = SystemClock.uptimeMillis();
        done.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        done.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent next = shadowOf(all).getNextStartedActivity();
        assertEquals(BackLogDoneActivity.class.getName(), next.getComponent().getClassName());
        BackLogDoneActivity finished = Robolectric.buildActivity(BackLogDoneActivity.class, next).setup().get();
        View list = finished.findViewById(R.id.mx_backlog_done_list_view);
        assertTrue(KitTestSupport.await(() -> rows(list).contains("Book the room")));
        assertFalse(rows(list).contains("Send the report"));
    }
}
