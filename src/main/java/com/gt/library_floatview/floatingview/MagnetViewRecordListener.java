package com.gt.library_floatview.floatingview;

/**
 * Reports where a floating view came to rest after a drag: its x/y and whether it docked on the
 * left edge.
 */
public interface MagnetViewRecordListener {

    void onRecordXY(float moveX, float moveY);

    void onRecordMoveState(boolean isLeft);
}
