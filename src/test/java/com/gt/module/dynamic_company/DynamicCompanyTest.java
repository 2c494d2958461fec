package com.gt.module.dynamic_company;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.dynamic_company.activity.CompanySearchActivity;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/** The company search finds one (the tree, from the dynamic tab: DynamicTabJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class DynamicCompanyTest {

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

    private static android.widget.EditText input(View root) {
        if (root instanceof android.widget.EditText) return (android.widget.EditText) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.widget.EditText found = input(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void searchFindsACompanyAndSaysWhenNoneMatches() throws Exception {
        ARouter.getInstance().build("/dynamic_company/CompanySearchActivity").navigation();
        CompanySearchActivity search = LeafTestSupport.startedActivity(app, CompanySearchActivity.class);
        View screen = search.getWindow().getDecorView();
        input(screen).setText("Wind");
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).toString().contains("Wind Farms")));
        assertFalse(LeafTestSupport.shownTexts(screen).toString().contains("Solar Power"));

        // a name misspelt finds nothing, and the screen says so
        input(screen).setText("Wnid");
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).contains("未搜索到相关企业")));
        assertFalse(LeafTestSupport.shownTexts(screen).toString().contains("Wind Farms"));
    }
}
