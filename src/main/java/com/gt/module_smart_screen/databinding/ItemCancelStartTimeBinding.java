/*
 * Gives typed access to the views of the item_cancel_start_time layout and holds one bindable
 * ItemMetViewModel. Callers get an instance through the static inflate or bind factories, which
 * resolve the layout resource and delegate to ViewDataBinding. View references are fixed at
 * construction, and the view model setter is left abstract for a concrete subclass.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.ItemMetViewModel;

public abstract class ItemCancelStartTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMetLayout;

  @NonNull
  public final TextView tvItemEndTime;

  @NonNull
  public final TextView tvItemMatter;

  @NonNull
  public final TextView tvItemMeetingPersonnel;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvOperation;

  /**
   * Read by the subclass on each binding pass. Null is allowed, and then every bound view receives
   * a null value.
   */
  @Bindable
  protected ItemMetViewModel mMetViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable listener slots to reserve; the
   * concrete subclass passes 5, one per observed field of the view model.
   */
  protected ItemCancelStartTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMetLayout, TextView tvItemEndTime, TextView tvItemMatter,
      TextView tvItemMeetingPersonnel, TextView tvItemType, TextView tvOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMetLayout = llMetLayout;
    this.tvItemEndTime = tvItemEndTime;
    this.tvItemMatter = tvItemMatter;
    this.tvItemMeetingPersonnel = tvItemMeetingPersonnel;
    this.tvItemType = tvItemType;
    this.tvOperation = tvOperation;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating views
   * directly.
   */
  public abstract void setMetViewModel(@Nullable ItemMetViewModel metViewModel);

  @Nullable
  public ItemMetViewModel getMetViewModel() {
    return mMetViewModel;
  }

  @NonNull
  public static ItemCancelStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to root.
    return ViewDataBinding.<ItemCancelStartTimeBinding>inflateInternal(inflater, R.layout.item_cancel_start_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancelStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemCancelStartTimeBinding>inflateInternal(inflater, R.layout.item_cancel_start_time, null, false, component);
  }

  @NonNull
  public static ItemCancelStartTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelStartTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_cancel_start_time instead of inflating a new one.
    return (ItemCancelStartTimeBinding)bind(component, view, R.layout.item_cancel_start_time);
  }
}
