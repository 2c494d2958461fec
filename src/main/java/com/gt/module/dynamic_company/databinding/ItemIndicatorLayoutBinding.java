package com.gt.module.dynamic_company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.dynamic_company.R;

/**
 * Binding base for item_indicator_layout, written from its Impl: the views it exposes and its variables.
 */
public abstract class ItemIndicatorLayoutBinding extends ViewDataBinding {
  @Bindable
  protected com.gt.module.dynamic_company.viewmodel.ItemIndicatorViewModel mItemIndicatorViewModel;

  protected ItemIndicatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemIndicatorViewModel(@Nullable com.gt.module.dynamic_company.viewmodel.ItemIndicatorViewModel ItemIndicatorViewModel);

  @Nullable
  public com.gt.module.dynamic_company.viewmodel.ItemIndicatorViewModel getItemIndicatorViewModel() {
    return mItemIndicatorViewModel;
  }

  @NonNull
  public static ItemIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemIndicatorLayoutBinding>inflateInternal(inflater, R.layout.item_indicator_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIndicatorLayoutBinding bind(@NonNull View view) {
    return (ItemIndicatorLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_indicator_layout);
  }
}
