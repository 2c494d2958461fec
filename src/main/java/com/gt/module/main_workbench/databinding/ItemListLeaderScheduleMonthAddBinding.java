package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;

/**
 * Binding for item_list_leader_schedule_month_add: the add row and its half-day tag.
 */
public abstract class ItemListLeaderScheduleMonthAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvHalftag;

  @Bindable
  protected com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleMonthAddViewModel mItemviewmodel;

  protected ItemListLeaderScheduleMonthAddBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAdd, android.widget.TextView tvHalftag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
    this.tvHalftag = tvHalftag;
  }

  public abstract void setItemviewmodel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleMonthAddViewModel itemviewmodel);

  @Nullable
  public com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleMonthAddViewModel getItemviewmodel() {
    return mItemviewmodel;
  }

  @NonNull
  public static ItemListLeaderScheduleMonthAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemListLeaderScheduleMonthAddBinding>inflateInternal(inflater, R.layout.item_list_leader_schedule_month_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListLeaderScheduleMonthAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListLeaderScheduleMonthAddBinding bind(@NonNull View view) {
    return (ItemListLeaderScheduleMonthAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_list_leader_schedule_month_add);
  }
}
