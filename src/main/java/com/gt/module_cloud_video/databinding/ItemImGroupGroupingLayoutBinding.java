/*
 * Declares the typed binding for the grouping row layout and holds its single bindable variable,
 * the item model. The static inflate and bind methods create or attach the concrete binding
 * through ViewDataBinding and DataBindingUtil.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel;

public abstract class ItemImGroupGroupingLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ItemParticipantsSearchViewModel mItemModel;

  protected ItemImGroupGroupingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which also marks the views dirty so they are rebound.
   */
  public abstract void setItemModel(@Nullable ItemParticipantsSearchViewModel itemModel);

  @Nullable
  public ItemParticipantsSearchViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemImGroupGroupingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImGroupGroupingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_im_group_grouping_layout and returns the binding the framework creates for it.
    return ViewDataBinding.<ItemImGroupGroupingLayoutBinding>inflateInternal(inflater, R.layout.item_im_group_grouping_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImGroupGroupingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImGroupGroupingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without being attached.
    return ViewDataBinding.<ItemImGroupGroupingLayoutBinding>inflateInternal(inflater, R.layout.item_im_group_grouping_layout, null, false, component);
  }

  public static ItemImGroupGroupingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImGroupGroupingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated from this layout; the cast relies on the framework
    // returning this binding type.
    return (ItemImGroupGroupingLayoutBinding)bind(component, view, R.layout.item_im_group_grouping_layout);
  }
}
