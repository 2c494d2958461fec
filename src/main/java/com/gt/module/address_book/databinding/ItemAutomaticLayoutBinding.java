/*
 * Declares the typed view holder for item_automatic_layout, exposing its single RecyclerView and a
 * bindable ItemAutomaticCradViewModel. Every static inflate and bind overload resolves through
 * ViewDataBinding with this layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setItemModel and pushes
 * the model's list data into the RecyclerView.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.ItemAutomaticCradViewModel;

public abstract class ItemAutomaticLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rlItemRectckerview;

  @Bindable
  protected ItemAutomaticCradViewModel mItemModel;

  /**
   * The subclass passes 1 for _localFieldCount, reserving one slot for the observable list it
   * watches.
   */
  protected ItemAutomaticLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlItemRectckerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItemRectckerview = rlItemRectckerview;
  }

  public abstract void setItemModel(@Nullable ItemAutomaticCradViewModel itemModel);

  @Nullable
  public ItemAutomaticCradViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemAutomaticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutomaticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the returned object is the matching binding
    // subclass.
    return ViewDataBinding.<ItemAutomaticLayoutBinding>inflateInternal(inflater, R.layout.item_automatic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutomaticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutomaticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAutomaticLayoutBinding>inflateInternal(inflater, R.layout.item_automatic_layout, null, false, component);
  }

  @NonNull
  public static ItemAutomaticLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutomaticLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_automatic_layout, since the binding is looked up by
    // that layout id.
    return (ItemAutomaticLayoutBinding)bind(component, view, R.layout.item_automatic_layout);
  }
}
