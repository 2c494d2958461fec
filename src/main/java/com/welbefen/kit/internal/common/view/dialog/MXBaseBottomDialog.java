/*
 * Makes a cancelable dialog whose window sits at the bottom of the screen at full width, with
 * optional left, right and bottom padding on the window's decor view.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.welbefen.kit.R;

public class MXBaseBottomDialog extends Dialog {

    public MXBaseBottomDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setupDialogStyle(0, 0, 0);
    }

    public MXBaseBottomDialog(Context context, int left, int right, int bottom) {
        // The chained constructor first applies zero padding, and this second call then replaces
        // it with the given values.
        this(context);
        setupDialogStyle(left, right, bottom);
    }

    private void setupDialogStyle(int left, int right, int bottom) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        // getWindow can return null; in that case only the cancel settings are applied.
        if (null != dialogWindow) {
            dialogWindow.getDecorView().setPadding(left, 0, right, bottom);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.y = 0;
            dialogWindow.setAttributes(lp);
        }
    }
}
