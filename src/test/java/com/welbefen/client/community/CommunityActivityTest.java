package com.welbefen.client.community;

import com.welbefen.kit.KitTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gt.baseframe.GtApplication;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.client.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServerRule;

/** The work circles (networks) of the signed-in user, the current one ticked; OK on it just closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GtApplication.class)
public class CommunityActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @After
    public void tearDown() {
        ClientTestSupport.tearDown();
    }

    @Test
    public void listsTheUsersCirclesWithTheCurrentOneTicked() throws Exception {
        Application app = ClientTestSupport.start();
        KitTestSupport.signIn(app, "alice", "alice123");
        CommunityActivity circles = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        ListView list = circles.findViewById(R.id.community_list_view);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Example Works", ((TextView) row.findViewById(R.id.community_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.checkmark).getVisibility());

        circles.findViewById(R.id.title_right_button).performClick();
        assertTrue(circles.isFinishing());
    }
}
