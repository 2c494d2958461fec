/*
 * Binding type for the item_card_inloading_view layout: it exposes that layout's falseLlQrcode
 * LinearLayout and slLayout ShadowLayout and holds a MyCradViewModel variable. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * using DataBindingUtil's default component when none is given. Setting the variable is left to a
 * concrete subclass.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.MyCradViewModel;
import com.lihang.ShadowLayout;

public abstract class ItemCardInloadingViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout falseLlQrcode;

  @NonNull
  public final ShadowLayout slLayout;

  /**
   * Bindable, so the getter can take part in property-change notification. Nothing in this class
   * assigns it, and getItemViewModel returns null until it is set.
   */
  @Bindable
  protected MyCradViewModel mItemViewModel;

  /**
   * _localFieldCount fixes how many observable slots the binding can register.
   */
  protected ItemCardInloadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout falseLlQrcode, ShadowLayout slLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.falseLlQrcode = falseLlQrcode;
    this.slLayout = slLayout;
  }

  public abstract void setItemViewModel(@Nullable MyCradViewModel itemViewModel);

  @Nullable
  public MyCradViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemCardInloadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardInloadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardInloadingViewBinding>inflateInternal(inflater, R.layout.item_card_inloading_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardInloadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the layout's root element are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardInloadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardInloadingViewBinding>inflateInternal(inflater, R.layout.item_card_inloading_view, null, false, component);
  }

  public static ItemCardInloadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardInloadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_card_inloading_view.
    return (ItemCardInloadingViewBinding)bind(component, view, R.layout.item_card_inloading_view);
  }
}
