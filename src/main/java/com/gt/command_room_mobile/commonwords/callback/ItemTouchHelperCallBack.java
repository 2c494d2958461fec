/*
 * Touch-helper callback that allows vertical long-press dragging and no swiping. It forwards each
 * drag step to the list's adapter and to the callback given in the constructor. A row is locked in
 * place when its view with id item has a tag that the callback accepts through onBindViewTag.
 */
package com.gt.command_room_mobile.commonwords.callback;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.command_room_mobile.R;

public class ItemTouchHelperCallBack extends ItemTouchHelper.Callback {
    /**
     * Null when the no-argument constructor is used; then rows are never locked and onMove returns
     * true.
     */
    private IMoveAndSwipeCallback iMoveAndSwipeCallback;

    public ItemTouchHelperCallBack(IMoveAndSwipeCallback iMoveAndSwipeCallback) {
        this.iMoveAndSwipeCallback = iMoveAndSwipeCallback;
    }

    public ItemTouchHelperCallBack() {

    }

    /**
     * 这些方向可以用 makeMovementFlags(dragFlags,swipeFlags)方法组成一个flag，dragFlags表示拖拽方向，
     * swipeFlags表示侧滑删除方向
     * 最终返回一个flag
     * 设置拖拽方向和侧滑删除方向
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rows whose layout has no view with id item, or whose item view has no tag, stay
        // draggable.
        View item = viewHolder.itemView.findViewById(R.id.item);
        if (item != null&& item.getTag() !=null&&iMoveAndSwipeCallback != null&&iMoveAndSwipeCallback.onBindViewTag(item.getTag())) {
            //不可拖拽点击item
            return makeMovementFlags(0,0);
        }
        // Only UP and DOWN drag flags are set, and the swipe flags are 0, so rows move vertically
        // and cannot be swiped away.
        return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP,0);
    }
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        // The adapter is told about the move only if it implements the interface;
        // getAdapterPosition gives each holder's position at this step of the drag.
        if (recyclerView.getAdapter() instanceof IMoveAndSwipeCallback) {
            IMoveAndSwipeCallback iMoveAndSwipeCallback = (IMoveAndSwipeCallback) recyclerView.getAdapter();
            iMoveAndSwipeCallback.onMove(viewHolder.getAdapterPosition(), viewHolder1.getAdapterPosition());
        }
        return iMoveAndSwipeCallback != null ? iMoveAndSwipeCallback.onMove(viewHolder.getAdapterPosition(), viewHolder1.getAdapterPosition()) : true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    /**
     * 长按是否可以被拖拽
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // Dragging starts on a long press of a row, with no extra touch handling needed.
        return true;
    }
}
