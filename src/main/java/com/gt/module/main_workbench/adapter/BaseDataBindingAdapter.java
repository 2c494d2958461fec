package com.gt.module.main_workbench.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

/**
 * The card library's data-binding list adapter (rows from a layout per view type, a row click
 * reports its item and position), under the name the workbench's adapters use.
 */
public abstract class BaseDataBindingAdapter<M, B extends ViewDataBinding> extends com.gt.card.adapter.BaseDataBindingAdapter<M, B> {

    public BaseDataBindingAdapter(Context context, DiffUtil.ItemCallback<M> diffCallback) {
        super(context, diffCallback);
    }
}
