package com.welbefen.kit.ui.appcenter;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.GridView;


import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServerRule;

/**
 * All apps (AllAppsActivity): the grid lists every app of the store (/api/v1/apps/full), the ones in a
 * category and the one in none.
 */
@RunWith(RobolectricTestRunner.class)
public class AllAppsActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        if (com.welbefen.kit.MXApplication.getAppContext() != null) KitTestSupport.tearDown(); // a previous class's background work may have reopened the kit's engines on its own data folder
        app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() throws InterruptedException {
        Thread.sleep(1000); // the kit's background work on this test's data ends before it is closed
        KitTestSupport.tearDown();
    }

    @Test
    public void allAppsListsEveryAppOfTheStore() throws InterruptedException {
        AllAppsActivity all = Robolectric.buildActivity(AllAppsActivity.class).setup().get();
        GridView grid = all.findViewById(R.id.mx_all_apps);
        List<String> names = new ArrayList<>();
        assertTrue("store not shown", KitTestSupport.await(() -> {
            names.clear();
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                Object row = grid.getAdapter().getItem(i);
                if (row instanceof GroupApp && ((GroupApp) row).getName() != null) names.add(((GroupApp) row).getName());
            }
            return names.contains("Canteen Menu");
        }));
        assertTrue(names.toString(), names.containsAll(Arrays.asList("Leave Requests", "Expenses", "Canteen Menu")));
    }
}
