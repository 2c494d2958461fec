package com.gt.library.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.gt.library.widget.R;

/**
 * Shown by ShakeManager after a shake: asks whether to open the linked app. Both buttons close
 * the dialog; OK also reports onOK, close reports onClose.
 */
public class ShakeSensorDialog extends BaseDialog {

    private final OnActionListener listener;

    public ShakeSensorDialog(Activity activity, OnActionListener listener) {
        super(activity, R.style.base_dialog);
        this.listener = listener;
        setContentView(R.layout.shake_sensor_dialog);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.dialog_right_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (ShakeSensorDialog.this.listener != null) {
                    ShakeSensorDialog.this.listener.onOK();
                }
            }
        });
        findViewById(R.id.dialog_left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (ShakeSensorDialog.this.listener != null) {
                    ShakeSensorDialog.this.listener.onClose();
                }
            }
        });
    }

    /**
     * Gives the shown dialog's window the pop-in/out animation.
     */
    public void setWindowAnimations(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(android.R.style.Animation_Dialog);
        }
    }

    public interface OnActionListener {
        void onOK();

        void onClose();
    }
}
