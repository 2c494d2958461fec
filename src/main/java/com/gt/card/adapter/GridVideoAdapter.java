/*
 * Binds CardItemEntity rows into card_video_item_layout, stamping each item with the card id
 * passed to the constructor before binding.
 */
package com.gt.card.adapter;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.R;
import com.gt.card.databinding.CardVideoItemLayoutBinding;
import com.gt.card.entites.CardItemEntity;

public class GridVideoAdapter extends BaseDataBindingAdapter<CardItemEntity, CardVideoItemLayoutBinding> {


    private long cardId;

    public GridVideoAdapter(Context mContext, DiffUtil.ItemCallback<CardItemEntity> diffCallback, long cardId) {
        super(mContext, diffCallback);
        this.cardId = cardId;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.card_video_item_layout;
    }

    @Override
    protected void onBindItem(CardVideoItemLayoutBinding binding, CardItemEntity item, RecyclerView.ViewHolder holder) {
        // Writes the adapter's cardId onto the item object itself, so every item bound here
        // carries that id afterwards.
        item.cardId = cardId;
        binding.setData(item);
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are never recycled across positions.
        return position;
    }
}
