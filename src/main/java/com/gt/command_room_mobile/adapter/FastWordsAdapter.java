/*
 * Adapter for the fast common-words list. Each row binds its ItemSecondFastWordsViewModel through
 * the words_item view's binding, and dragging reorders the backing list in place. Swipe events are
 * accepted but do nothing.
 */
package com.gt.command_room_mobile.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.adapter.BaseBindingAdapter;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.commonwords.callback.IMoveAndSwipeCallback;
import com.gt.command_room_mobile.commonwords.viewmodel.ItemSecondFastWordsViewModel;
import com.gt.command_room_mobile.databinding.ItemSecondFastCommonwordsBinding;

import java.util.Collections;

public class FastWordsAdapter extends BaseBindingAdapter<ItemSecondFastWordsViewModel, ItemSecondFastCommonwordsBinding>  implements IMoveAndSwipeCallback {
    public FastWordsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_second_fast_commonwords;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The binding belongs to the words_item view inside the row, not to the row itself. When
        // none is found, binding is null and onBindItem skips setting the item.
        ItemSecondFastCommonwordsBinding binding = DataBindingUtil.getBinding(holder.itemView.findViewById(R.id.words_item));
        onBindItem(binding, items.get(position));
    }

    @Override
    protected void onBindItem(ItemSecondFastCommonwordsBinding binding, ItemSecondFastWordsViewModel item) {
        if (binding != null) {
            binding.setSecondFastWordsViewModel(item);
        }
    }

    @Override
    public boolean onMove(int fromPos, int toPos) {
        // The list and the adapter change together: moving from 2 to 3 exchanges entries 2 and 3,
        // then notifyItemMoved moves the rows to match.
        Collections.swap(getItems(), fromPos, toPos);
        notifyItemMoved(fromPos, toPos);
        return true;
    }

    @Override
    public boolean onBindViewTag(Object o) {
        // With false here, a row tag is never read as a lock, so any row can be dragged.
        return false;
    }

    @Override
    public void onSwiped(int position) {

    }
}
