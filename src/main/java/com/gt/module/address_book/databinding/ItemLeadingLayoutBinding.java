/*
 * Typed access to the item_leading_layout views, a checkbox and a LinearLayout, plus one bindable
 * ItemCradRecyclerViewModel whose setter is left to a subclass. Instances come only from the
 * static inflate and bind factories, which pass the layout id to ViewDataBinding. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel;

public abstract class ItemLeadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbCheckbox;

  @NonNull
  public final LinearLayout llLeadingIcon;

  /**
   * getItemModel returns this field. It is null until the subclass setter has stored a model.
   */
  @Bindable
  protected ItemCradRecyclerViewModel mItemModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemLeadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbCheckbox, LinearLayout llLeadingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckbox = cbCheckbox;
    this.llLeadingIcon = llLeadingIcon;
  }

  public abstract void setItemModel(@Nullable ItemCradRecyclerViewModel itemModel);

  @Nullable
  public ItemCradRecyclerViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemLeadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single path that inflates when a parent is given. The other inflate overloads
    // funnel into this method or the one below.
    return ViewDataBinding.<ItemLeadingLayoutBinding>inflateInternal(inflater, R.layout.item_leading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must place the returned root view
    // itself.
    return ViewDataBinding.<ItemLeadingLayoutBinding>inflateInternal(inflater, R.layout.item_leading_layout, null, false, component);
  }

  @NonNull
  public static ItemLeadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_leading_layout. The cast depends on that layout id
    // resolving to this binding type.
    return (ItemLeadingLayoutBinding)bind(component, view, R.layout.item_leading_layout);
  }
}
