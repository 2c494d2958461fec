/*
 * A static field holds the latest AiLoadingDialog. showWaitingDialog creates and shows one unless
 * the activity is finishing, and it overwrites the field. dismiss closes the dialog and always
 * clears the field. Both methods ignore any exception.
 */
package com.gt.intelligent.dialog;

import android.app.Activity;

/**
 * AI回答加载中过度页面
 */
public class AiHelpWriterLoadingDialog {
    private static AiLoadingDialog loadingDialog;

    public static void showWaitingDialog(Activity activity) {
        try {
            if (!activity.isFinishing()) {
                loadingDialog = new AiLoadingDialog(activity);
                loadingDialog.show();
            }
        } catch (Exception e) {
        }
    }

    public static void dismiss() {
        try {
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        } finally {
            loadingDialog = null;
        }
    }

}
