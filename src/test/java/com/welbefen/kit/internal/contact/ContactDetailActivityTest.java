package com.welbefen.kit.internal.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import stubserver.StubServerRule;

/** Alice opens bob's details and stars him (close friend), then takes the star off again. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailActivityTest {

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

    private static JSONArray closeFriends() {
        JSONArray a = SERVER.store().userByLoginOrPhone("alice").getJSONArray("closeFriends");
        return a == null ? new JSONArray() : a;
    }

    private Object call(java.util.function.Consumer<WBViewCallBack> request) throws InterruptedException {
        final Object[] answer = new Object[1];
        request.accept(new WBViewCallBack(app) {
            @Override
            public void success(Object o) {
                answer[0] = o == null ? "" : o;
            }

            @Override
            public void failure(MXError e) {
                answer[0] = e;
            }
        });
        assertTrue(KitTestSupport.await(() -> answer[0] != null));
        return answer[0];
    }

    @Test
    public void showsPersonAndStarsHimOnServerAndDevice() throws InterruptedException {
        // As MXInternalService opens it for a user id.
        Intent intent = new Intent(app, ContactDetailActivity.class).putExtra(ContactDetailActivity.CONTACT_PERSON_ID, 102);
        ContactDetailActivity a = Robolectric.buildActivity(ContactDetailActivity.class, intent).setup().get();
        TextView name = a.findViewById(R.id.person_name);
        KitTestSupport.await(() -> "Bob Li".equals(name.getText().toString()));
        assertEquals("Bob Li", name.getText().toString());
        // The star switch belongs to the licensed "im" module, which no licence here grants.
        assertEquals(View.GONE, a.findViewById(R.id.mx_spacial_attention).getVisibility());

        // What the star switch calls: the server first, then the device's starred list from the server.
        ContactService service = new ContactService();
        assertFalse(call(cb -> service.syncVipContactToServer(true, "102", cb)) instanceof MXError);
        assertEquals(Collections.singletonList(102), closeFriends());
        call(cb -> service.syncVipContactFromServer(101, null, cb));
        assertTrue(service.checkVipContact(app, 101, 102));

        assertFalse(call(cb -> service.syncVipContactToServer(false, "102", cb)) instanceof MXError);
        assertTrue(closeFriends().isEmpty());
    }

    /** Bob's avatar tapped: his small picture does not load, the large one is still asked for and the spinner goes. */
    @Test
    public void largeAvatarStopsLoadingWhenTheSmallOneFails() throws InterruptedException {
        Intent intent = new Intent(app, ContactDetailActivity.class).putExtra(ContactDetailActivity.CONTACT_PERSON_ID, 102);
        ContactDetailActivity a = Robolectric.buildActivity(ContactDetailActivity.class, intent).setup().get();
        TextView name = a.findViewById(R.id.person_name);
        assertTrue(KitTestSupport.await(() -> "Bob Li".equals(name.getText().toString())));
        a.findViewById(R.id.avatar).performClick();
        Intent opened = shadowOf(a).getNextStartedActivityForResult().intent;
        LargeAvatarActivity large = Robolectric.buildActivity(LargeAvatarActivity.class, opened).setup().get();
        View spinner = large.findViewById(R.id.firstloading);
        assertTrue(KitTestSupport.await(() -> spinner.getVisibility() == View.GONE));
    }

    /** The dial-back a phone row's menu offers: the server's answer reaches the waiting screen. */
    @Test
    public void dialBackAnswerReachesTheCaller() throws InterruptedException {
        Object answer = call(cb -> new ContactService().requestWaitForDial("13800000002", cb));
        assertEquals("success", ((JSONObject) answer).getString("status"));
    }
}
