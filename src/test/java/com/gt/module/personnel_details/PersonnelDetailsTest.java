package com.gt.module.personnel_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.personnel_details.ui.PersonnelDetailsActivity;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import stubserver.StubServerRule;

/** Alice opens bob's details, makes him a favourite and takes him off again. */
@RunWith(RobolectricTestRunner.class)
public class PersonnelDetailsTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        LeafTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        LeafTestSupport.tearDown();
    }

    private boolean aliceKeepsBob() {
        JSONArray favourites = SERVER.store().userByLoginOrPhone("alice").getJSONArray("subscriptions");
        return favourites != null && favourites.contains(102);
    }

    @Test
    public void bobsDetailsAndFavourite() throws Exception {
        ARouter.getInstance().build("/person/person_details").withString("personName", "bob").navigation();
        PersonnelDetailsActivity details = LeafTestSupport.startedActivity(app, PersonnelDetailsActivity.class);
        View screen = details.getWindow().getDecorView();
        assertTrue("no details", LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).contains("Bob Li")));
        List<String> shown = LeafTestSupport.shownTexts(screen);
        assertTrue(shown.toString(), shown.contains("13800000002"));
        assertTrue(shown.toString(), shown.contains("Example Works\nHead Office\nEngineering Engineer"));
        TextView favourite = details.findViewById(R.id.person_add_text);
        assertEquals(app.getString(R.string.collection), favourite.getText().toString());

        favourite.performClick();
        assertTrue("not kept", LeafTestSupport.await(() -> aliceKeepsBob() && favourite.getText().toString().equals(app.getString(R.string.collected))));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard (500 ms)
        Thread.sleep(600);
        favourite.performClick();
        assertTrue("not taken off", LeafTestSupport.await(() -> favourite.getText().toString().equals(app.getString(R.string.collection))));
        assertFalse(aliceKeepsBob());
    }

    @Test
    public void unknownPersonShowsAnError() throws Exception {
        ARouter.getInstance().build("/person/person_details").withString("personName", "nobody").navigation();
        LeafTestSupport.startedActivity(app, PersonnelDetailsActivity.class);
        assertTrue(LeafTestSupport.await(() -> app.getString(R.string.contact_colletion_error).equals(LeafTestSupport.latestToast())));
    }
}
