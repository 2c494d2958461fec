package com.welbefen.kit.ui.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServerRule;

/** Alice sees the companies (domains) she has joined and switches to another one. */
@RunWith(RobolectricTestRunner.class)
public class DomainActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = KitTestSupport.setUp();
        // A previous test class's request still under way (one sent without a token) may answer 401 and
        // sign the kit out while this class signs in: let it end first.
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        KitTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void listsJoinedDomainsAndSwitchesToTheTappedOne() throws InterruptedException {
        DomainActivity a = Robolectric.buildActivity(DomainActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_activity_domain);
        assertTrue(KitTestSupport.await(() -> list.getAdapter().getCount() == 2));

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView second = list.getChildAt(1).findViewById(R.id.tv_domain_name);
        assertEquals("Example Labs", second.getText().toString());

        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(2, MXKit.getInstance().getCurrentDomainId(app));
        assertTrue(a.isFinishing());
    }
}
