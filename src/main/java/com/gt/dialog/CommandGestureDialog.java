/*
 * Shows a centered, wrap-content dialog with one message and a confirm button that closes it.
 */
package com.gt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.gt.library.widget.R;

/**
 * 实现手势操作弹出提示框
 * <p>
 * Package: com.gt.dialog
 */
public class CommandGestureDialog extends Dialog {

    private String message;

    /**
     * The message is only stored here and is shown in onCreate. The style comes from
     * com.gt.library.widget.R, while the layout and ids come from com.welbefen.kit.R, so both must
     * define them.
     */
    public CommandGestureDialog(Context context, String message) {
        super(context, R.style.ActionSheetDialogStyle);
        this.message = message;
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width and height wrap the content, so the dialog is only as large as the message
            // layout needs, centered on screen with the decor padding removed.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(-1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.welbefen.kit.R.layout.dialog_command_gesture);
        // The layout must provide views with the ids message and confirm. If either is missing,
        // findViewById returns null and onCreate throws.
        TextView messageView = (TextView) findViewById(com.welbefen.kit.R.id.message);
        // A null message shows as empty text.
        messageView.setText(message);
        // Only dismisses; nothing is reported back to the caller.
        findViewById(com.welbefen.kit.R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
