package com.gt.library_cloud_sdklib;

import android.app.Activity;

import com.gt.library_cloud_sdklib.utils.CloudSdkLoadingDialog;

/**
 * The one full-screen waiting dialog of the cloud video flows: showWaitingDialog puts it up over
 * an activity, dismiss takes it down (wherever it was shown from).
 */
public class CloudLoadingDialog {

    private static CloudSdkLoadingDialog loadingDialog;

    public static void showWaitingDialog(Activity activity) {
        showWaitingDialog(activity, true);
    }

    public static void showWaitingDialog(Activity activity, boolean cancelable) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismiss();
        loadingDialog = new CloudSdkLoadingDialog(activity);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void dismiss() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadingDialog = null;
        }
    }
}
