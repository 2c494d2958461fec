package com.welbefen.kit.internal.third.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * A GridView whose cells can be rearranged. In edit mode a cell pressed and moved follows the
 * finger: each time it passes over another cell, the adapter (a BaseDynamicGridAdapter) moves
 * it there and the drag listener hears of it. Edit mode starts with startEditMode, on its own or
 * on a given cell, and ends with stopEditMode; setEditModeEnabled(false) keeps it from starting.
 */
public class DynamicGridView extends GridView {

    public interface OnDragListener {
        void onDragStarted(int position);

        void onDragPositionsChanged(int oldPosition, int newPosition);
    }

    private boolean mEditMode = false;

    private boolean mEditModeEnabled = true;

    private int mDragPosition = AdapterView.INVALID_POSITION;

    private OnDragListener mDragListener;

    public DynamicGridView(Context context) {
        super(context);
    }

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** In a scroll view (no height given) the grid takes the height of all its rows, not of one. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnDragListener(OnDragListener dragListener) {
        this.mDragListener = dragListener;
    }

    public boolean isEditMode() {
        return mEditMode;
    }

    public void setEditModeEnabled(boolean enabled) {
        this.mEditModeEnabled = enabled;
    }

    public boolean isEditModeEnabled() {
        return mEditModeEnabled;
    }

    public void startEditMode() {
        startEditMode(AdapterView.INVALID_POSITION);
    }

    /** Enters edit mode; a valid position starts dragging that cell at once. */
    public void startEditMode(int position) {
        if (!mEditModeEnabled) {
            return;
        }
        mEditMode = true;
        if (position != AdapterView.INVALID_POSITION) {
            startDrag(position);
        }
    }

    public void stopEditMode() {
        mEditMode = false;
        mDragPosition = AdapterView.INVALID_POSITION;
    }

    private void startDrag(int position) {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof BaseDynamicGridAdapter && !((BaseDynamicGridAdapter) adapter).canReorder(position)) {
            return;
        }
        mDragPosition = position;
        if (mDragListener != null) {
            mDragListener.onDragStarted(position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mEditMode) {
            return super.onTouchEvent(ev);
        }
        int position = pointToPosition((int) ev.getX(), (int) ev.getY());
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (position != AdapterView.INVALID_POSITION) {
                    startDrag(position);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragPosition != AdapterView.INVALID_POSITION && position != AdapterView.INVALID_POSITION
                        && position != mDragPosition && getAdapter() instanceof BaseDynamicGridAdapter) {
                    BaseDynamicGridAdapter adapter = (BaseDynamicGridAdapter) getAdapter();
                    if (adapter.canReorder(position)) {
                        adapter.reorderItems(mDragPosition, position);
                        if (mDragListener != null) {
                            mDragListener.onDragPositionsChanged(mDragPosition, position);
                        }
                        mDragPosition = position;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragPosition = AdapterView.INVALID_POSITION;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
