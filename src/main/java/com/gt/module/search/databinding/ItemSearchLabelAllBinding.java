/*
 * Declares the binding for the item_search_label_all layout: one bindable
 * ItemSearchLabelViewModelALL and no exposed view fields. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the versions that take one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_search_label_all. Rebinding and the
 * view-model setter are supplied by ItemSearchLabelAllBindingImpl.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.ItemSearchLabelViewModelALL;

/**
 * Exposes no view fields, because the layout's bound views are kept private in the subclass.
 */
public abstract class ItemSearchLabelAllBinding extends ViewDataBinding {
  /**
   * The getter returns it as stored, so it is null before the first set.
   */
  @Bindable
  protected ItemSearchLabelViewModelALL mLableViewModelAll;

  /**
   * Takes no views, unlike the other label binding; the subclass finds and keeps them itself.
   */
  protected ItemSearchLabelAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the model dirty and schedule a rebind.
   */
  public abstract void setLableViewModelAll(@Nullable ItemSearchLabelViewModelALL lableViewModelAll);

  @Nullable
  public ItemSearchLabelViewModelALL getLableViewModelAll() {
    return mLableViewModelAll;
  }

  @NonNull
  public static ItemSearchLabelAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLabelAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchLabelAllBinding>inflateInternal(inflater, R.layout.item_search_label_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchLabelAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLabelAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchLabelAllBinding>inflateInternal(inflater, R.layout.item_search_label_all, null, false, component);
  }

  /**
   * For a view already inflated from item_search_label_all; the cast at the deprecated overload
   * narrows the base type bind returns.
   */
  public static ItemSearchLabelAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchLabelAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchLabelAllBinding)bind(component, view, R.layout.item_search_label_all);
  }
}
