/*
 * A pull-to-refresh container: child 0 is a header laid out just above the top edge, and child 1
 * is the content, which holds a DynamicGridView. onInterceptTouchEvent takes over a mostly
 * vertical downward drag when pulling is enabled, the grid is not in edit mode and it is at its
 * top. onTouchEvent then scrolls this layout by half the finger movement, and moveView switches
 * the header between normal and ready as the pull crosses the header's height. On release a ready
 * pull settles at header height, shows the progress bar and calls the listener; other pulls
 * animate back to zero through the Scroller and computeScroll. stopRefresh ends a refresh, and
 * screen orientation is locked while a touch is down.
 */
package com.welbefen.kit.ui.appcenter.internal;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.gt.base.base.GTRootActivity;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.third.grid.DynamicGridView;

/**
 * 可以用来下拉刷新的视图
 *
 */
public class CustomPullLayout extends RelativeLayout {

    /**
     * 下拉刷新的比例
     */
    private static final float SCROLL_RATIO = 0.5f;

    /**
     * NORMAL shows the arrow pointing down, READY follows arrowUp once the pull passes the
     * header's height, and REFRESHING shows the progress bar and makes the layout intercept every
     * touch.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_REFRESHING = 2;

    private Context mContext;
    /**
     * Reassigned from mContext on every press and release and used to lock or restore the
     * orientation.
     */
    GTRootActivity activity;
    //按下前的屏幕方向
    private int savedOrientation;
    /**
     * True from a press until release, so a second press keeps the orientation saved by the first.
     */
    private boolean orientationLocked;

    /**
     * 滑动辅助类，主要用于界面恢复
     */
    private Scroller mScroller;

    /**
     * Shared by both touch handlers: the intercept path stores the press point, and onTouchEvent
     * replaces it on every move, so each move's dy is measured from the previous event.
     */
    private Point mTouchPoint = new Point();// 按下的点

    private Rect refreshRect = new Rect();//刷新View的矩形

    /**
     * 内容View的矩形
     */
    private Rect contentRect = new Rect();

    /**
     * 下拉View
     */
    private ViewGroup refreshView;

    /**
     * 主View
     */
    private ViewGroup contentView;
    /**
     * 判定为拖动的最小移动像素数
     */
    private int mTouchSlop;
    //header 自带的箭头
    private ImageView mArrowImageView;
    //header 提示
    private TextView mHintTextView;
    //header 圆圈进度
    private ProgressBar mProgressBar;
    //header 刷新时间
    private TextView mRefreshTimeTextView;
    // 箭头动画相关资源
    //向上动画
    private Animation mRotateUpAnim;
    //向下动画
    private Animation mRotateDownAnim;
    //动画的时间
    private final int ROTATE_ANIM_DURATION = 180;
    //状态
    private int mState = STATE_NORMAL;
    //下次越过刷新高度时是否切换为向上箭头
    private boolean isReadyRefresh;

    //下拉刷新的最小距离
    private int refreshHeight = 0;
    //主视图的高度
    private int contentHeight = 0;
    //下拉刷新listener
    private onRefreshListener onreListener;//下拉刷新接口

    /**
     * Called once per refresh, when the finger is lifted while the header is in the ready state.
     */
    public interface onRefreshListener {
        void refresh();
    }

    /**
     * 是否可以下拉
     */
    private boolean pullRefreshAble;
    /**
     * Its edit mode and its scroll position decide whether a pull may start.
     */
    private DynamicGridView gridView;

    public CustomPullLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CustomPullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomPullLayout(Context context) {
        super(context);
        init(context);
    }

