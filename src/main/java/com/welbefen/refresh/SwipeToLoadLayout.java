package com.welbefen.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh and pull-to-load-more around one scrolling view (its first child that is no
 * header). Pulling down at the top past the trigger offset refreshes, pulling up at the end loads
 * more; the user trigger and a header view that is a trigger follow the pull.
 */
public class SwipeToLoadLayout extends FrameLayout {

    private static final float DRAG_RATE = 0.5f;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private SwipeTrigger userTrigger;
    private View headerView;

    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private int swipeStyle;
    private int refreshTriggerOffset;

    private final int touchSlop;
    private float downY;
    private boolean dragging;
    private int dragDistance;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshTriggerOffset = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setUserTrigger(SwipeTrigger trigger) {
        this.userTrigger = trigger;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    /** 0: the content follows the pull under a header; 1: the content stays and only triggers follow. */
    public void setSwipeStyle(int swipeStyle) {
        this.swipeStyle = swipeStyle;
    }

    public void setRefreshTriggerOffset(int offset) {
        this.refreshTriggerOffset = offset;
    }

    public void setRefreshHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        if (header != null) {
            header.setVisibility(GONE);
            addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** Starts (telling the listener) or ends a refresh. */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            if (headerView != null) {
                headerView.setVisibility(VISIBLE);
            }
            for (SwipeTrigger trigger : triggers()) {
                trigger.onRelease();
            }
            if (headerView instanceof SwipeRefreshTrigger) {
                ((SwipeRefreshTrigger) headerView).onRefresh();
            }
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        } else {
            finishPull();
        }
    }

    /** Starts (telling the listener) or ends loading more. */
    public void setLoadingMore(boolean loadingMore) {
        if (this.loadingMore == loadingMore) {
            return;
        }
        this.loadingMore = loadingMore;
        if (loadingMore && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                dragDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View target = getTarget();
                if (target == null || refreshing || loadingMore) {
                    break;
                }
                if (dy > touchSlop && refreshEnabled && !target.canScrollVertically(-1)) {
                    startDrag();
                } else if (dy < -touchSlop && loadMoreEnabled && !target.canScrollVertically(1)) {
                    startDrag();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragDistance = (int) ((event.getY() - downY) * DRAG_RATE);
                if (swipeStyle == 0 && headerView != null && dragDistance > 0) {
                    headerView.setVisibility(VISIBLE);
                }
                for (SwipeTrigger trigger : triggers()) {
                    trigger.onMove(dragDistance, false, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                for (SwipeTrigger trigger : triggers()) {
                    trigger.onUp();
                }
                if (dragDistance >= refreshTriggerOffset && refreshEnabled) {
                    setRefreshing(true);
                } else if (dragDistance < 0 && -dragDistance >= touchSlop && loadMoreEnabled) {
                    setLoadingMore(true);
                    finishPull();
                } else {
                    finishPull();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) lp) : new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    private void startDrag() {
        dragging = true;
        for (SwipeTrigger trigger : triggers()) {
            trigger.onPrepare();
        }
    }

    private void finishPull() {
        dragDistance = 0;
        for (SwipeTrigger trigger : triggers()) {
            trigger.onMove(0, true, true);
            trigger.onComplete();
            trigger.onReset();
        }
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView) {
                return child;
            }
        }
        return null;
    }

    private java.util.List<SwipeTrigger> triggers() {
        java.util.List<SwipeTrigger> list = new java.util.ArrayList<>();
        if (userTrigger != null) {
            list.add(userTrigger);
        }
        if (headerView instanceof SwipeTrigger) {
            list.add((SwipeTrigger) headerView);
        }
        return list;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
