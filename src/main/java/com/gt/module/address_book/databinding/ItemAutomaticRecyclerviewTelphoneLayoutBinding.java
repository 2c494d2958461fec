/*
 * Binds one telephone-entry row layout to an ItemCradRecyclerViewModel. It holds the four views
 * the layout exposes and the row's model. Its static factories either inflate the layout or attach
 * to a view already inflated from it, and all of them resolve to the same layout resource. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. The concrete subclass supplies setItemModel and the actual view updates.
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

public abstract class ItemAutomaticRecyclerviewTelphoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText acedTypeValue;

  @NonNull
  public final PercentRelativeLayout prlItemlayout;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View vItemView;

  /**
   * Bound variable read by the subclass on every rebind; it stays null until setItemModel is
   * called, and the getter returns it as is.
   */
  @Bindable
  protected ItemCradRecyclerViewModel mItemModel;

  protected ItemAutomaticRecyclerviewTelphoneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText acedTypeValue, PercentRelativeLayout prlItemlayout,
      TextView tvTypeName, View vItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acedTypeValue = acedTypeValue;
    this.prlItemlayout = prlItemlayout;
    this.tvTypeName = tvTypeName;
    this.vItemView = vItemView;
  }

  /**
   * Implemented by the subclass, which must both store the model and schedule a rebind so the
   * views reflect it.
   */
  public abstract void setItemModel(@Nullable ItemCradRecyclerViewModel itemModel);

  @Nullable
  public ItemCradRecyclerViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemAutomaticRecyclerviewTelphoneLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutomaticRecyclerviewTelphoneLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates under the given parent; attachToRoot decides whether the root view is added to it
    // right away.
    return ViewDataBinding.<ItemAutomaticRecyclerviewTelphoneLayoutBinding>inflateInternal(inflater, R.layout.item_automatic_recyclerview_telphone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutomaticRecyclerviewTelphoneLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutomaticRecyclerviewTelphoneLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemAutomaticRecyclerviewTelphoneLayoutBinding>inflateInternal(inflater, R.layout.item_automatic_recyclerview_telphone_layout, null, false, component);
  }

  public static ItemAutomaticRecyclerviewTelphoneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutomaticRecyclerviewTelphoneLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast assumes the view really came
    // from it.
    return (ItemAutomaticRecyclerviewTelphoneLayoutBinding)bind(component, view, R.layout.item_automatic_recyclerview_telphone_layout);
  }
}
