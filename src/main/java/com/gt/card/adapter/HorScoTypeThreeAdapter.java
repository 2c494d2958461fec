/*
 * Adapter for style-three horizontal-scroll cards that binds each item to BR.data in
 * card_hor_sco_item_three_style_layout. An optional listener gets each binding first so it can
 * size the item view, and every item is stamped with this adapter's fromMore flag.
 */
package com.gt.card.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.BR;
import com.gt.card.R;
import com.gt.card.entites.CardItemEntity;

public class HorScoTypeThreeAdapter extends BaseDataBindingAdapter<CardItemEntity, ViewDataBinding> {

    private CalculationSizeListener calculationSizeListener;
    private boolean fromMore;

    public HorScoTypeThreeAdapter(Context mContext, DiffUtil.ItemCallback<CardItemEntity> diffCallback, boolean fromMore) {
        super(mContext, diffCallback);
        this.fromMore = fromMore;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.card_hor_sco_item_three_style_layout;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, CardItemEntity item, RecyclerView.ViewHolder holder) {
        // The listener runs before the data is set and only on binds that happen after
        // setCalculationSizeListener is called; without one, items keep the layout's own size.
        if (calculationSizeListener != null) {
            calculationSizeListener.onCalcuteSize(binding);
        }
        item.fromMore = fromMore;
        binding.setVariable(BR.data, item);
        // Applies the bound data right away instead of on the next frame, so the view reflects
        // this item before it is measured.
        binding.executePendingBindings();
    }

    public void setCalculationSizeListener(CalculationSizeListener calculationSizeListener) {
        this.calculationSizeListener = calculationSizeListener;
    }

    public interface CalculationSizeListener {
        void onCalcuteSize(ViewDataBinding binding);
    }
}
