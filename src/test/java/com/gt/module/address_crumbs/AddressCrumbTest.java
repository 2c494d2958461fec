package com.gt.module.address_crumbs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.address_crumbs.ui.AddressCrumbActivity;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/** Alice walks from Head Office into Engineering and back by the breadcrumb. */
@RunWith(RobolectricTestRunner.class)
public class AddressCrumbTest {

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

    public static TextView textView(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void intoADepartmentAndBackByItsCrumb() throws Exception {
        ARouter.getInstance().build("/addressCrumb/address_crumbs").withString("orgName", "Head Office").withString("orgId", "10").navigation();
        AddressCrumbActivity crumbs = LeafTestSupport.startedActivity(app, AddressCrumbActivity.class);
        View screen = crumbs.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).contains("Engineering")));
        assertTrue(LeafTestSupport.shownTexts(screen).contains("Sales"));

        View engineering = textView(screen, "Engineering");
        while (!engineering.hasOnClickListeners()) engineering = (View) engineering.getParent();
        engineering.performClick();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).contains("Bob Li")));
        assertTrue(LeafTestSupport.shownTexts(screen).contains(" > Engineering"));

        textView(screen, " > Head Office").performClick();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).contains("Sales")
                && !LeafTestSupport.shownTexts(screen).contains("Bob Li")));
        assertFalse(LeafTestSupport.shownTexts(screen).contains(" > Engineering"));
    }

    /** By a path (type 8) to Engineering, back to Head Office by its crumb, into Sales; back leaves. */
    @Test
    public void pathCrumbsBackToTheRootThenIntoAnotherDepartment() throws Exception {
        ARouter.getInstance().build("/addressCrumb/address_crumbs").withInt("searchType", 8).withString("codeDisplayPath", "10")
                .withString("displayPath", "Head Office").withString("orgName", "Engineering").withString("orgId", "11").navigation();
        AddressCrumbActivity crumbs = LeafTestSupport.startedActivity(app, AddressCrumbActivity.class);
        View screen = crumbs.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).contains("Bob Li")));

        textView(screen, "Head Office").performClick();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).contains("Sales")));
        View sales = textView(screen, "Sales");
        while (!sales.hasOnClickListeners()) sales = (View) sales.getParent();
        sales.performClick();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).contains("Carol Zhang")));

        crumbs.onBackPressed();
        assertTrue(crumbs.isFinishing());
    }
}
