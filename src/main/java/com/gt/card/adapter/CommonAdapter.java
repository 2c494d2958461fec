/*
 * Generic data-binding list adapter whose single layout is fixed at construction and used for
 * every view type; each item is bound to the layout variable BR.data, so the layout must declare a
 * variable named data.
 */
package com.gt.card.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.BR;
import com.gt.card.entites.CardItemEntity;

public class CommonAdapter extends BaseDataBindingAdapter<CardItemEntity, ViewDataBinding> {

    protected int mLayoutId;

    public CommonAdapter(Context context, int mLayoutId, @NonNull DiffUtil.ItemCallback<CardItemEntity> diffCallback) {
        super(context, diffCallback);
        this.mLayoutId = mLayoutId;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return mLayoutId;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, final CardItemEntity item, RecyclerView.ViewHolder holder) {
        binding.setVariable(BR.data, item);
    }
}
