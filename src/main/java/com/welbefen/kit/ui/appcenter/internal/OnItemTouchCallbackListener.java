package com.welbefen.kit.ui.appcenter.internal;

/**
 * Told by TouchCallback when an app cell is dragged onto another position or swiped away.
 */
public interface OnItemTouchCallbackListener {

    /** Returns whether the cells changed places. */
    boolean onMove(int srcPosition, int targetPosition);

    void onSwiped(int adapterPosition);
}
