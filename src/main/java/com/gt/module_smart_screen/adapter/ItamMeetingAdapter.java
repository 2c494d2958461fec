/*
 * Binds CardItemEntity rows to item_meeting_list through data binding; the DiffUtil callback is
 * handed to the base adapter for list updates.
 */
package com.gt.module_smart_screen.adapter;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.adapter.BaseDataBindingAdapter;
import com.gt.card.entites.CardItemEntity;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.databinding.ItemMeetingListBinding;

public class ItamMeetingAdapter extends BaseDataBindingAdapter<CardItemEntity, ItemMeetingListBinding> {
    public ItamMeetingAdapter(Context context, DiffUtil.ItemCallback<CardItemEntity> itemCallback) {
        super(context, itemCallback);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_meeting_list;
    }

    @Override
    protected void onBindItem(ItemMeetingListBinding binding, CardItemEntity item, RecyclerView.ViewHolder holder) {
        // Flushes pending bindings so the row's views update within this bind pass instead of on a
        // later frame.
        binding.executePendingBindings();
    }
}
