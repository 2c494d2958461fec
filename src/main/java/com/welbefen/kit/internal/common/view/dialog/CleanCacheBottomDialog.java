/*
 * Shows a full-width dialog pinned to the bottom of the screen with confirm and cancel buttons,
 * and leaves the label text and both button actions to a caller-supplied listener. The constructor
 * applies the theme and positions the window. onCreate inflates the layout, hands the name
 * TextView to the listener so it can fill in the text, and wires both buttons to the listener. The
 * listener must be set before the dialog is first shown, because onCreate calls it without a null
 * check. Neither button dismisses the dialog itself, so the listener has to do that.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welbefen.kit.R;

public class CleanCacheBottomDialog extends Dialog {
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private TextView tvName;

    public CleanCacheBottomDialog(Context context, boolean cancelable, boolean isTouchOutsideCancel) {
        super(context, R.style.ActionSheetDialogStyle);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(isTouchOutsideCancel);
        Window window = getWindow();
        if (window != null) {
            // Removing the decor view's default padding lets the MATCH_PARENT width reach both
            // screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

            // A zero vertical offset keeps the sheet flush with the bottom edge set by the gravity
            // above.
            layoutParams.y = 0;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_clean_cache_dialog);
        tvName = findViewById(R.id.tv_name);
        // This runs after setContentView, because findViewById only finds the view once the layout
        // is inflated.
        onClickListener.setName(tvName);
        findViewById(R.id.tv_clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onConfirmClick();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onCancelClick();
            }
        });
    }

    public interface OnClickListener {
        void onConfirmClick();

        void onCancelClick();

        void setName(TextView tvName);
    }
}
