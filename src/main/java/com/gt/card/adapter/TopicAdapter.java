/*
 * Binds each CardItemEntity into the single topic layout by setting it as the binding's card
 * entity.
 */
package com.gt.card.adapter;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.R;
import com.gt.card.databinding.ItemTopicLayoutBinding;
import com.gt.card.entites.CardItemEntity;

public class TopicAdapter extends BaseDataBindingAdapter<CardItemEntity, ItemTopicLayoutBinding> {


    public TopicAdapter(Context mContext, DiffUtil.ItemCallback<CardItemEntity> callback) {
        super(mContext, callback);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_topic_layout;
    }

    @Override
    protected void onBindItem(ItemTopicLayoutBinding binding, CardItemEntity item, RecyclerView.ViewHolder holder) {
        binding.setCardEntity(item);
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView keeps recycled
     * holders per view type, so a holder is never reused at another position, even though every
     * type uses the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
