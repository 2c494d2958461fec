/*
 * Gives typed access to the layout_recycle_dialog layout and its ItemMeetingViewModel variable. It
 * exposes four views: the root LinearLayout, two ImageViews and a RecyclerView. The subclass
 * constructor pulls each view from the mapped bindings array and hands it to the constructor here,
 * which stores it in a final field. The inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads end in the base bind call for that id. Overloads
 * that take no component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.ItemMeetingViewModel;

public abstract class LayoutRecycleDialogBinding extends ViewDataBinding {
  protected LayoutRecycleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBottomImage, ImageView ivToppingImage, LinearLayout llDialogLayout,
      RecyclerView rlMoreRecyclerview) {
    // The arguments are matched by position, not by id. The subclass must pass them in this order,
    // or a view would land in the wrong field or fail its cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomImage = ivBottomImage;
    this.ivToppingImage = ivToppingImage;
    this.llDialogLayout = llDialogLayout;
    this.rlMoreRecyclerview = rlMoreRecyclerview;
  }

  /**
   * Set through the subclass setter and returned by the getter. It is null until a view model is
   * assigned.
   */
  @Bindable
  protected ItemMeetingViewModel mItemMeetingViewModel;

  public abstract void setItemMeetingViewModel(@Nullable ItemMeetingViewModel itemMeetingViewModel);

  @Nullable
  public ItemMeetingViewModel getItemMeetingViewModel() {
    return mItemMeetingViewModel;
  }

  @NonNull
  public static LayoutRecycleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_recycle_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutRecycleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A false attachToRoot means a non-null root only supplies layout parameters. Root may be
    // null.
    return ViewDataBinding.<LayoutRecycleDialogBinding>inflateInternal(inflater, R.layout.layout_recycle_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecycleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_recycle_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutRecycleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecycleDialogBinding>inflateInternal(inflater, R.layout.layout_recycle_dialog, null, false, component);
  }

  public static LayoutRecycleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutRecycleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecycleDialogBinding)bind(component, view, R.layout.layout_recycle_dialog);
  }

  /**
   * Filled from slot 3 of the subclass's bindings array, the slot mapped to iv_bottom_image.
   */
  public final ImageView ivBottomImage;

  /**
   * Filled from slot 1, the slot mapped to iv_topping_image.
   */
  public final ImageView ivToppingImage;

  /**
   * The layout root, slot 0 of the bindings array. The subclass clears its tag after construction.
   */
  public final LinearLayout llDialogLayout;

  /**
   * Filled from slot 2, the slot mapped to rl_more_recyclerview.
   */
  public final RecyclerView rlMoreRecyclerview;
}
