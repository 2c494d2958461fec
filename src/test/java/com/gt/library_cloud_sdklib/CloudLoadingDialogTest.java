package com.gt.library_cloud_sdklib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.gt.library_cloud_sdklib.utils.CloudSdkLoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CloudLoadingDialogTest {

    @Test
    public void oneWaitingDialogAtATimeUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        CloudLoadingDialog.showWaitingDialog(activity, true);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof CloudSdkLoadingDialog);
        assertTrue(first.isShowing());
        assertTrue(first.findViewById(R.id.cloud_progressbar) != null);

        CloudLoadingDialog.showWaitingDialog(activity, true);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertFalse(first.isShowing());

        CloudLoadingDialog.dismiss();
        assertFalse(second.isShowing());
    }
}
