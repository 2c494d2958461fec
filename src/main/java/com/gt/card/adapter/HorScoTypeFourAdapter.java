/*
 * Adapter for type-four horizontal-scroll cards: every item uses card_hor_sco_four_item_layout and
 * is passed to the binding through setCardEntity. The view type equals the position, so each
 * position keeps its own holders.
 */
package com.gt.card.adapter;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.R;
import com.gt.card.databinding.CardHorScoFourItemLayoutBinding;
import com.gt.card.entites.CardItemEntity;

public class HorScoTypeFourAdapter extends BaseDataBindingAdapter<CardItemEntity, CardHorScoFourItemLayoutBinding> {

    public HorScoTypeFourAdapter(Context mContext, DiffUtil.ItemCallback<CardItemEntity> diffCallback) {
        super(mContext, diffCallback);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.card_hor_sco_four_item_layout;
    }

    @Override
    protected void onBindItem(CardHorScoFourItemLayoutBinding binding, CardItemEntity item, RecyclerView.ViewHolder holder) {
        binding.setCardEntity(item);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
