/*
 * Declares the binding for the top placeholder item layout. It holds the icon ImageView and an
 * ItemWorkbenchTopPlaceHolderAppViewModel, and leaves setItemViewModel to a subclass. The inflate
 * overloads create R.layout.item_workbench_top_placeholder_app through ViewDataBinding, and the
 * bind overloads attach to a view already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchTopPlaceHolderAppViewModel;

public abstract class ItemWorkbenchTopPlaceholderAppBinding extends ViewDataBinding {
  /**
   * Icon view handed in by the subclass constructor; in the Impl it comes from the slot found by
   * id.
   */
  @NonNull
  public final ImageView ivIcon;

  @Bindable
  protected ItemWorkbenchTopPlaceHolderAppViewModel mItemViewModel;

  protected ItemWorkbenchTopPlaceholderAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * Abstract: storing the value and refreshing the views is up to the subclass.
   */
  public abstract void setItemViewModel(@Nullable ItemWorkbenchTopPlaceHolderAppViewModel ItemViewModel);

  @Nullable
  public ItemWorkbenchTopPlaceHolderAppViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemWorkbenchTopPlaceholderAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkbenchTopPlaceholderAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkbenchTopPlaceholderAppBinding>inflateInternal(inflater, R.layout.item_workbench_top_placeholder_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkbenchTopPlaceholderAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkbenchTopPlaceholderAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemWorkbenchTopPlaceholderAppBinding>inflateInternal(inflater, R.layout.item_workbench_top_placeholder_app, null, false, component);
  }

  public static ItemWorkbenchTopPlaceholderAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkbenchTopPlaceholderAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for view under this layout id; the cast assumes the view was inflated from
    // item_workbench_top_placeholder_app.
    return (ItemWorkbenchTopPlaceholderAppBinding)bind(component, view, R.layout.item_workbench_top_placeholder_app);
  }
}
