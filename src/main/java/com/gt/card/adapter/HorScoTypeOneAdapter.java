/*
 * Adapter for style-one horizontal-scroll cards: every item uses
 * card_hor_sco_item_one_style_layout and is bound through the generated setData. The view type
 * equals the position, so holders are never recycled across positions.
 */
package com.gt.card.adapter;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.R;
import com.gt.card.databinding.CardHorScoItemOneStyleLayoutBinding;
import com.gt.card.entites.CardItemEntity;

public class HorScoTypeOneAdapter extends BaseDataBindingAdapter<CardItemEntity, CardHorScoItemOneStyleLayoutBinding> {

    public HorScoTypeOneAdapter(Context mContext, DiffUtil.ItemCallback<CardItemEntity> diffCallback) {
        super(mContext, diffCallback);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.card_hor_sco_item_one_style_layout;
    }

    @Override
    protected void onBindItem(CardHorScoItemOneStyleLayoutBinding binding, CardItemEntity item, RecyclerView.ViewHolder holder) {
        binding.setData(item);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
