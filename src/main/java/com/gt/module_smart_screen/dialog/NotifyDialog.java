/*
 * Provides a reusable notice dialog with an optional title and title image, scrollable content
 * text and left and right buttons. Unlike the other dialogs, it sets its content view and looks up
 * its views in the constructor, so every setter here can be called before show(). Back presses do
 * not close it because it is built not cancelable. Each button click calls the optional listener
 * and then dismisses the dialog.
 */
package com.gt.module_smart_screen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.module_smart_screen.R;

/**
 * Description:显示标题、滚动内容、按钮的通用dialog
 */
public class NotifyDialog extends Dialog implements View.OnClickListener {
    /**
     * Hidden or shown through showTitle; either setTitleText overload also makes it visible.
     */
    private TextView titleText;
    private ImageView iv_title;
    private TextView scrollContent;
    private Button mCancel_btn;
    private Button mConfirm_btn;

    /**
     * Divider shown and hidden together with the left button by showLeftBtn.
     */
    private View divider_v;


    /**
     * Optional; when it is null, a button click only dismisses the dialog.
     */
    private OnDialogButtonClickListener onDialogButtonClickListener;

    public void setCancelBtnText(String cancel_btn) {
        mCancel_btn.setText(cancel_btn);
    }

    public void setConfirmBtnText(String confirm_btn) {
        mConfirm_btn.setText(confirm_btn);
    }

    /**
     * Treats the argument as a string resource id and resolves it through mContext.
     */
    public void setConfirmBtnText(int confirm_btn_txt) {
        mConfirm_btn.setText(mContext.getString(confirm_btn_txt));
    }

    public OnDialogButtonClickListener getOnDialogButtonClickListener() {
        return onDialogButtonClickListener;
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        this.onDialogButtonClickListener = onDialogButtonClickListener;
    }

    /**
     * Used only to resolve string resource ids in the int overloads; it is assigned in the
     * constructor before any setter can run.
     */
    private Context mContext;

    public NotifyDialog(Context context) {
        super(context, R.style.MeetingDialogStyle);
        // The layout must be set before initView, because its findViewById calls search this
        // content.
        setContentView(R.layout.command_dialog_layout);
        mContext = context;
        setCancelable(false);
        initView();
        bindListener();
    }

    /**
     * Returns the same layout the constructor sets, but the constructor names the resource
     * directly, so overriding this does not change the inflated layout.
     */
    protected int getLayoutId() {
        return R.layout.command_dialog_layout;
    }

    public void setTileImage(int resId) {
        iv_title.setImageResource(resId);
    }

    private void bindListener() {
        mCancel_btn.setOnClickListener(this);
        mConfirm_btn.setOnClickListener(this);
    }

    private void initView() {
        titleText = (TextView) findViewById(R.id.title_text);
        iv_title = (ImageView) findViewById(R.id.iv_title);
        scrollContent = (TextView) findViewById(R.id.content_text);
        mCancel_btn = (Button) findViewById(R.id.dialog_left_button);
        mConfirm_btn = (Button) findViewById(R.id.dialog_right_button);
        divider_v = findViewById(R.id.divider_v);
        // Lets the content text scroll inside its own bounds when the text is taller than the
        // view.
        scrollContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void setGravityContent(int gravity){
        scrollContent.setGravity(gravity);
    }

    public TextView getScrollContent() {
        return scrollContent;
    }

    public void setScrollContent(String scrollStr) {
        scrollContent.setText(scrollStr);
    }

    /**
     * The int is read as a string resource id, not as a number to print.
     */
    public void setScrollContent(int scrollStr) {
        scrollContent.setText(mContext.getString(scrollStr));
    }

    /**
     * Keeps any spans in the text; a String argument still picks the String overload, because that
     * is the more specific match.
     */
    public void setScrollContent(CharSequence scrollStr) {
        scrollContent.setText(scrollStr);
    }

    public TextView getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleTextStr) {
        showTitle(true);
        this.titleText.setText(titleTextStr);
    }

    public void setTitleText(int titleTextStr) {
        showTitle(true);
        this.titleText.setText(mContext.getString(titleTextStr));
    }

    public void showTitle(boolean showTitle) {
        this.titleText.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes a raw View visibility constant, so View.INVISIBLE can hide the title while keeping its
     * space, which the boolean overload cannot do.
     */
    public void showTitle(int visibility) {
        this.titleText.setVisibility(visibility);
    }

    public void showRightBtn(boolean show) {
        mConfirm_btn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Toggles the divider with the left button, so a lone right button is not left beside a stray
     * divider.
     */
    public void showLeftBtn(boolean show){
        divider_v.setVisibility(show ? View.VISIBLE : View.GONE);
        mCancel_btn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Routes by view id; both buttons notify the listener first and then dismiss, and any
        // other id is ignored.
        int id = v.getId();
        if (id == R.id.dialog_left_button) {
            if (onDialogButtonClickListener != null) {
                onDialogButtonClickListener.onCancel(v);
            }
            dismiss();
        } else if (id == R.id.dialog_right_button) {
            if (onDialogButtonClickListener != null) {
                onDialogButtonClickListener.onConfirm(v);
            }
            dismiss();
        }
    }

    /**
     * onCancel is for the left button and onConfirm for the right; each receives the clicked view.
     */
    public interface OnDialogButtonClickListener {
        void onCancel(View v);

        void onConfirm(View v);
    }
}