    /**
     * 初始化
     *
     * @param mContext
     */
    private void init(Context mContext) {
        // The platform's scaled touch slop: the distance a finger must move before the layout
        // treats it as a drag.
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Drives the animated returns; its position is read back frame by frame in computeScroll.
        mScroller = new Scroller(mContext, new DecelerateInterpolator());
        this.mContext = mContext;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A third child throws; children 0 and 1 are cast to ViewGroup and used as the header and
        // the content.
        if (getChildCount() > 2) {
            throw new RuntimeException("子孩子只能有两个");
        }

        refreshView = (ViewGroup) getChildAt(0);

        contentView = (ViewGroup) getChildAt(1);

        gridView = (DynamicGridView) contentView.findViewById(R.id.mx_gridview);

        //1.箭头
        mArrowImageView = (ImageView) refreshView.findViewById(R.id.default_ptr_flip);
        //2.HintTextView
        mHintTextView = (TextView) refreshView.findViewById(R.id.refresh_tip);
        //3.progess
        mProgressBar = (ProgressBar) refreshView.findViewById(R.id.default_ptr_rotate);
        // 4.刷新时间
        mRefreshTimeTextView = (TextView) refreshView.findViewById(R.id.refresh_time);


        // Both rotations pivot on the arrow's center: up turns it 0 to 180 degrees and down turns
        // it 180 to 360. With fill-after the arrow keeps its end angle after each animation.
        mRotateUpAnim = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateUpAnim.setDuration(ROTATE_ANIM_DURATION);
        mRotateUpAnim.setFillAfter(true);
        mRotateDownAnim = new RotateAnimation(180.0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateDownAnim.setDuration(ROTATE_ANIM_DURATION);
        mRotateDownAnim.setFillAfter(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        //正在刷新时拦截所有事件；否则只在允许下拉刷新且向下拖动时拦截

        if (mState == STATE_REFRESHING) {
            // While refreshing, every event goes to this layout's onTouchEvent, so the children
            // receive no touches.
            return true;
        }

        int action = e.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mTouchPoint.set((int) e.getX(), (int) e.getY());
                refreshRect.set(refreshView.getLeft(), refreshView.getTop(), refreshView.getRight(),
                        refreshView.getBottom());
                contentRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(),
                        contentView.getBottom());
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) e.getX();
                int y = (int) e.getY();
                int dx = x - mTouchPoint.x;
                int dy = y - mTouchPoint.y;

                // Only mostly vertical drags qualify: dx 5 and dy 30 with a slop of 8 pass if the
                // grid is at its top, while dx 40 and dy 30 do not.
                if (Math.abs(dx) <= Math.abs(dy)) {
                    if (!gridView.isEditMode() && pullRefreshAble && dy > 0 && Math.abs(dy) > mTouchSlop && getTopPosition()) {
                        // 当滑动的距离大于中断距离时
                        e.setAction(MotionEvent.ACTION_DOWN);
                        // Returning true takes over the gesture, so the following moves arrive at
                        // onTouchEvent and are measured from the press point stored above.
                        return true;
                    }
                }
                break;
            default:
                break;
        }

        // RelativeLayout's default, which leaves the touch with the children.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:                // 手指按下
                // The context must be a GTRootActivity, or the cast throws. Screen orientation is
                // locked from the press until release.
                activity = (GTRootActivity) mContext;
                if (!orientationLocked) {
                    savedOrientation = activity.getRequestedOrientation();
                    orientationLocked = true;
                }
                // Keeps a rotation from recreating the activity in the middle of a pull.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED); //锁定屏幕方向
                mTouchPoint.set((int) event.getX(), (int) event.getY());
                break;

            case MotionEvent.ACTION_MOVE:
                // 下拉滑动的距离
                int dy = (int) (event.getY() - mTouchPoint.y);
                // Only pulls down from the top are followed. The header scrolls in by half of dy,
                // so a 40 px move calls moveView(-20).
                if (getTopPosition() && getScrollY() <= 0) {
                    // Stops any return animation so the finger alone drives the scroll.
                    mScroller.forceFinished(true);
                    moveView((int) (-dy * SCROLL_RATIO));
                }
                mTouchPoint.set((int) event.getX(), (int) event.getY());
                break;

            default:
                // Every action other than DOWN and MOVE lands here, including UP and CANCEL; the
                // saved orientation is restored first.
                activity = (GTRootActivity) mContext;
                if (orientationLocked) {
                    activity.setRequestedOrientation(savedOrientation);
                    orientationLocked = false;
                }
                int scrollY = getScrollY();

