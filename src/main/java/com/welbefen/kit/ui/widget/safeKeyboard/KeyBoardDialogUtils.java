package com.welbefen.kit.ui.widget.safeKeyboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welbefen.kit.R;

/**
 * The secure keyboard of a SafeKeyBoardEditText: a dialog at the bottom of the screen that holds a
 * title header and the KhKeyboardView keyboards. The typed text is kept encrypted by the keyboard;
 * closing the dialog stores it on the edit text.
 */
public class KeyBoardDialogUtils {
    private final Activity activity;
    private final Dialog dialog;
    private final KhKeyboardView keyboardView;
    private final TextView titleView;

    public KeyBoardDialogUtils(Activity activity) {
        this.activity = activity;
        View layout = LayoutInflater.from(activity).inflate(R.layout.mx_safe_keyboard_dialog, null);
        titleView = (TextView) layout.findViewById(R.id.keyboard_title);
        keyboardView = new KhKeyboardView(activity, layout);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                keyboardView.hideKeyboard();
            }
        });
    }

    public void show(SafeKeyBoardEditText editText) {
        keyboardView.showKeyboard(editText);
        showDialog();
    }

    /** isUseDisorderOnce shuffles the keys for this showing only. */
    public void show(SafeKeyBoardEditText editText, boolean isUseDisorderOnce) {
        keyboardView.showKeyboard(editText, isUseDisorderOnce);
        showDialog();
    }

    private void showDialog() {
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public String getEncryptContent() {
        return keyboardView.getEncryptContent();
    }

    public void clearText() {
        keyboardView.reset();
    }

    public void setKeyboardTitle(String title) {
        titleView.setText(title);
    }

    public void setSupportType(int supportType) {
        keyboardView.setSupportType(supportType);
    }

    public void setIsDisplayPlainText(boolean isDisplayPlainText) {
        keyboardView.setIsDisplayPlainText(isDisplayPlainText);
    }

    public void setKeyboardRandomKey(KeyboardRandomKey keyboardRandomKey) {
        keyboardView.setKeyboardRandomKey(keyboardRandomKey);
    }
}
