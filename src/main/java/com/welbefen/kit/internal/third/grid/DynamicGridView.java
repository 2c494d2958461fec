package com.welbefen.kit.internal.third.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.welbefen.kit.internal.third.list.BaseDynamicListAdapter;

/**
 * A GridView whose cells can be rearranged: in edit mode, a cell pressed (or the one edit mode
 * started on) follows the finger, and passing over another cell moves it there.
 */
public class DynamicGridView extends GridView {

    public interface OnDragListener {
        void onDragStarted(int position);

        void onDragPositionsChanged(int oldPosition, int newPosition);
    }

    private boolean editMode;
    private boolean editModeEnabled = true;
    private int dragPosition = INVALID_POSITION;
    private OnDragListener onDragListener;

    public DynamicGridView(Context context) {
        super(context);
    }

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
    }

    public void setEditModeEnabled(boolean enabled) {
        this.editModeEnabled = enabled;
        if (!enabled) {
            stopEditMode();
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void startEditMode() {
        startEditMode(INVALID_POSITION);
    }

    /** Enters edit mode, dragging the cell at position when there is one. */
    public void startEditMode(int position) {
        if (!editModeEnabled) {
            return;
        }
        editMode = true;
        if (position != INVALID_POSITION && canReorder(position)) {
            startDrag(position);
        }
    }

    public void stopEditMode() {
        editMode = false;
        dragPosition = INVALID_POSITION;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editMode) {
            return super.onTouchEvent(event);
        }
        int position = pointToPosition((int) event.getX(), (int) event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (position != INVALID_POSITION && canReorder(position)) {
                    startDrag(position);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragPosition != INVALID_POSITION && position != INVALID_POSITION
                        && position != dragPosition && canReorder(position)) {
                    ((BaseDynamicListAdapter) getAdapter()).reorderItems(dragPosition, position);
                    if (onDragListener != null) {
                        onDragListener.onDragPositionsChanged(dragPosition, position);
                    }
                    dragPosition = position;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragPosition = INVALID_POSITION;
                return true;
            default:
                return true;
        }
    }

    private void startDrag(int position) {
        dragPosition = position;
        if (onDragListener != null) {
            onDragListener.onDragStarted(position);
        }
    }

    private boolean canReorder(int position) {
        ListAdapter adapter = getAdapter();
        return adapter instanceof BaseDynamicListAdapter && ((BaseDynamicListAdapter) adapter).canReorder(position);
    }
}
