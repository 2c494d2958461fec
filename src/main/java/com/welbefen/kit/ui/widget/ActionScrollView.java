package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports how it scrolls: up or down by how much, and when it reaches the top or
 * the bottom.
 */
public class ActionScrollView extends ScrollView {

    /** Scrolling toward the top. */
    public static final int ACTION_SCROLL_UP = -1;
    /** Scrolling toward the bottom. */
    public static final int ACTION_SCROLL_DOWN = 1;
    /** Reached the top. */
    public static final int ACTION_TOP = 10;
    /** Reached the bottom. */
    public static final int ACTION_BOTTOM = 12;

    public interface OnScrollActionListener {
        void onScroll(int action, int distance);
    }

    private OnScrollActionListener onScrollActionListener;

    public ActionScrollView(Context context) {
        super(context);
    }

    public ActionScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollActionListener(OnScrollActionListener listener) {
        onScrollActionListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollActionListener == null) {
            return;
        }
        int distance = t - oldt;
        if (t <= 0) {
            onScrollActionListener.onScroll(ACTION_TOP, distance);
        } else if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getHeight()) {
            onScrollActionListener.onScroll(ACTION_BOTTOM, distance);
        } else if (distance < 0) {
            onScrollActionListener.onScroll(ACTION_SCROLL_UP, distance);
        } else if (distance > 0) {
            onScrollActionListener.onScroll(ACTION_SCROLL_DOWN, distance);
        }
    }
}
