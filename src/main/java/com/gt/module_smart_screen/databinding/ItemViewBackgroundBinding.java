/*
 * Ties the item_view_background layout to an ItemBackgroundViewModel. The static inflate and bind
 * factories create the layout or wrap an existing one, using the default binding component when
 * none is supplied. The abstract class exposes no view fields, only the model through the getter
 * and the abstract setter.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.ItemBackgroundViewModel;

public abstract class ItemViewBackgroundBinding extends ViewDataBinding {
  /**
   * Exposed through getBackgroundViewModel and written by the subclass setter.
   */
  @Bindable
  protected ItemBackgroundViewModel mBackgroundViewModel;

  /**
   * Takes no view arguments: the layout's only mapped view is its root, and the subclass keeps
   * that itself.
   */
  protected ItemViewBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass's implementation stores the value without scheduling a rebind.
   */
  public abstract void setBackgroundViewModel(@Nullable ItemBackgroundViewModel backgroundViewModel);

  @Nullable
  public ItemBackgroundViewModel getBackgroundViewModel() {
    return mBackgroundViewModel;
  }

  /**
   * With attachToRoot true, the inflated root is also added to root.
   */
  @NonNull
  public static ItemViewBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewBackgroundBinding>inflateInternal(inflater, R.layout.item_view_background, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent ViewGroup.
   */
  @NonNull
  public static ItemViewBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewBackgroundBinding>inflateInternal(inflater, R.layout.item_view_background, null, false, component);
  }

  /**
   * The view passed in must come from item_view_background for the binding to match.
   */
  public static ItemViewBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewBackgroundBinding)bind(component, view, R.layout.item_view_background);
  }
}
