package com.gt.library_toastutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void showsOneToastAtATimeAndSkipsEmptyText() {
        ToastUtils.init(RuntimeEnvironment.getApplication());
        ToastUtils.setGravity(Gravity.CENTER, 0, 24);

        ToastUtils.show("first");
        Toast first = ShadowToast.getLatestToast();
        ToastUtils.show("second");
        ToastUtils.show("");

        assertEquals("second", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertTrue(shadowOf(first).isCancelled());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
