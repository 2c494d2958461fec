package com.welbefen.kit.ui.appcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;

/**
 * Alice's apps (MXAppCenterActivity): the grid shows the apps the server lists as hers (/api/v1/apps/added),
 * not the others of the store; after she adds one elsewhere, a pull to refresh shows it too.
 */
@RunWith(RobolectricTestRunner.class)
public class MXAppCenterActivityTest {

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

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean showsApp(MXAppCenterActivity home, String name) {
        View root = home.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return shows(home.findViewById(R.id.app_center_view), name);
    }

    @Test
    public void myAppsShowTheAddedAppsOnly() throws InterruptedException {
        MXAppCenterActivity home = Robolectric.buildActivity(MXAppCenterActivity.class).setup().get();
        assertTrue("alice's apps not shown", KitTestSupport.await(() -> showsApp(home, "Leave Requests")));
        assertFalse(showsApp(home, "Expenses"));

        boolean[] added = {false};
        new AppCenterService().AddApp("expenses", 0, new WBViewCallBack(app) {
            @Override
            public void success(Object o) {
                added[0] = true;
            }
        });
        assertTrue(KitTestSupport.await(() -> added[0]));
        ((MXAppCenterView) home.findViewById(R.id.app_center_view)).loadData(null, () -> { });
        assertTrue("added app not shown after refresh", KitTestSupport.await(() -> showsApp(home, "Expenses")));
    }

    /** Once her apps screen is closed, the shared app controller holds none of its install listeners. */
    @Test
    public void closedScreenLeavesNoInstallListener() {
        List<AppCenterController.OnAppInstallListener> before = new ArrayList<>(AppCenterController.getInstance().getInstallListenerList());
        ActivityController<MXAppCenterActivity> home = Robolectric.buildActivity(MXAppCenterActivity.class).setup();
        home.pause().stop().destroy();
        assertEquals("the closed screen's grid or list stays registered", before, AppCenterController.getInstance().getInstallListenerList());
    }
}
