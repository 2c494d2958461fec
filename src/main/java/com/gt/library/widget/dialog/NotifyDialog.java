package com.gt.library.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.gt.library.widget.R;

/**
 * Tip dialog with an optional title, a scrolling message and cancel/confirm buttons; each button
 * reports to OnDialogButtonClickListener and closes the dialog.
 */
public class NotifyDialog extends BaseDialog implements View.OnClickListener {

    private TextView titleText, scrollContent;
    private TextView mConfirmBtn, mCancelBtn;
    private View dividerV;
    private OnDialogButtonClickListener onDialogButtonClickListener;

    public NotifyDialog(Context context) {
        this(context, R.style.base_dialog, R.layout.comm_tips_dialog_layout);
    }

    /**
     * layoutId must hold title_text, content_text, dialog_left_button, dialog_right_button and
     * divider_v, as comm_tips_dialog_layout does.
     */
    public NotifyDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        setContentView(layoutId);
        titleText = findViewById(R.id.title_text);
        scrollContent = findViewById(R.id.content_text);
        mCancelBtn = findViewById(R.id.dialog_left_button);
        mConfirmBtn = findViewById(R.id.dialog_right_button);
        dividerV = findViewById(R.id.divider_v);
        scrollContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mCancelBtn.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        this.onDialogButtonClickListener = onDialogButtonClickListener;
    }

    public void setConfirmBtnText(String text) {
        mConfirmBtn.setText(text);
    }

    public void setScrollContent(String message) {
        scrollContent.setText(message);
    }

    public void setTitleText(String title) {
        showTitle(true);
        titleText.setText(title);
    }

    public void setTitleTextBold(String title) {
        showTitle(true);
        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleText.setText(title);
    }

    public void showTitle(boolean show) {
        titleText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示左侧按钮
     */
    public void showLeftBtn(boolean show) {
        dividerV.setVisibility(show ? View.VISIBLE : View.GONE);
        mCancelBtn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Reports the button to the listener, then closes the dialog (a caller's own dismiss() in the
     * callback is harmless).
     */
    @Override
    public void onClick(View v) {
        if (onDialogButtonClickListener != null) {
            if (v.getId() == R.id.dialog_left_button) {
                onDialogButtonClickListener.onCancel(v);
            } else if (v.getId() == R.id.dialog_right_button) {
                onDialogButtonClickListener.onConfirm(v);
            }
        }
        dismiss();
    }

    public interface OnDialogButtonClickListener {
        void onCancel(View view);

        void onConfirm(View view);
    }
}
