package com.welbefen.kit.health.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A scrolling page with a picture header on top: pulling down at the top enlarges the header
 * (zoom view) and it springs back on release; a header view lies over the zoom view and the
 * content follows below. The inner scroll view reports its scrolling.
 */
public class PullToZoomScrollViewEx extends LinearLayout {

    private final InternalScrollView mScrollView;
    private final FrameLayout mHeaderContainer;
    private final LinearLayout mRootContainer;
    private View mZoomView;
    private View mHeaderView;
    private View mContentView;
    private int mHeaderHeight;
    private boolean mParallax = true;
    private float mLastY = -1;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScrollView = new InternalScrollView(context, null);
        mScrollView.setId(View.NO_ID);
        mRootContainer = new LinearLayout(context);
        mRootContainer.setOrientation(VERTICAL);
        mHeaderContainer = new FrameLayout(context);
        mRootContainer.addView(mHeaderContainer);
        mScrollView.addView(mRootContainer);
        addView(mScrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setZoomView(View zoomView) {
        if (mZoomView != null) {
            mHeaderContainer.removeView(mZoomView);
        }
        mZoomView = zoomView;
        mHeaderContainer.addView(zoomView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getZoomView() {
        return mZoomView;
    }

    public void setHeaderView(View headerView) {
        if (mHeaderView != null) {
            mHeaderContainer.removeView(mHeaderView);
        }
        mHeaderView = headerView;
        mHeaderContainer.addView(headerView);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setScrollContentView(View contentView) {
        if (mContentView != null) {
            mRootContainer.removeView(mContentView);
        }
        mContentView = contentView;
        mRootContainer.addView(contentView);
    }

    public void setHeaderLayoutParams(LinearLayout.LayoutParams layoutParams) {
        mHeaderHeight = layoutParams.height;
        mHeaderContainer.setLayoutParams(layoutParams);
    }

    public void setParallax(boolean parallax) {
        mParallax = parallax;
    }

    /**
     * The inner scroll view (an InternalScrollView).
     */
    public View getPullRootView() {
        return mScrollView;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
        if (lp != null) {
            lp.height = height;
            mHeaderContainer.setLayoutParams(lp);
        }
    }

    public interface OnScrollViewChangedListener {
        void onInternalScrollChanged(int l, int t, int oldl, int oldt);
    }

    public class InternalScrollView extends ScrollView {

        private OnScrollViewChangedListener onScrollViewChangedListener;

        public InternalScrollView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setOnScrollViewChangedListener(OnScrollViewChangedListener listener) {
            onScrollViewChangedListener = listener;
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            if (onScrollViewChangedListener != null) {
                onScrollViewChangedListener.onInternalScrollChanged(l, t, oldl, oldt);
            }
            // With parallax the header moves at half the scroll speed.
            if (mParallax && mHeaderContainer != null) {
                mHeaderContainer.setTranslationY(t / 2f);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (mLastY >= 0 && getScrollY() == 0 && mHeaderHeight > 0) {
                        float dy = ev.getY() - mLastY;
                        int current = mHeaderContainer.getLayoutParams().height;
                        if (dy > 0 || current > mHeaderHeight) {
                            setHeaderHeight(Math.max(mHeaderHeight, (int) (current + dy / 2)));
                            mLastY = ev.getY();
                            return true;
                        }
                    }
                    mLastY = ev.getY();
                    break;
                case MotionEvent.ACTION_DOWN:
                    mLastY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mLastY = -1;
                    if (mHeaderHeight > 0) {
                        setHeaderHeight(mHeaderHeight);
                    }
                    break;
                default:
                    break;
            }
            return super.onTouchEvent(ev);
        }
    }
}
