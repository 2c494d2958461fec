package com.gt.library.widget.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The title bar of the web screens: a back button that closes the screen, the page title, an
 * optional right button (such as share) and a thin loading progress bar under the bar.
 */
public class AppWebTitleBar extends LinearLayout {

    /** The title; its layout params are RelativeLayout.LayoutParams. */
    public final TextView tv_title;
    private final ImageView rightImage;
    private final ProgressBar progressBar;

    public AppWebTitleBar(Context context) {
        this(context, null);
    }

    public AppWebTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int barHeight = dp(48);
        RelativeLayout bar = new RelativeLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));

        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setPadding(dp(12), dp(12), dp(12), dp(12));
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(barHeight, barHeight);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(back, backParams);

        tv_title = new TextView(context);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv_title.setTextColor(Color.BLACK);
        tv_title.setSingleLine(true);
        tv_title.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleParams.leftMargin = barHeight;
        titleParams.rightMargin = barHeight;
        bar.addView(tv_title, titleParams);

        rightImage = new ImageView(context);
        rightImage.setPadding(dp(12), dp(12), dp(12), dp(12));
        rightImage.setVisibility(GONE);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(barHeight, barHeight);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(rightImage, rightParams);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(2)));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitleText(String title) {
        tv_title.setText(title);
    }

    public void setTitleTextColor(int color) {
        tv_title.setTextColor(color);
    }

    public void showTitle(boolean show) {
        tv_title.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setRightImage(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setVisibility(VISIBLE);
    }

    public void setRightImage(android.graphics.drawable.Drawable drawable) {
        rightImage.setImageDrawable(drawable);
        rightImage.setVisibility(VISIBLE);
    }

    public void setRightImageVisible(boolean visible) {
        rightImage.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightImageOnClickListener(OnClickListener listener) {
        rightImage.setOnClickListener(listener);
    }

    public void setProgressBar(int progress) {
        progressBar.setProgress(progress);
    }

    public void setProgressBarVisible(int visibility) {
        progressBar.setVisibility(visibility);
    }

    public int getProgressBarVisibility() {
        return progressBar.getVisibility();
    }
}
