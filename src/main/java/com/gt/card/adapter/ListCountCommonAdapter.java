/*
 * Extends CommonAdapter's row binding so that rows using the hot-item layout get rank badges on
 * the first three adapter positions. The base binding always runs first. For the hot layout, the
 * badge image and the position variable are then reset and set again from the holder's current
 * adapter position.
 */
package com.gt.card.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.BR;
import com.gt.card.R;
import com.gt.card.databinding.CardHotItemOneStyleLayoutBinding;
import com.gt.card.entites.CardItemEntity;

public class ListCountCommonAdapter extends CommonAdapter {


    public ListCountCommonAdapter(
            Context mContext,
            int layoutId, DiffUtil.ItemCallback<CardItemEntity> callback) {
        super(mContext, layoutId, callback);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, CardItemEntity item, RecyclerView.ViewHolder holder) {
        super.onBindItem(binding, item, holder);
        // The cast below holds only for this layout; rows using any other layout get just the base
        // binding.
        if (mLayoutId == R.layout.card_hot_item_one_style_layout) {
            CardHotItemOneStyleLayoutBinding cardHotItemOneStyleLayoutBinding = (CardHotItemOneStyleLayoutBinding) binding;
            // Rows are recycled, so clear any badge and position left from a previous bind.
            binding.setVariable(BR.position, 0);
            cardHotItemOneStyleLayoutBinding.img.setImageDrawable(null);
            // Position 0 also stores the first-place drawable id in the position variable.
            // Positions 1 and 2 set only the image and leave that variable at 0. A holder with no
            // position (-1) matches no branch, so it shows no badge.
            if (holder.getAdapterPosition() == 0) {
                binding.setVariable(BR.position, R.drawable.ic_card_hot_one);
                cardHotItemOneStyleLayoutBinding.img.setImageResource(R.drawable.ic_card_hot_one);
            }
            if (holder.getAdapterPosition() == 1) {
                cardHotItemOneStyleLayoutBinding.img.setImageResource(R.drawable.ic_card_hot_two);
            }
            if (holder.getAdapterPosition() == 2) {
                cardHotItemOneStyleLayoutBinding.img.setImageResource(R.drawable.ic_card_hot_thre);
            }
        }
    }
}
