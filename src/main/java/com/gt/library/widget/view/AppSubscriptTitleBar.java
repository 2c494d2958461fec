package com.gt.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lihang.ShadowLayout;

/**
 * The title bar of the subscription card screen: the app title bar that can show its title in a
 * raised badge together with a count (the unread cards), in place of the plain title. Its back
 * button and right image report to one listener.
 */
public class AppSubscriptTitleBar extends AppTitleBar {

    private ShadowLayout titleShadowLayout;
    private TextView titleCountView;

    public AppSubscriptTitleBar(Context context) {
        super(context);
        addTitleShadowLayout(context);
    }

    public AppSubscriptTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTitleShadowLayout(context);
    }

    public AppSubscriptTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTitleShadowLayout(context);
    }

    private void addTitleShadowLayout(Context context) {
        if (isInEditMode()) {
            return;
        }
        titleShadowLayout = new ShadowLayout(context);
        titleCountView = new TextView(context);
        titleShadowLayout.addView(titleCountView);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleShadowLayout.setVisibility(View.GONE);
        addView(titleShadowLayout, params);
    }

    public static void bindSubscriptTitleBarListener(AppSubscriptTitleBar titleBar, OnTitleBarButtonClickListener listener) {
        titleBar.setOnTitleBarButtonClickListener(listener);
        titleBar.setRightImageOnClickListener(listener == null ? null : v -> listener.onRightClick(v));
    }

    /** The badge shows the title followed by the count, e.g. "Daily news (3)". */
    public static void bindSubscriptTitleCountShadowlayout(AppSubscriptTitleBar titleBar, int count) {
        titleBar.titleCountView.setText(titleBar.mTvTitle.getText() + " (" + count + ")");
    }

    public static void bindSubscriptTitleShadowlayoutVisibility(AppSubscriptTitleBar titleBar, boolean visible) {
        titleBar.titleShadowLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void bindSubscriptTitleVisibility(AppSubscriptTitleBar titleBar, boolean visible) {
        titleBar.mTvTitle.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
