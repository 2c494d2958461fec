package com.welbefen.kit.internal.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.KitTestSupport;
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

/** Issue 7: alice turns on do-not-disturb in the system settings; the server gets it and the screen keeps it. */
@RunWith(RobolectricTestRunner.class)
public class MXNewSystemSettingActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();


    @Before
    public void setUp() throws InterruptedException {
        Application app = KitTestSupport.setUp();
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

    private static Integer serverDisturb() {
        for (Object o : SERVER.store().list("preferences")) {
            if ("alice".equals(((JSONObject) o).getString("login"))) return ((JSONObject) o).getInteger("donot_disturb");
        }
        return null;
    }

    @Test
    public void doNotDisturbReachesServerAndIsKept() throws InterruptedException {
        MXNewSystemSettingActivity a = Robolectric.buildActivity(MXNewSystemSettingActivity.class).setup().get();
        CompoundButton disturb = a.findViewById(R.id.message_disturb_switch);
        assertFalse(disturb.isChecked());
        disturb.setChecked(true);
        // The server's code for "on" is 2.
        assertTrue(KitTestSupport.await(() -> Integer.valueOf(2).equals(serverDisturb())));

        MXNewSystemSettingActivity again = Robolectric.buildActivity(MXNewSystemSettingActivity.class).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.message_disturb_switch)).isChecked());
        ((CompoundButton) again.findViewById(R.id.message_disturb_switch)).setChecked(false);
        assertTrue(KitTestSupport.await(() -> Integer.valueOf(0).equals(serverDisturb())));
    }
}
