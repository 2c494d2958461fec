package com.welbefen.kit.internal.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.circle.CirclePostTest;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.StubServerRule;

/** Alice's starred people list (VipContactActivity) shows bob; she takes him off again. */
@RunWith(RobolectricTestRunner.class)
public class VipContactActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        CirclePostTest.signIn(app, "alice", "alice123");
        // bob starred from another device: on the server only
        final Object[] done = new Object[1];
        new ContactService().syncVipContactToServer(true, "102", new WBViewCallBack(app) {
            @Override
            public void success(Object o) {
                done[0] = "ok";
            }

            @Override
            public void failure(MXError e) {
                done[0] = e;
            }
        });
        assertTrue(KitTestSupport.await(() -> "ok".equals(done[0])));
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void listsBobAndTakesHimOff() throws InterruptedException {
        // as the contacts screen's "starred" entry opens it
        ActivityController<VipContactActivity> screen = Robolectric.buildActivity(VipContactActivity.class).setup();
        VipContactActivity a = screen.get();
        ListView list = a.findViewById(R.id.contact_list);
        assertTrue(KitTestSupport.await(() -> list.getAdapter().getCount() == 1));
        assertEquals("Bob Li", ((ContactPeople) list.getAdapter().getItem(0)).getPerson_name());

        // (a tap opens the person by the route /person/person_details, not followed here)

        // a long press asks, and "ok" takes him off the server and the list
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        assertTrue(KitTestSupport.await(() -> list.getAdapter().getCount() == 0));
        assertEquals(new JSONArray(), SERVER.store().userById(101).getJSONArray("closeFriends"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.vip_contact_no_data_layout).getVisibility());

        // back on the empty list, then closed: its wait for index letters ends with it
        screen.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.pause().stop().destroy();
        View indexBar = a.findViewById(R.id.index_bar);
        indexBar.setVisibility(View.VISIBLE); // a further look for letters hides it again
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, indexBar.getVisibility());
    }
}
