/*
 * Abstract binding for the supervise list item layout. It keeps final references to two image
 * views and a bindable ItemWorkSuperViseViewModel. Its static inflate and bind factories all
 * target R.layout.item_list_work_supervise. Overloads lacking a component supply DataBindingUtil's
 * default one and forward to those that take it, which delegate to ViewDataBinding. The abstract
 * setter leaves the marking of changes to the concrete subclass.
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
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkSuperViseViewModel;

public abstract class ItemListWorkSuperviseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Null until a model is assigned through the subclass setter; getSuperviseViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ItemWorkSuperViseViewModel mSuperviseViewModel;

  /**
   * Stores views the subclass has already found; _localFieldCount sizes the base class's set of
   * observable slots.
   */
  protected ItemListWorkSuperviseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivContent, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.ivIcon = ivIcon;
  }

  public abstract void setSuperviseViewModel(@Nullable ItemWorkSuperViseViewModel superviseViewModel);

  @Nullable
  public ItemWorkSuperViseViewModel getSuperviseViewModel() {
    return mSuperviseViewModel;
  }

  @NonNull
  public static ItemListWorkSuperviseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListWorkSuperviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListWorkSuperviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListWorkSuperviseBinding>inflateInternal(inflater, R.layout.item_list_work_supervise, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListWorkSuperviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent's layout params are applied to
    // the root.
    return ViewDataBinding.<ItemListWorkSuperviseBinding>inflateInternal(inflater, R.layout.item_list_work_supervise, null, false, component);
  }

  public static ItemListWorkSuperviseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListWorkSuperviseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy of this layout and casts the result to this type.
    return (ItemListWorkSuperviseBinding)bind(component, view, R.layout.item_list_work_supervise);
  }
}
