/*
 * Enables dragging and swiping of RecyclerView items in directions that depend on the layout
 * manager. Each gesture is forwarded as an adapter position to the listener. Both gestures stay
 * off until the setters enable them.
 */
package com.welbefen.kit.ui.appcenter.internal;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TouchCallback extends ItemTouchHelper.Callback {

    /**
     * Both flags default to false, so long-press drag and swipe stay disabled until enabled.
     */
    private boolean isEnableDrag;
    private boolean isEnableSwipe;
    private OnItemTouchCallbackListener callbackListener;

    public TouchCallback(OnItemTouchCallbackListener listener) {
        callbackListener = listener;
    }

    /**
     * A grid allows drag in all four directions and no swipe. A horizontal list drags left/right
     * and swipes up/down; a vertical list does the reverse. Any other manager allows no movement.
     * Grid is tested first because GridLayoutManager extends LinearLayoutManager.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager= recyclerView.getLayoutManager();
        int dragFlags = 0;
        int swipeFlags = 0;
        if(manager instanceof GridLayoutManager){
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }else if(manager instanceof LinearLayoutManager){
            final int orientation = ((LinearLayoutManager)manager).getOrientation();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else if (orientation == LinearLayoutManager.VERTICAL) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }

        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcVH, RecyclerView.ViewHolder distVH) {
        if(callbackListener != null){
            // getAdapterPosition can return RecyclerView.NO_POSITION for a holder with pending
            // changes, so the listener may receive -1.
            callbackListener.onMove(srcVH.getAdapterPosition(), distVH.getAdapterPosition());
        }
        // Returning false means ItemTouchHelper does not call onMoved. Reordering is left to the
        // listener.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        if(callbackListener!= null){
            // Only the position is forwarded; the swipe direction is ignored.
            callbackListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isEnableDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return isEnableSwipe;
    }

    public void setEnableDrag(boolean isEnableDrag) {
        this.isEnableDrag = isEnableDrag;
    }

    public void setEnableSwipe(boolean enableSwipe) {
        isEnableSwipe = enableSwipe;
    }
}
