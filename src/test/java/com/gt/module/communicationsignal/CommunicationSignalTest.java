package com.gt.module.communicationsignal;

import static com.gt.module.address_crumbs.AddressCrumbTest.textView;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.communicationsignal.ui.CommunicationSignalActivity;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/** The communication signals list their accounts by group; an account opened shows its articles. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationSignalTest {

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
    public void listsTheAccountsAndOpensOne() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment groups = (Fragment) ARouter.getInstance().build("/CommunicationSignal/CommunicationSignalGroupFragment")
                .withString("categoryCode", "media").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, groups).commitNow();
        View screen = host.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(screen).toString(), LeafTestSupport.await(() -> textView(screen, "Group Daily") != null
                && LeafTestSupport.shownTexts(screen).contains("Tech Weekly")));

        View account = textView(screen, "Group Daily");
        while (!account.hasOnClickListeners()) account = (View) account.getParent();
        account.performClick();
        CommunicationSignalActivity signal = LeafTestSupport.startedActivity(app, CommunicationSignalActivity.class);
        View articles = signal.getWindow().getDecorView();
        assertTrue(LeafTestSupport.shownTexts(articles).toString(), LeafTestSupport.await(() -> LeafTestSupport.shownTexts(articles).contains("Spring sales up ten percent")
                && LeafTestSupport.shownTexts(articles).contains("Board meets in May")));
        assertFalse("another account's article", LeafTestSupport.shownTexts(articles).contains("Our first robot line"));
    }
}
