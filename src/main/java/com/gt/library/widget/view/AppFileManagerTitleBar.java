package com.gt.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The title bar of the file manager: the app title bar whose title names the files' source, with a
 * spinner arrow beside it; tapping the title (or the arrow) asks for another source. The back
 * button and the title report to an {@link OnTitleBarMainButtonClickListener}.
 */
public class AppFileManagerTitleBar extends AppTitleBar {

    public interface OnTitleBarMainButtonClickListener {
        void onLeftClick(View v);

        void onTitleClick(View v);
    }

    /** The arrow beside the title; the screen turns it while the source list is open. */
    public ImageView iv_title_spinner;

    public AppFileManagerTitleBar(Context context) {
        super(context);
    }

    public AppFileManagerTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppFileManagerTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initResourceId(Context context) {
        super.initResourceId(context);
        iv_title_spinner = new ImageView(context);
        iv_title_spinner.setImageResource(android.R.drawable.arrow_down_float);
        int size = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        if (mTvTitle != null && mTvTitle.getId() != View.NO_ID) {
            params.addRule(RelativeLayout.RIGHT_OF, mTvTitle.getId());
        }
        addView(iv_title_spinner, params);
    }

    public void setOnTitleBarButtonClickListener(OnTitleBarMainButtonClickListener listener) {
        if (listener == null) {
            return;
        }
        setLeftImageOnClickListener(listener::onLeftClick);
        setTitleNameOnClickListener(listener::onTitleClick);
        iv_title_spinner.setOnClickListener(listener::onTitleClick);
    }

    public static void bindTtileBarClickListener(AppFileManagerTitleBar titleBar, OnTitleBarMainButtonClickListener listener) {
        titleBar.setOnTitleBarButtonClickListener(listener);
    }

    public static void bindAppbarTitle(AppFileManagerTitleBar titleBar, String title) {
        titleBar.setTitleText(title);
    }
}
