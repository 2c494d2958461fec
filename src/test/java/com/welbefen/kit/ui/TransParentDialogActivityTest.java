package com.welbefen.kit.ui;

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

/** The dialog a caller opens from any context, and its OK reaching the caller's listener. */
@RunWith(RobolectricTestRunner.class)
public class TransParentDialogActivityTest {

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void okAfterTheDeviceTurnsStillReachesTheCaller() {
        Application app = KitTestSupport.setUp();
        int[] ok = new int[1];
        TransParentDialogActivity.showSystemDialog(app, "Title", "Tip", true, () -> ok[0]++);
        Intent shown = shadowOf(app).getNextStartedActivity();
        ActivityController<TransParentDialogActivity> dialog = Robolectric.buildActivity(TransParentDialogActivity.class, shown).setup();
        dialog.recreate();
        dialog.get().findViewById(R.id.dialog_ok).performClick();
        assertEquals(1, ok[0]);
    }
}
