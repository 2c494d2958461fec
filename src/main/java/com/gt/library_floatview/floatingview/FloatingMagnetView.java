package com.gt.library_floatview.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A floating view that can be dragged around its parent and, when released, slides to the nearer
 * side edge ("magnet"). A tap without a drag is reported as a click.
 */
public class FloatingMagnetView extends FrameLayout {

    public static final int MARGIN_EDGE = 13;
    private static final long MOVE_DURATION = 300L;

    private float mOriginalRawX;
    private float mOriginalRawY;
    private float mOriginalX;
    private float mOriginalY;
    private boolean mDragging;
    private boolean mDragEnable = true;
    private boolean mAutoMoveToEdge = true;
    private boolean mIsLeft = true;
    private int mScreenWidth;
    private int mScreenHeight;
    private final int mTouchSlop;
    protected MagnetViewListener mMagnetViewListener;
    private MagnetViewRecordListener mRecordListener;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.mMagnetViewListener = magnetViewListener;
    }

    public void setMagnetViewRecordLintener(MagnetViewRecordListener recordListener) {
        this.mRecordListener = recordListener;
    }

    public void updateDragState(boolean dragEnable) {
        this.mDragEnable = dragEnable;
    }

    public void setAutoMoveToEdge(boolean autoMoveToEdge) {
        this.mAutoMoveToEdge = autoMoveToEdge;
    }

    public void setScreenSize(int width, int height) {
        this.mScreenWidth = width;
        this.mScreenHeight = height;
    }

    /**
     * Children that handle clicks keep their taps; a move past the touch slop is taken over here
     * so the whole view can be dragged.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recordDown(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDragEnable && movedPastSlop(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recordDown(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnable && (mDragging || movedPastSlop(event))) {
                    mDragging = true;
                    setX(mOriginalX + event.getRawX() - mOriginalRawX);
                    setY(clampY(mOriginalY + event.getRawY() - mOriginalRawY));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mDragging = false;
                    if (mAutoMoveToEdge) {
                        moveToEdge();
                    } else {
                        mIsLeft = getX() + getWidth() / 2f < parentWidth() / 2f;
                        record(getX(), getY());
                    }
                } else if (mMagnetViewListener != null) {
                    mMagnetViewListener.onClick(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void recordDown(MotionEvent event) {
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
        mOriginalX = getX();
        mOriginalY = getY();
        mDragging = false;
    }

    private boolean movedPastSlop(MotionEvent event) {
        return Math.abs(event.getRawX() - mOriginalRawX) > mTouchSlop
                || Math.abs(event.getRawY() - mOriginalRawY) > mTouchSlop;
    }

    private float clampY(float y) {
        int maxY = parentHeight() - getHeight();
        if (y > maxY) y = maxY;
        return Math.max(0, y);
    }

    private int parentWidth() {
        ViewGroup parent = (ViewGroup) getParent();
        return parent != null && parent.getWidth() > 0 ? parent.getWidth() : mScreenWidth;
    }

    private int parentHeight() {
        ViewGroup parent = (ViewGroup) getParent();
        return parent != null && parent.getHeight() > 0 ? parent.getHeight() : mScreenHeight;
    }

    /**
     * Slides to the side whose edge is nearer to the view's centre, then reports the resting
     * place.
     */
    public void moveToEdge() {
        int width = parentWidth();
        mIsLeft = getX() + getWidth() / 2f < width / 2f;
        float targetX = mIsLeft ? MARGIN_EDGE : width - getWidth() - MARGIN_EDGE;
        float targetY = getY();
        animate().x(targetX).setDuration(MOVE_DURATION).start();
        record(targetX, targetY);
    }

    private void record(float x, float y) {
        if (mRecordListener != null) {
            mRecordListener.onRecordXY(x, y);
            mRecordListener.onRecordMoveState(mIsLeft);
        }
    }

    /**
     * Tells the listener the view is going away; the owner takes it off its parent.
     */
    protected void onRemove() {
        if (mMagnetViewListener != null) {
            mMagnetViewListener.onRemove(this);
        }
    }

    protected static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
