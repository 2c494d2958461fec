package com.welbefen.kit.internal.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.StubServerRule;

/**
 * The online files screen opens on the files the user follows (/api/v1/uploaded_files/followed_by_me)
 * and lists them, each not yet downloaded on this phone.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineFileActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void listsFollowedFiles() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");

        OnlineFileActivity activity = Robolectric.buildActivity(OnlineFileActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.xlist);
        KitTestSupport.await(() -> shown(list).contains("Design review.pdf"));
        String shown = shown(list);
        assertTrue(shown, shown.contains("Design review.pdf") && !shown.contains("Team photo.png"));
        assertEquals(View.GONE, activity.findViewById(R.id.nodata).getVisibility());
        assertEquals(app.getString(R.string.mx_file_follow_by_me), ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOnce() throws InterruptedException {
        for (int i = 0; i < 21; i++) { // with Design review.pdf, 22 followed files: a page of 20 and one of 2
            com.alibaba.fastjson.JSONObject f = com.alibaba.fastjson.JSONObject.parseObject("{\"size\": 10, \"contentType\": \"text/plain\", \"creatorId\": 102, \"groupId\": 7, \"followerIds\": [101]}");
            f.put("id", 700 + i);
            f.put("name", "Note " + i + ".txt");
            SERVER.store().list("uploadedFiles").add(f);
        }
        Application app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
        OnlineFileActivity activity = Robolectric.buildActivity(OnlineFileActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.xlist);
        assertTrue(KitTestSupport.await(() -> rows(list).getCount() == 20));
        // the user scrolls to the list's end
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2200);
        for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getCount() - 1; i++) list.scrollListBy(list.getHeight() / 2);
        assertTrue(KitTestSupport.await(() -> rows(list).getCount() > 20));
        Thread.sleep(500);
        KitTestSupport.await(() -> true);
        assertEquals(22, rows(list).getCount());
        assertTrue(shown(list), shown(list).contains("Note 20.txt"));
    }

    /** Without mounted storage, choosing the camera for an upload starts no capture. */
    @Test
    public void cameraWithoutStorageStartsNoCapture() throws InterruptedException {
        Application app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        OnlineFileActivity activity = Robolectric.buildActivity(OnlineFileActivity.class).setup().get();
        activity.findViewById(R.id.title_right_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        ListView sources = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        sources.performItemClick(null, 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static String shown(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows(list).getCount(); i++) out.append(MXCollectionActivityTest.texts(rows(list).getView(i, null, list)));
        return out.toString();
    }

    private static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }
}
