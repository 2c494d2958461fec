package com.welbefen.kit.mail.k9.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The mail authentication dialog, and its OK reaching the caller's listener. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationDialogActivityTest {

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void okAfterTheDeviceTurnsStillReachesTheCaller() {
        Application app = KitTestSupport.setUp();
        int[] ok = new int[1];
        AuthenticationDialogActivity.showSystemDialog(app, "Title", "Tip", true, () -> ok[0]++);
        Intent shown = shadowOf(app).getNextStartedActivity();
        ActivityController<AuthenticationDialogActivity> dialog = Robolectric.buildActivity(AuthenticationDialogActivity.class, shown).setup();
        dialog.recreate();
        dialog.get().findViewById(R.id.dialog_ok).performClick();
        assertEquals(1, ok[0]);
    }
}
