/*
 * Shows a full-width bottom sheet that asks whether to turn off notifications. It has a confirm
 * button, which reports to an optional listener, and a cancel button. The window is themed and
 * placed in the constructor, the same way as the other bottom dialogs, and the buttons are wired
 * in onCreate.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welbefen.kit.R;

/** 底部弹窗 */
public class CloseMessageRemindDialog extends Dialog {

    private OnCloseNotificationListener listener;

    public void setOnCloseNotificationListener(OnCloseNotificationListener listener) {
        this.listener = listener;
    }

    public CloseMessageRemindDialog(Context context, boolean cancelable, boolean isTouchOutsideCancel) {
        super(context, R.style.ActionSheetDialogStyle);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(isTouchOutsideCancel);
        Window window = getWindow();
        if (window != null) {
            // Clearing the decor padding and using MATCH_PARENT width with BOTTOM gravity makes
            // the sheet span the screen and sit on its bottom edge.
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

            layoutParams.y = 0;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_close_message_remind_dialog);
        // The confirm button acts only when a listener is set. With no listener, a tap does
        // nothing and the dialog stays open.
        findViewById(R.id.close_message_remind_btn).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCloseNotification();
                dismiss();
            }
        });
        // Cancel always closes the dialog and never notifies the listener.
        findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
    }

    public interface OnCloseNotificationListener {
        void onCloseNotification();
    }
}
