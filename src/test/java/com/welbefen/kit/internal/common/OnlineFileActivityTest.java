package com.welbefen.kit.internal.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.PCLoginStatusActivityTest;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        PCLoginStatusActivityTest.signIn(app, "alice", "alice123");

        OnlineFileActivity activity = Robolectric.buildActivity(OnlineFileActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.xlist);
        KitTestSupport.await(() -> shown(list).contains("Design review.pdf"));
        String shown = shown(list);
        assertTrue(shown, shown.contains("Design review.pdf") && !shown.contains("Team photo.png"));
        assertEquals(View.GONE, activity.findViewById(R.id.nodata).getVisibility());
        assertEquals(app.getString(R.string.mx_file_follow_by_me), ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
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