                // The position on release picks the outcome. With refreshHeight 100 and scrollY
                // -160 while refreshing, restView(60) settles at -100 so the header stays fully
                // shown.
                if (mState == STATE_REFRESHING && scrollY < 0 && Math.abs(scrollY) > refreshHeight) {
                    restView(-getScrollY() - refreshHeight);
                } else if (mState == STATE_REFRESHING && scrollY < 0 && Math.abs(scrollY) < refreshHeight) {
                    // 正在刷新时保持当前位置
                } else if (scrollY < 0 && Math.abs(scrollY) < refreshHeight) { // 未达到刷新状态
                    // A short pull that never reached the header's height goes back to 0.
                    returnView();
                } else if (scrollY < 0 && Math.abs(scrollY) > refreshHeight && mState == STATE_READY) {
                    // 回到刷新头部的高度
                    restView(-getScrollY() - refreshHeight);

                    // 开始刷新动画
                    refreshing();

                    // 回调
                    if (onreListener != null) {
                        // refreshing() has already set REFRESHING, so all touches stay intercepted
                        // until stopRefresh is called.
                        onreListener.refresh();
                    }
                } else if (scrollY < 0 && Math.abs(scrollY) >= refreshHeight && mState == STATE_NORMAL) { // 松手恢复正常
                    // Pulled past the header's height but still NORMAL because the arrow never
                    // flipped, so the pull is undone.
                    returnView();
                }
                break;

        }

        // Always consumes the event, so the gesture keeps arriving here.
        return true;
    }

    /**
     * 移动View
     *
     * @param offset Y轴偏移量
     */
    private void moveView(int offset) {
        // 只在不越过原始位置时移动
        if (getScrollY() <= 0 && getScrollY() + offset <= 0) {
            // 移动的距离大于刷新控件的高度
            if (getScrollY() < 0 && Math.abs(getScrollY()) > refreshHeight) {
                // The check uses the scroll position before this offset. isReadyRefresh works as a
                // toggle, so each arrow animation plays once per crossing rather than on every
                // move.
                if (isReadyRefresh && mState != STATE_REFRESHING) {
                    arrowUp();
                }
            } else {
                if (!isReadyRefresh && mState != STATE_REFRESHING) {
                    arowDown();
                }
            }
            // A negative offset scrolls the layout up past 0, bringing the header into view.
            scrollBy(0, offset);
        } else {
            // 越过原始位置时回到原始位置
            scrollTo(0, 0);
        }

    }

    /*
     * 向上的箭头
     */
    private void arrowUp() {
        mArrowImageView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mArrowImageView.startAnimation(mRotateUpAnim);
        mHintTextView.setText(R.string.mx_xlistview_header_hint_ready);
        // Cleared so the up animation is not replayed until arowDown runs; READY is what lets a
        // release start a refresh.
        isReadyRefresh = false;
        mState = STATE_READY;
    }

    /*
     * 向下的箭头
     */
    private void arowDown() {
        mArrowImageView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mArrowImageView.startAnimation(mRotateDownAnim);
        mHintTextView.setText(R.string.mx_xlistview_header_hint_normal);
        // Set so that the next crossing above the header's height plays the up animation.
        isReadyRefresh = true;
        mState = STATE_NORMAL;
    }

    /**
     * 正在刷新动画
     */
    private void refreshing() {
        // Removes the fill-after rotation before the arrow is hidden, so it returns unrotated on
        // the next pull.
        mArrowImageView.clearAnimation();
        mArrowImageView.invalidate();
        mArrowImageView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        mState = STATE_REFRESHING;
    }


    @Override
    public void computeScroll() {
        super.computeScroll();
        // Returns true while an animation runs; scrollTo then postInvalidate schedule the next
        // frame until the Scroller finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * 返回原位
     */
    private void returnView() {
        // Scrolls by the negative of the current offset, for example from -60 through
        // startScroll(0, -60, 0, 60) to 0.
        restView(-getScrollY());
    }

    /**
     * 平滑滚动指定距离
     *
     * @param y Y轴偏移量
     */
    private void restView(int y) {
        // Uses the Scroller's default duration, and the move is shown through computeScroll.
        mScroller.startScroll(0, getScrollY(), 0, y);
        postInvalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 获取头部高度
        refreshHeight = getRefreshViewHeight();
        contentHeight = getContentViewHeight();
        // The header spans -refreshHeight to 0, above the visible area, so it appears only while
        // this layout's scrollY is negative.
        refreshView.layout(0, -refreshHeight, r - l, 0);
        contentView.layout(0, 0, r - l, contentHeight);
    }

    /**
     * 获取头部高度
     *
     * @return
     */
    private int getRefreshViewHeight() {
        // Zero until the first measure pass; the release checks compare against this value.
        return refreshView.getMeasuredHeight();
    }

    /**
     * 获取内容View高度
     *
     * @return
     */
    private int getContentViewHeight() {
        return contentView.getMeasuredHeight();

    }

    /**
     * 处于顶部
     *
     * @return
     */
    private boolean getTopPosition() {
        // This tests both the content view's own scroll and whether the grid can still scroll up.
        return contentView.getScrollY() <= 0 && !gridView.canScrollVertically(-1);
    }

    /**
     * 停止刷新
     */
    public void stopRefresh() {
        // Sets NORMAL before scrolling back so the next pull is handled normally; the arrow and
        // progress bar are reset when moveView calls arowDown or arrowUp during the next pull.
        mState = STATE_NORMAL;
        returnView();
        // 设置刷新时间
        mRefreshTimeTextView.setText(" " + WBSysUtils.getNowTime(mContext.getString(R.string.mx_refresh_format_m_d)));
    }

    /**
     * 实现下拉刷新接口事件
     *
     * @param l
     */
    public void setOnRefreshListener(onRefreshListener l) {
        // With no listener, a release in the ready state still starts the refresh animation.
        this.onreListener = l;
    }

    public boolean isPullRefreshAble() {
        return pullRefreshAble;
    }

    public void setPullRefreshAble(boolean pullRefreshAble) {
        // Starts false, so pulling is disabled until this is set to true.
        this.pullRefreshAble = pullRefreshAble;
    }

    public void setRefreshTime(String time) {
        // Overwrites the text that stopRefresh sets.
        mRefreshTimeTextView.setText(time);
    }
}
