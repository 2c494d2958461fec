/*
 * Holds typed references to the views of the monthly schedule screen and a bindable view model,
 * and offers static factories that build the binding either by inflating the layout or by wrapping
 * an already inflated view. Each factory without a component argument passes DataBindingUtil's
 * default component to its deprecated twin. The twin then hands the layout resource to the data
 * binding base class. Subclasses supply the view model setter.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.mycardview.ShadowLayout;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.ScheduleRecyclerView;
import com.gt.module.main_workbench.viewmodel.WorkbenchMyScheduleMonthViewModel;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class ActivityWorkbenchMyScheduleMonthBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitlebar;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final EmptyTipView emptyTipview;

  @NonNull
  public final ImageView ivAddSchedule;

  @NonNull
  public final ScheduleRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final ShadowLayout shadowLayoutCalendar;

  @NonNull
  public final ShadowLayout shadowLayoutTop;

  @NonNull
  public final ImageView tvCurrentDay;

  @NonNull
  public final TextView tvYearMonthDay;

  @Bindable
  protected WorkbenchMyScheduleMonthViewModel mMyScheduleMonthviewModel;

  protected ActivityWorkbenchMyScheduleMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitlebar, CalendarLayout calendarLayout,
      CalendarView calendarView, EmptyTipView emptyTipview, ImageView ivAddSchedule,
      ScheduleRecyclerView recyclerView, RelativeLayout rlContent, RelativeLayout rlTool,
      ShadowLayout shadowLayoutCalendar, ShadowLayout shadowLayoutTop, ImageView tvCurrentDay,
      TextView tvYearMonthDay) {
    // The base class takes the binding component, the root view and the number of observable local
    // fields it must track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.emptyTipview = emptyTipview;
    this.ivAddSchedule = ivAddSchedule;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rlTool = rlTool;
    this.shadowLayoutCalendar = shadowLayoutCalendar;
    this.shadowLayoutTop = shadowLayoutTop;
    this.tvCurrentDay = tvCurrentDay;
    this.tvYearMonthDay = tvYearMonthDay;
  }

  /**
   * Null is accepted, which clears the bound view model.
   */
  public abstract void setMyScheduleMonthviewModel(
      @Nullable WorkbenchMyScheduleMonthViewModel myScheduleMonthviewModel);

  @Nullable
  public WorkbenchMyScheduleMonthViewModel getMyScheduleMonthviewModel() {
    // Stays null until the setter has been called with a view model.
    return mMyScheduleMonthviewModel;
  }

  @NonNull
  public static ActivityWorkbenchMyScheduleMonthBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkbenchMyScheduleMonthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout as a standalone hierarchy that is
    // not added to any parent.
    return ViewDataBinding.<ActivityWorkbenchMyScheduleMonthBinding>inflateInternal(inflater, R.layout.activity_workbench_my_schedule_month, null, false, component);
  }

  @NonNull
  public static ActivityWorkbenchMyScheduleMonthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot true adds the inflated layout to that parent. With false,
    // the root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkbenchMyScheduleMonthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkbenchMyScheduleMonthBinding>inflateInternal(inflater, R.layout.activity_workbench_my_schedule_month, root, attachToRoot, component);
  }

  public static ActivityWorkbenchMyScheduleMonthBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkbenchMyScheduleMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved through the layout resource id and then cast to this type.
    return (ActivityWorkbenchMyScheduleMonthBinding)bind(component, view, R.layout.activity_workbench_my_schedule_month);
  }
}
