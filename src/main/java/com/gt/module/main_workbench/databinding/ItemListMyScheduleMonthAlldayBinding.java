package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleMonthAllDayViewModel;

/**
 * Abstract view holder for item_list_my_schedule_month_allday. Each field is one view from
 * that layout.
 */
public abstract class ItemListMyScheduleMonthAlldayBinding extends ViewDataBinding {
  /**
   * The parameter order must match the casts in the implementation constructor. Each view comes
   * from a fixed slot in the bindings array.
   */
  protected ItemListMyScheduleMonthAlldayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clContent, LinearLayout constraintLayout, View leftview,
      RelativeLayout rlContent, TextView tvHalftag, TextView tvRoom, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.constraintLayout = constraintLayout;
    this.leftview = leftview;
    this.rlContent = rlContent;
    this.tvHalftag = tvHalftag;
    this.tvRoom = tvRoom;
    this.tvTitle = tvTitle;
  }

  /**
   * This is set only through setItemviewmodel, which also schedules the rebind.
   */
  @Bindable
  protected ItemWorkbenchMyScheduleMonthAllDayViewModel mItemviewmodel;

  public final LinearLayout clContent;

  public final LinearLayout constraintLayout;

  public final View leftview;

  public final RelativeLayout rlContent;

  public final TextView tvHalftag;

  public final TextView tvRoom;

  public final TextView tvTitle;

  public abstract void setItemviewmodel(@Nullable ItemWorkbenchMyScheduleMonthAllDayViewModel itemviewmodel);

  @Nullable
  public ItemWorkbenchMyScheduleMonthAllDayViewModel getItemviewmodel() {
    return mItemviewmodel;
  }

  @NonNull
  public static ItemListMyScheduleMonthAlldayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component. The others pass DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static ItemListMyScheduleMonthAlldayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListMyScheduleMonthAlldayBinding>inflateInternal(inflater, R.layout.item_list_my_schedule_month_allday, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListMyScheduleMonthAlldayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMyScheduleMonthAlldayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the root's layout_ attributes give no layout params
    // until it is added to a container.
    return ViewDataBinding.<ItemListMyScheduleMonthAlldayBinding>inflateInternal(inflater, R.layout.item_list_my_schedule_month_allday, null, false, component);
  }

  /**
   * The view must be the root of this layout.
   */
  public static ItemListMyScheduleMonthAlldayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMyScheduleMonthAlldayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListMyScheduleMonthAlldayBinding)bind(component, view, R.layout.item_list_my_schedule_month_allday);
  }
}
