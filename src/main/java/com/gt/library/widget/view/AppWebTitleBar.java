package com.gt.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The title bar of the web screens: the app title bar (a back button that closes the screen, the
 * page title, an optional right button such as share) with a thin loading progress bar along its
 * bottom.
 */
public class AppWebTitleBar extends AppTitleBar {

    /** The title; made in initResourceId, which the super constructor calls. */
    public TextView tv_title;
    private ProgressBar progressBar;

    public AppWebTitleBar(Context context) {
        super(context);
    }

    public AppWebTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppWebTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initResourceId(Context context) {
        super.initResourceId(context);
        tv_title = mTvTitle;
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (2 * getResources().getDisplayMetrics().density + 0.5f));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(progressBar, params);
    }

    public void showTitle(boolean show) {
        tv_title.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    /** The right button (share or close). */
    public ImageView getIVRight() {
        return mIVRight;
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
