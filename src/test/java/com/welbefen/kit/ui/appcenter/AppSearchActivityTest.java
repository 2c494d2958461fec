package com.welbefen.kit.ui.appcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.widget.MXSearchView;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import stubserver.StubServerRule;

/**
 * Searching the app center (AppSearchActivity, over the apps the kit stored after sign-in) and opening
 * the app found: a web app starts the kit's web container with its URL on the server host; a name no
 * app has shows the no-result tip.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSearchActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = AppStoreTestSupport.signInWithStore();
    }

    @After
    public void tearDown() throws InterruptedException {
        Thread.sleep(1000); // the kit's background work on this test's data ends before it is closed
        KitTestSupport.tearDown();
    }

    @Test
    public void searchAnAppAndOpenIt() throws InterruptedException {
        AppSearchActivity search = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
        TextView input = ((MXSearchView) search.findViewById(R.id.search_input)).getInputEditText();
        input.setText("expen");
        ListView results = search.findViewById(R.id.mx_app_search_result_view);
        assertTrue("no result", KitTestSupport.await(() -> results.getVisibility() == View.VISIBLE && results.getAdapter().getCount() == 1));
        AppInfo found = (AppInfo) results.getAdapter().getItem(0);
        assertEquals("Expenses", found.getName());

        results.measure(0, 0);
        results.layout(0, 0, 1000, 2000);
        results.performItemClick(results.getChildAt(0), 0, 0);
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(MXWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(MXKit.getInstance().getKitConfiguration().getServerHost() + "/h5/expenses/index.html",
                opened.getStringExtra("MXKIT_WEB_LAUNCH_URL"));
        assertEquals("expenses", opened.getStringExtra("MXKIT_WEB_LAUNCH_APP_APPID"));

        input.setText("payroll");
        assertTrue(KitTestSupport.await(() -> search.findViewById(R.id.no_data_tips).getVisibility() == View.VISIBLE));
    }

    @Test
    public void anAppWhoseCategoryIsNotStoredIsListedWithoutIt() throws InterruptedException {
        AppSearchActivity search = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
        TextView input = ((MXSearchView) search.findViewById(R.id.search_input)).getInputEditText();
        input.setText("payroll");
        assertTrue(KitTestSupport.await(() -> search.findViewById(R.id.no_data_tips).getVisibility() == View.VISIBLE));
        // the store has lost Expenses' category "Office", as after a failed load of all apps
        DBStoreHelper.getInstance(app).removeAppById("cat_office", MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());

        input.setText("expen");
        ListView results = search.findViewById(R.id.mx_app_search_result_view);
        assertTrue("no result", KitTestSupport.await(() -> results.getVisibility() == View.VISIBLE && results.getAdapter().getCount() == 1));
        results.measure(0, 0);
        results.layout(0, 0, 1000, 2000);
        assertEquals("Expenses", ((TextView) results.getChildAt(0).findViewById(R.id.mx_app_name)).getText().toString());
        assertEquals("", ((TextView) results.getChildAt(0).findViewById(R.id.mx_app_position)).getText().toString());
    }
}
