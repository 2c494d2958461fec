package com.gt.module.address_crumbs;

import static com.gt.module.address_crumbs.AddressCrumbTest.textView;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.gt.module.address_crumbs.ui.AddressCrumbActivity;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.personnel_details.ui.PersonnelDetailsActivity;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/** In Engineering alice opens bob's row and stars him. */
@RunWith(RobolectricTestRunner.class)
public class StarContactTest {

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

    @Test
    public void starsBobFromHisDepartment() throws Exception {
        ARouter.getInstance().build("/addressCrumb/address_crumbs").withString("orgName", "Engineering").withString("orgId", "11").navigation();
        AddressCrumbActivity crumbs = LeafTestSupport.startedActivity(app, AddressCrumbActivity.class);
        View screen = crumbs.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> textView(screen, "Bob Li") != null));
        View bob = textView(screen, "Bob Li");
        while (!bob.hasOnClickListeners()) bob = (View) bob.getParent();
        bob.performClick();

        PersonnelDetailsActivity details = LeafTestSupport.startedActivity(app, PersonnelDetailsActivity.class);
        int starId = com.gt.module.personnel_details.R.id.person_add_text; // on the card tab, added once the details arrive
        assertTrue(LeafTestSupport.await(() -> LeafTestSupport.shownTexts(details.getWindow().getDecorView()).contains("Bob Li") && details.findViewById(starId) != null));
        View star = details.findViewById(starId);
        star.performClick();
        assertTrue("not starred", LeafTestSupport.await(() -> {
            JSONArray starred = SERVER.store().userByLoginOrPhone("alice").getJSONArray("subscriptions");
            return starred != null && starred.contains(102);
        }));
    }
}
