/*
 * Defines the typed binding for the layout item_list_my_schedule_week_add. It keeps the two text
 * views and the view model last set, and offers static factories that inflate or bind that one
 * layout resource. Callers set the model through setItemviewmodelWeekAddViewModel, which
 * ItemListMyScheduleWeekAddBindingImpl implements by marking a rebind.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleWeekAddViewModel;

public abstract class ItemListMyScheduleWeekAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvHalftag;

  /**
   * Null until set; the getter returns whatever the subclass setter stored.
   */
  @Bindable
  protected ItemWorkbenchMyScheduleWeekAddViewModel mItemviewmodelWeekAddViewModel;

  /**
   * Expects tvAdd and tvHalftag already resolved from the inflated tree. The subclass passes 1 for
   * _localFieldCount.
   */
  protected ItemListMyScheduleWeekAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAdd, TextView tvHalftag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
    this.tvHalftag = tvHalftag;
  }

  /**
   * Abstract so the subclass can raise its own dirty bit and queue the rebind after storing the
   * value.
   */
  public abstract void setItemviewmodelWeekAddViewModel(
      @Nullable ItemWorkbenchMyScheduleWeekAddViewModel itemviewmodelWeekAddViewModel);

  @Nullable
  public ItemWorkbenchMyScheduleWeekAddViewModel getItemviewmodelWeekAddViewModel() {
    return mItemviewmodelWeekAddViewModel;
  }

  @NonNull
  public static ItemListMyScheduleWeekAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMyScheduleWeekAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListMyScheduleWeekAddBinding>inflateInternal(inflater, R.layout.item_list_my_schedule_week_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListMyScheduleWeekAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMyScheduleWeekAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view itself.
    return ViewDataBinding.<ItemListMyScheduleWeekAddBinding>inflateInternal(inflater, R.layout.item_list_my_schedule_week_add, null, false, component);
  }

  public static ItemListMyScheduleWeekAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMyScheduleWeekAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from item_list_my_schedule_week_add.
    return (ItemListMyScheduleWeekAddBinding)bind(component, view, R.layout.item_list_my_schedule_week_add);
  }
}
