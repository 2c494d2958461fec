/*
 * Holds the icon view of the item_supervise_pad layout and the ItemSuperViseViewModel that drives
 * it. The static inflate and bind factories create or wrap the layout, using the default binding
 * component when none is passed. A subclass supplies setItemSuperviseViewModelPad, and setting the
 * model is what starts the views being filled from it.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.ItemSuperViseViewModel;

public abstract class ItemSupervisePadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Returned by the getter and written by the subclass setter, which also marks the binding dirty.
   */
  @Bindable
  protected ItemSuperViseViewModel mItemSuperviseViewModelPad;

  /**
   * ivIcon comes already located by the subclass. _localFieldCount is the number of observable
   * listener slots, which is 2 in the subclass.
   */
  protected ItemSupervisePadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * An implementation must store the model and request a rebind for the icon, click handler and
   * background to change.
   */
  public abstract void setItemSuperviseViewModelPad(@Nullable ItemSuperViseViewModel itemSuperviseViewModelPad);

  @Nullable
  public ItemSuperViseViewModel getItemSuperviseViewModelPad() {
    return mItemSuperviseViewModelPad;
  }

  /**
   * root is used for layout params and is only the parent when attachToRoot is true.
   */
  @NonNull
  public static ItemSupervisePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupervisePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSupervisePadBinding>inflateInternal(inflater, R.layout.item_supervise_pad, root, attachToRoot, component);
  }

  /**
   * Builds the layout with no parent, so the result is detached.
   */
  @NonNull
  public static ItemSupervisePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupervisePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSupervisePadBinding>inflateInternal(inflater, R.layout.item_supervise_pad, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_supervise_pad instead of inflating again.
   */
  public static ItemSupervisePadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupervisePadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSupervisePadBinding)bind(component, view, R.layout.item_supervise_pad);
  }
}
