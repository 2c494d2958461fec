package com.gt.module_appcenter;

import static com.gt.module.address_crumbs.AddressCrumbTest.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.utils.MainRequestManager;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.plugin.web.MXWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/** Alice's app center tab lists the app store's categories and her apps, and opens one. */
@RunWith(RobolectricTestRunner.class)
public class AppCenterTabTest {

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
    public void listsCategoriesAndAppsAndOpensOne() throws Exception {
        // what the main screen (the app host's MainViewModel) registers before its tabs open
        MainRequestManager requests = MainRequestManager.getInstance();
        for (String uri : new String[]{requests.getConfigApiUri(), "API_CODE_1600849476534174200", requests.getMsgCountApiUrl(), "/fs/home/auth"}) {
            requests.putRequest(uri, new MutableLiveData<>());
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/main_appcenter/appcenter").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View screen = host.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).contains("Office")
                && textView(screen, "Expenses") != null));

        View expenses = textView(screen, "Expenses");
        while (!expenses.hasOnClickListeners()) expenses = (View) expenses.getParent();
        expenses.performClick();
        // the H5 app opens in the kit's web container, at the app's address
        assertTrue(LeafTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MXWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("expenses", opened.getStringExtra("MXKIT_WEB_LAUNCH_APP_APPID"));
    }
}
