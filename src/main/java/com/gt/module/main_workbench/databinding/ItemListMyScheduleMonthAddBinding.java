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
 * Binding for item_list_my_schedule_month_add: the add row and its half-day tag.
 */
public abstract class ItemListMyScheduleMonthAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvHalftag;

  @Bindable
  protected com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleMonthAddViewModel mItemviewmodel;

  protected ItemListMyScheduleMonthAddBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAdd, android.widget.TextView tvHalftag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
    this.tvHalftag = tvHalftag;
  }

  public abstract void setItemviewmodel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleMonthAddViewModel itemviewmodel);

  @Nullable
  public com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleMonthAddViewModel getItemviewmodel() {
    return mItemviewmodel;
  }

  @NonNull
  public static ItemListMyScheduleMonthAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemListMyScheduleMonthAddBinding>inflateInternal(inflater, R.layout.item_list_my_schedule_month_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMyScheduleMonthAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListMyScheduleMonthAddBinding bind(@NonNull View view) {
    return (ItemListMyScheduleMonthAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_list_my_schedule_month_add);
  }
}
