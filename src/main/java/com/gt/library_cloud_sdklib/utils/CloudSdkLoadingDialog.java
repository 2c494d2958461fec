/*
 * A full-screen loading dialog: when created it inflates the cloud_dialog_loading layout under the
 * MyDialogStyle2 theme, centres its window and sizes that window to the display's full pixel width
 * and height.
 */
package com.gt.library_cloud_sdklib.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.gt.library_cloud_sdklib.R;

public class CloudSdkLoadingDialog extends Dialog {

    private Context context;
    /**
     * Records the last value passed to setCanceledOnTouchOutside alongside the platform setting.
     */
    private boolean cancel = false;

    public CloudSdkLoadingDialog(Context context) {
        super(context, R.style.MyDialogStyle2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs here, after the dialog is created, so setContentView and getWindow act on the
        // dialog's own window; calling init again would re-inflate the layout.
        init();
    }

    public void init() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.cloud_dialog_loading, null));
        ProgressBar  progressBar = (ProgressBar) findViewById(R.id.cloud_progressbar);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Both sizes come straight from the display metrics, e.g. a 1080 by 2340 pixel screen
        // gives a 1080 by 2340 window, so the dialog covers the whole screen while gravity keeps
        // the content centred.
        lp.width = d.widthPixels;
        lp.height = d.heightPixels;

        window.setAttributes(lp);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        this.cancel = cancel;
    }
}
