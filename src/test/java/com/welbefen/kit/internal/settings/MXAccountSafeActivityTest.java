package com.welbefen.kit.internal.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.CirclePostTest;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.screenlock.GesturePasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/** Alice opens account safety from the settings and turns the gesture password on, then off. */
@RunWith(RobolectricTestRunner.class)
public class MXAccountSafeActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        CirclePostTest.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    private static Intent touch(Activity a, View v) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void gesturePasswordTurnsOnThroughItsScreen() {
        // as the settings screen opens it (MXAccountSafeActivity.start)
        MXAccountSafeActivity a = Robolectric.buildActivity(MXAccountSafeActivity.class).setup().get();
        Switch gesture = a.findViewById(R.id.setting_gesture_password_switch);
        assertFalse(gesture.isChecked());

        Intent set = touch(a, gesture);
        assertEquals(GesturePasswordActivity.class.getName(), set.getComponent().getClassName());
        // drawn and confirmed: the switch is on, kept for alice, with the track shown
        shadowOf(a).receiveResult(set, Activity.RESULT_OK, new Intent());
        assertTrue(gesture.isChecked());
        assertTrue(MXSharePreferenceEngine.isGesturePwdEnable(a, "alice"));
        assertTrue(((Switch) a.findViewById(R.id.setting_show_gesture_track_switch)).isChecked());

        // off again goes through the same screen, asking for the gesture; cancelled, it stays on
        Intent cancel = touch(a, gesture);
        assertTrue(cancel.getBooleanExtra("is_cancel_password", false));
        shadowOf(a).receiveResult(cancel, Activity.RESULT_CANCELED, null);
        assertTrue(gesture.isChecked());
        shadowOf(a).receiveResult(cancel, Activity.RESULT_OK, new Intent());
        assertFalse(gesture.isChecked());
        assertFalse(MXSharePreferenceEngine.isGesturePwdEnable(a, "alice"));
    }
}
