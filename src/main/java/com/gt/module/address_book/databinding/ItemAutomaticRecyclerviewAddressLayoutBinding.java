/*
 * Declares the typed view holder for item_automatic_recyclerview_address_layout: an
 * AppCompatEditText, a PercentRelativeLayout container, a TextView, a plain View and a bindable
 * ItemCradRecyclerViewModel slot. The static inflate overloads create the layout, and bind
 * attaches to an existing root view. Each resolves through ViewDataBinding with this layout id,
 * using DataBindingUtil.getDefaultComponent() when no component is given. Subclasses implement
 * setItemModel, and getItemModel returns the last stored model.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel;

public abstract class ItemAutomaticRecyclerviewAddressLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText acedTypeAddressValue;

  @NonNull
  public final PercentRelativeLayout prlItemlayout;

  @NonNull
  public final TextView tvTypeAddressName;

  @NonNull
  public final View vItemAddressView;

  @Bindable
  protected ItemCradRecyclerViewModel mItemModel;

  protected ItemAutomaticRecyclerviewAddressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText acedTypeAddressValue,
      PercentRelativeLayout prlItemlayout, TextView tvTypeAddressName, View vItemAddressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acedTypeAddressValue = acedTypeAddressValue;
    this.prlItemlayout = prlItemlayout;
    this.tvTypeAddressName = tvTypeAddressName;
    this.vItemAddressView = vItemAddressView;
  }

  public abstract void setItemModel(@Nullable ItemCradRecyclerViewModel itemModel);

  @Nullable
  public ItemCradRecyclerViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemAutomaticRecyclerviewAddressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutomaticRecyclerviewAddressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies its
    // layout parameters.
    return ViewDataBinding.<ItemAutomaticRecyclerviewAddressLayoutBinding>inflateInternal(inflater, R.layout.item_automatic_recyclerview_address_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutomaticRecyclerviewAddressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutomaticRecyclerviewAddressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<ItemAutomaticRecyclerviewAddressLayoutBinding>inflateInternal(inflater, R.layout.item_automatic_recyclerview_address_layout, null, false, component);
  }

  @NonNull
  public static ItemAutomaticRecyclerviewAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutomaticRecyclerviewAddressLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout id, so the view must be the root
    // of such a layout.
    return (ItemAutomaticRecyclerviewAddressLayoutBinding)bind(component, view, R.layout.item_automatic_recyclerview_address_layout);
  }
}
