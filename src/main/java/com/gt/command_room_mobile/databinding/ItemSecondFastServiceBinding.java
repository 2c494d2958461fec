/*
 * Exposes the views of the item_second_fast_service layout and holds a single bindable view model.
 * Static inflate and bind factories either build that layout or attach to an existing view. The
 * overloads without a component fetch the default DataBindingUtil component and delegate to
 * deprecated twins. Those twins pass the layout id to ViewDataBinding. The concrete subclass sets
 * the final view fields in its constructor and implements the model setter that schedules a
 * rebind.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.commonwords.viewmodel.ItemSecondFastServiceViewModel;
import com.gt.library.widget.mycardview.RCRelativeLayout;

public abstract class ItemSecondFastServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RCRelativeLayout rclSort;

  @NonNull
  public final ConstraintLayout serviceItem;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSort;

  /**
   * Written only through the subclass setter; the getter returns null until a model is set.
   */
  @Bindable
  protected ItemSecondFastServiceViewModel mSecondFastServiceViewModel;

  protected ItemSecondFastServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEdit, RCRelativeLayout rclSort,
      ConstraintLayout serviceItem, TextView tv, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.rclSort = rclSort;
    this.serviceItem = serviceItem;
    this.tv = tv;
    this.tvSort = tvSort;
  }

  /**
   * The implementation records a dirty bit and requests a rebind, so the views pick up the model
   * on the next binding pass rather than at once.
   */
  public abstract void setSecondFastServiceViewModel(
      @Nullable ItemSecondFastServiceViewModel secondFastServiceViewModel);

  @Nullable
  public ItemSecondFastServiceViewModel getSecondFastServiceViewModel() {
    return mSecondFastServiceViewModel;
  }

  @NonNull
  public static ItemSecondFastServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondFastServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller adds the returned root to a container itself.
    return ViewDataBinding.<ItemSecondFastServiceBinding>inflateInternal(inflater, R.layout.item_second_fast_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondFastServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondFastServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is not attached and gets no container layout params.
    return ViewDataBinding.<ItemSecondFastServiceBinding>inflateInternal(inflater, R.layout.item_second_fast_service, null, false, component);
  }

  @NonNull
  public static ItemSecondFastServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondFastServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_second_fast_service.
    return (ItemSecondFastServiceBinding)bind(component, view, R.layout.item_second_fast_service);
  }
}
