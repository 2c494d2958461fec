/*
 * Abstract binding for the supervise item's pad layout, R.layout.item_list_work_supervise_pad. It
 * has the same two image views and the same ItemWorkSuperViseViewModel variable as
 * ItemListWorkSuperviseBinding, but it is a separate type, so callers must use the class that
 * matches the layout they inflate. Overloads without a component use DataBindingUtil's default one
 * and forward to those that take one, which delegate to ViewDataBinding.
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

public abstract class ItemListWorkSupervisePadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Stays null until the subclass setter stores a model; getSuperviseViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ItemWorkSuperViseViewModel mSuperviseViewModel;

  /**
   * Only stores the views; looking them up is left to the subclass.
   */
  protected ItemListWorkSupervisePadBinding(Object _bindingComponent, View _root,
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
  public static ItemListWorkSupervisePadBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListWorkSupervisePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListWorkSupervisePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout params but the root is not
    // added to it.
    return ViewDataBinding.<ItemListWorkSupervisePadBinding>inflateInternal(inflater, R.layout.item_list_work_supervise_pad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListWorkSupervisePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListWorkSupervisePadBinding>inflateInternal(inflater, R.layout.item_list_work_supervise_pad, null, false, component);
  }

  public static ItemListWorkSupervisePadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListWorkSupervisePadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy of the pad layout and casts the result to this type.
    return (ItemListWorkSupervisePadBinding)bind(component, view, R.layout.item_list_work_supervise_pad);
  }
}
