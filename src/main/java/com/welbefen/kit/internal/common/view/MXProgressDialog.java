package com.welbefen.kit.internal.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small blocking dialog for a running job: a spinner with a message while it runs, then only
 * the finish message (progressBarShow(false, ...)) just before it is dismissed.
 */
public class MXProgressDialog extends Dialog {

	private final ProgressBar progressBar;

	private final TextView messageView;

	public MXProgressDialog(Context context, int theme) {
		super(context, theme);
		int padding = dp(context, 20);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER);
		root.setPadding(padding, padding, padding, padding);
		root.setMinimumWidth(dp(context, 120));
		GradientDrawable background = new GradientDrawable();
		background.setColor(0xCC000000);
		background.setCornerRadius(dp(context, 8));
		root.setBackground(background);

		progressBar = new ProgressBar(context);
		root.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

		messageView = new TextView(context);
		messageView.setTextColor(Color.WHITE);
		messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		messageView.setGravity(Gravity.CENTER);
		messageView.setVisibility(View.GONE);
		LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		textParams.topMargin = dp(context, 10);
		root.addView(messageView, textParams);
		setContentView(root);
	}

	/**
	 * cancelable: the back key closes the dialog; touchOutside: a touch outside it does.
	 */
	public void setCancelable(boolean cancelable, boolean touchOutside) {
		setCancelable(cancelable);
		setCanceledOnTouchOutside(cancelable && touchOutside);
	}

	/**
	 * With show the spinner runs beside loadingText; without it the spinner is hidden and
	 * finishText shown. An empty text hides the message line.
	 */
	public void progressBarShow(boolean show, String loadingText, String finishText) {
		progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
		String text = show ? loadingText : finishText;
		messageView.setText(text);
		messageView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
	}

	private static int dp(Context context, int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				context.getResources().getDisplayMetrics());
	}
}
