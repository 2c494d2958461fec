/*
 * Presents a non-cancelable message dialog with an optional title, an icon, scrollable body text
 * and left and right buttons, and forwards button presses to a listener. The constructor sets the
 * content view, finds the views and attaches this class as the click handler of both buttons, so
 * every setter works before show is called. onClick tells the two buttons apart by view id, calls
 * the listener's onCancel or onConfirm, then dismisses in either case.
 */
package com.gt.library.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.library.widget.R;

public class ChangePasswordDialog extends BaseDialog implements View.OnClickListener {


    private TextView titleText, scrollContent;
    private ImageView iv_title;
    private Button mConfirm_btn, mCancel_btn;
    /**
     * Kept to resolve string resource ids in the int overloads.
     */
    private Context mContext;
    private View divider_v;
    private OnDialogButtonClickListener onDialogButtonClickListener;


    public void setCancelBtnText(String text) {
        mCancel_btn.setText(text);
    }

    public void setConfirmBtnText(String text) {
        mConfirm_btn.setText(text);
    }

    public void setConfirmBtnText(int resStr) {
        mConfirm_btn.setText(mContext.getString(resStr));
    }

    public OnDialogButtonClickListener getOnDialogButtonClickListener() {
        return onDialogButtonClickListener;
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        this.onDialogButtonClickListener = onDialogButtonClickListener;
    }



    public ChangePasswordDialog(Context context) {
        super(context, R.style.base_dialog);

        // Must run before initView, since findViewById only finds views once the content view is
        // set.
        setContentView(R.layout.change_password_dialog_layout);
        this.mContext = context;
        setCancelable(false);
        initView();
        bindListener();
    }

    protected int getLayoutId() {
        return R.layout.change_password_dialog_layout;
    }

    public void setTileImage(int image) {
        iv_title.setImageResource(image);
    }

    private void bindListener() {
        mCancel_btn.setOnClickListener(this);
        mConfirm_btn.setOnClickListener(this);
    }

    private void initView() {
        titleText = findViewById(R.id.title_text);
        iv_title = findViewById(R.id.iv_title);
        scrollContent = findViewById(R.id.content_text);
        mCancel_btn = findViewById(R.id.dialog_left_button);
        mConfirm_btn = findViewById(R.id.dialog_right_button);
        divider_v = findViewById(R.id.divider_v);

        // Lets long body text scroll inside the TextView instead of being cut off.
        scrollContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void setGravityContent(int gavity){
        scrollContent.setGravity(gavity);
    }

    public TextView getScrollContent() {
        return scrollContent;
    }

    public void setScrollContent(String message) {
        scrollContent.setText(message);
    }

    public void setScrollContent(int messageId) {
        scrollContent.setText(mContext.getString(messageId));
    }

    public void setScrollContent(CharSequence message) {
        scrollContent.setText(message);
    }

    public TextView getTitleText() {
        return titleText;
    }

    /**
     * Each title setter also makes the title visible, so showTitle(false) has to be called after
     * them to hide it again.
     */
    public void setTitleText(String title) {
        showTitle(true);
        titleText.setText(title);
    }

    /**
     * The bold typeface stays on the TextView, so later setTitleText calls also render bold.
     */
    public void setTitleTextBold(String title) {
        showTitle(true);
        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleText.setText(title);
    }

    public void setTitleText(int titleId) {
        showTitle(true);
        titleText.setText(mContext.getString(titleId));
    }

    public void showTitle(boolean show) {
        titleText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes a raw View visibility constant such as View.GONE or View.INVISIBLE instead of a
     * boolean.
     */
    public void showTitle(int visable) {
        titleText.setVisibility(visable);
    }

    /**
     * 显示右侧按钮
     */
    public void showRightBtn(boolean show) {
        mConfirm_btn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示左侧按钮
     */
    public void showLeftBtn(boolean show) {
        // The divider's visibility always follows the left button's.
        divider_v.setVisibility(show ? View.VISIBLE : View.GONE);
        mCancel_btn.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onClick(View v) {
        // Ids other than the two buttons are ignored; for either button the dialog is dismissed
        // even when no listener is set, after the listener (if any) has run.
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

    public interface OnDialogButtonClickListener {
        void onConfirm(View v);

        void onCancel(View v);
    }
}
