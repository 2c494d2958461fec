package com.welbefen.kit.internal.person;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll to its listener: the new horizontal and vertical offsets
 * and whether the content's end has been reached.
 */
public class ObservableScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScroll(int l, int t, boolean isbottom);
    }

    private ScrollViewListener scrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener == null) {
            return;
        }
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        boolean isBottom = child != null && t + getHeight() >= child.getMeasuredHeight();
        scrollViewListener.onScroll(l, t, isBottom);
    }
}
