package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.cal.IXListViewListener;

/**
 * A ListView with pull-to-refresh at the top and load-more at the bottom.
 * <p>
 * Pulling the first row down past the header's height and letting go refreshes
 * (IXListViewListener.onRefresh) until stopRefresh(). With load-more on, reaching the last row or
 * tapping the footer loads more (onLoadMore) until stopLoadMore(); setHasMore(false) tells the user
 * there is nothing more and stops asking.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_LOADING = 2;

    /** Finger travel counts a third, so the header follows slower than the finger. */
    private static final float OFFSET_RADIO = 3f;
    private static final int HEADER_HEIGHT_DP = 60;
    private static final int FOOTER_HEIGHT_DP = 48;

    private IXListViewListener mListViewListener;
    private OnScrollListener mScrollListener;

    private LinearLayout mHeaderView;
    private LinearLayout mHeaderContent;
    private TextView mHeaderHint;
    private TextView mHeaderTime;
    private ProgressBar mHeaderProgress;
    private int mHeaderHeight;
    private int mHeaderState = STATE_NORMAL;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;

    private LinearLayout mFooterView;
    private TextView mFooterHint;
    private ProgressBar mFooterProgress;
    private boolean mEnablePullLoad = false;
    private boolean mPullLoading = false;
    private boolean mHasMore = true;
    private boolean mFooterAdded = false;
    /** The adapter's count when the last load-more began: a page that brought no rows leaves it so. */
    private int mLoadMoreCount = -1;
    private int mScrollState = SCROLL_STATE_IDLE;
    /** Whether the footer was in sight at the last onScroll: a scroll asks when it comes into sight, not on each layout. */
    private boolean mFooterWasInSight = false;

    private float mLastY = -1;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        super.setOnScrollListener(this);
        mHeaderHeight = dp(HEADER_HEIGHT_DP);

        mHeaderContent = new LinearLayout(context);
        mHeaderContent.setOrientation(LinearLayout.HORIZONTAL);
        mHeaderContent.setGravity(Gravity.CENTER);
        mHeaderProgress = new ProgressBar(context);
        mHeaderProgress.setVisibility(View.GONE);
        mHeaderContent.addView(mHeaderProgress, new LinearLayout.LayoutParams(dp(24), dp(24)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mHeaderHint = new TextView(context);
        mHeaderHint.setText(R.string.mx_xlistview_header_hint_normal);
        mHeaderTime = new TextView(context);
        mHeaderTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mHeaderTime.setVisibility(View.GONE);
        texts.addView(mHeaderHint);
        texts.addView(mHeaderTime);
        mHeaderContent.addView(texts);
        mHeaderView = new LinearLayout(context);
        mHeaderView.setGravity(Gravity.BOTTOM);
        mHeaderView.addView(mHeaderContent, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
        // A list row of height 0 is measured to its content, so the shown part sits in a box that wraps it.
        LinearLayout headerBox = new LinearLayout(context);
        headerBox.addView(mHeaderView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addHeaderView(headerBox, null, false);

        mFooterView = new LinearLayout(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, dp(FOOTER_HEIGHT_DP)));
        mFooterProgress = new ProgressBar(context);
        mFooterProgress.setVisibility(View.GONE);
        mFooterView.addView(mFooterProgress, new LinearLayout.LayoutParams(dp(20), dp(20)));
        mFooterHint = new TextView(context);
        mFooterHint.setText(R.string.mx_xlistview_footer_hint_normal);
        mFooterView.addView(mFooterHint);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in once, before the adapter, so it always sits after the last row.
        if (!mFooterAdded) {
            mFooterAdded = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
        showFooter(mEnablePullLoad);
    }

    /** A list lays out a gone row at its height, so a hidden footer is also made empty and of no height. */
    private void showFooter(boolean show) {
        mFooterView.setVisibility(show ? View.VISIBLE : View.GONE);
        mFooterHint.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            mFooterProgress.setVisibility(View.GONE);
        }
        android.view.ViewGroup.LayoutParams params = mFooterView.getLayoutParams();
        params.height = show ? dp(FOOTER_HEIGHT_DP) : 0;
        mFooterView.setLayoutParams(params);
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable) {
            setHeaderVisibleHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!enable) {
            mPullLoading = false;
            showFooter(false);
        } else {
            showFooter(true);
            setFooterState(mHasMore ? STATE_NORMAL : STATE_READY);
        }
    }

    /** False shows "no more" in the footer and stops loading more. */
    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
        if (!mPullLoading) {
            setFooterState(hasMore ? STATE_NORMAL : STATE_READY);
        }
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            setHeaderState(STATE_NORMAL);
            setHeaderVisibleHeight(0);
        }
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            setFooterState(mHasMore ? STATE_NORMAL : STATE_READY);
        }
    }

    /** The time of the last refresh, shown under the header's hint. */
    public void setRefreshTime(String time) {
        mHeaderTime.setText(time);
        mHeaderTime.setVisibility(time == null || time.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListViewListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    private void startLoadMore() {
        if (!mEnablePullLoad || !mHasMore || mPullLoading || mPullRefreshing) {
            return;
        }
        mPullLoading = true;
        mLoadMoreCount = getAdapter() == null ? 0 : getAdapter().getCount();
        setFooterState(STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    private void startRefresh() {
        mPullRefreshing = true;
        setHeaderState(STATE_LOADING);
        setHeaderVisibleHeight(mHeaderHeight);
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                mLastY = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    int height = Math.max(0, (int) (getHeaderVisibleHeight() + deltaY / OFFSET_RADIO));
                    setHeaderVisibleHeight(height);
                    setHeaderState(height > mHeaderHeight ? STATE_READY : STATE_NORMAL);
                    notifyXScrolling();
                    if (height > 0) {
                        setSelection(0);
                        return true;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (!mPullRefreshing && getHeaderVisibleHeight() > 0) {
                    if (mEnablePullRefresh && getHeaderVisibleHeight() > mHeaderHeight) {
                        startRefresh();
                    } else {
                        setHeaderVisibleHeight(0);
                        setHeaderState(STATE_NORMAL);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        mScrollState = scrollState;
        // At the list's end a drag moves no row and tells no onScroll: it asks here.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL && footerInSight()) {
            startLoadMore();
        }
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The footer asks for more when the user's scroll brings it into sight, or when it is in sight once the last
        // page brought rows; the layout after a page that brought none asks no more, even while a finger rests.
        boolean inSight = footerInSight();
        if (inSight && ((mScrollState != SCROLL_STATE_IDLE && !mFooterWasInSight) || getAdapter().getCount() != mLoadMoreCount)) {
            startLoadMore();
        }
        mFooterWasInSight = inSight;
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /** The last row (the footer) in sight, below rows of the adapter's. */
    private boolean footerInSight() {
        return getCount() > 0 && getLastVisiblePosition() >= getCount() - 1
                && getAdapter() != null && getAdapter().getCount() > getHeaderViewsCount() + getFooterViewsCount();
    }

    private void notifyXScrolling() {
        if (mScrollListener instanceof OnXScrollListener) {
            ((OnXScrollListener) mScrollListener).onXScrolling(this);
        }
    }

    private int getHeaderVisibleHeight() {
        return mHeaderView.getLayoutParams() == null ? 0 : mHeaderView.getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        android.view.ViewGroup.LayoutParams params = mHeaderView.getLayoutParams();
        if (params == null) {
            params = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        mHeaderView.setLayoutParams(params);
    }

    private void setHeaderState(int state) {
        if (state == mHeaderState) {
            return;
        }
        mHeaderState = state;
        mHeaderProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        if (state == STATE_READY) {
            mHeaderHint.setText(R.string.mx_xlistview_header_hint_ready);
        } else if (state == STATE_LOADING) {
            mHeaderHint.setText(R.string.mx_xlistview_header_hint_loading);
        } else {
            mHeaderHint.setText(R.string.mx_xlistview_header_hint_normal);
        }
    }

    /** NORMAL: tap or scroll to load; READY: nothing more; LOADING: loading. */
    private void setFooterState(int state) {
        mFooterProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        if (state == STATE_LOADING) {
            mFooterHint.setText(R.string.mx_xlistview_header_hint_loading);
        } else if (state == STATE_READY) {
            mFooterHint.setText(R.string.mx_xlistview_footer_hint_no_more);
        } else {
            mFooterHint.setText(R.string.mx_xlistview_footer_hint_normal);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Also told while the header is being pulled. */
    public interface OnXScrollListener extends OnScrollListener {
        void onXScrolling(View view);
    }

    /** An OnXScrollListener that does nothing; override what is needed. */
    public static class SimpleOnScrollListener implements OnXScrollListener {
        @Override
        public void onXScrolling(View view) {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }
}
