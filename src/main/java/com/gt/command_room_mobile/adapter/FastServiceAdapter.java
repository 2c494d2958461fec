/*
 * Binds each fast-service item view model into its row through data binding and lets rows be
 * reordered by dragging. The backing list is kept in step with the RecyclerView, and swipe events
 * change nothing.
 */
package com.gt.command_room_mobile.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.adapter.BaseBindingAdapter;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.commonwords.callback.IMoveAndSwipeCallback;
import com.gt.command_room_mobile.commonwords.viewmodel.ItemSecondFastServiceViewModel;
import com.gt.command_room_mobile.databinding.ItemSecondFastServiceBinding;

import java.util.Collections;

public class FastServiceAdapter extends BaseBindingAdapter<ItemSecondFastServiceViewModel, ItemSecondFastServiceBinding>  implements IMoveAndSwipeCallback {
    public FastServiceAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_second_fast_service;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The binding is taken from the service_item view inside the row, not from the row root.
        // getBinding returns null when that view has no binding, and onBindItem then leaves the
        // row unset.
        ItemSecondFastServiceBinding binding =  DataBindingUtil.getBinding(holder.itemView.findViewById(R.id.service_item));
        onBindItem(binding,items.get(position));

    }

    @Override
    protected void onBindItem(ItemSecondFastServiceBinding binding, ItemSecondFastServiceViewModel item) {
        if (binding!=null){
            binding.setSecondFastServiceViewModel(item);
        }
    }

    @Override
    public boolean onMove(int fromPos, int toPos) {
        // The list entries are swapped before notifying, so data and views agree on positions;
        // moving from 0 to 1 exchanges those two items.
        Collections.swap(getItems(), fromPos, toPos);
        // notifyItemMoved lets RecyclerView animate the step without rebinding the rows.
        notifyItemMoved(fromPos, toPos);
        return true;
    }

    @Override
    public boolean onBindViewTag(Object o) {
        // Returning false means ItemTouchHelperCallBack never locks a row of this list, so every
        // row stays draggable.
        return false;
    }

    @Override
    public void onSwiped(int position) {

    }
}
