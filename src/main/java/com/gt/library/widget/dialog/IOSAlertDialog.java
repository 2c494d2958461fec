package com.gt.library.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A centred confirm dialog: title, message and up to two buttons (cancel on the left, confirm on
 * the right). A button runs its listener, if any, and closes the dialog. Built with
 * {@code new IOSAlertDialog(context).builder()} and chained setters, then {@link #show()}.
 */
public class IOSAlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView title;
    private TextView msg;
    private TextView negative;
    private TextView positive;
    private boolean titleShow = true;

    public IOSAlertDialog(Context context) {
        this.context = context;
    }

    public IOSAlertDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(16);
        root.setPadding(pad, pad, pad, dp(8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        root.setBackground(background);

        title = text(18, Color.BLACK);
        msg = text(15, Color.parseColor("#333333"));
        msg.setPadding(0, dp(8), 0, dp(16));
        root.addView(title);
        root.addView(msg);
        onCreateContent(root);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negative = text(16, Color.parseColor("#666666"));
        positive = text(16, Color.parseColor("#1F6FEB"));
        buttons.addView(negative, new LinearLayout.LayoutParams(0, dp(44), 1));
        buttons.addView(positive, new LinearLayout.LayoutParams(0, dp(44), 1));
        root.addView(buttons);

        dialog = new Dialog(context);
        dialog.setContentView(root, new LinearLayout.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), LinearLayout.LayoutParams.WRAP_CONTENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        setGone();
        return this;
    }

    /** Lets a subclass add its own views between the message and the buttons. */
    protected void onCreateContent(LinearLayout root) {
    }

    protected Context getContext() {
        return context;
    }

    private TextView text(int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Hides the title, message and buttons; each setter shows its part again. */
    public IOSAlertDialog setGone() {
        title.setVisibility(View.GONE);
        msg.setVisibility(View.GONE);
        negative.setVisibility(View.GONE);
        positive.setVisibility(View.GONE);
        return this;
    }

    public IOSAlertDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(titleShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public IOSAlertDialog isTitleShow(boolean show) {
        titleShow = show;
        title.setVisibility(show && title.getText().length() > 0 ? View.VISIBLE : View.GONE);
        return this;
    }

    public IOSAlertDialog setMsg(CharSequence text) {
        msg.setText(text);
        msg.setVisibility(View.VISIBLE);
        return this;
    }

    public IOSAlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public IOSAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(negative, text, listener);
    }

    public IOSAlertDialog setNegativeButton(String text, int colorRes, View.OnClickListener listener) {
        negative.setTextColor(ContextCompat.getColor(context, colorRes));
        return button(negative, text, listener);
    }

    public IOSAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(positive, text, listener);
    }

    public IOSAlertDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        positive.setTextColor(ContextCompat.getColor(context, colorRes));
        return button(positive, text, listener);
    }

    private IOSAlertDialog button(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
