/*
 * Binds items exactly like HorScoTypeTwoAdapter, with the same layout and the same BR.data
 * variable, and applies the data at once through executePendingBindings; the layout itself is the
 * only place a tablet variant could differ.
 */
package com.gt.card.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.BR;
import com.gt.card.R;
import com.gt.card.entites.CardItemEntity;

public class HorScoTypeTwoPadAdapter extends BaseDataBindingAdapter<CardItemEntity, ViewDataBinding> {
    public HorScoTypeTwoPadAdapter(Context mContext, DiffUtil.ItemCallback<CardItemEntity> diffCallback) {
        super(mContext, diffCallback);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.card_hor_sco_item_two_style_layout;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, CardItemEntity item, RecyclerView.ViewHolder holder) {
        binding.setVariable(BR.data, item);
        binding.executePendingBindings();
    }
}
