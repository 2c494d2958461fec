/*
 * Base binding for a leader schedule month layout. It holds final references to eleven views, the
 * bindable view model field, and static factories that inflate or bind the
 * activity_workbench_leader_schedule_month resource. The overloads that take no component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which do the
 * actual work. Storing the view model is left to the subclass's setViewModel.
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
import com.gt.module.main_workbench.viewmodel.WorkbenchLeaderScheduleMonthViewModel;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class ActivityWorkbenchLeaderScheduleMonthBinding extends ViewDataBinding {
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
  public final ImageView tvCurrentDay;

  @NonNull
  public final TextView tvYearMonthDay;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected WorkbenchLeaderScheduleMonthViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout and are stored unchanged.
   * _localFieldCount is passed on to size the superclass's observer slots.
   */
  protected ActivityWorkbenchLeaderScheduleMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitlebar, CalendarLayout calendarLayout,
      CalendarView calendarView, EmptyTipView emptyTipview, ImageView ivAddSchedule,
      ScheduleRecyclerView recyclerView, RelativeLayout rlContent, RelativeLayout rlTool,
      ShadowLayout shadowLayoutCalendar, ImageView tvCurrentDay, TextView tvYearMonthDay) {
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
    this.tvCurrentDay = tvCurrentDay;
    this.tvYearMonthDay = tvYearMonthDay;
  }

  public abstract void setViewModel(@Nullable WorkbenchLeaderScheduleMonthViewModel viewModel);

  @Nullable
  public WorkbenchLeaderScheduleMonthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWorkbenchLeaderScheduleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkbenchLeaderScheduleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource into root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ActivityWorkbenchLeaderScheduleMonthBinding>inflateInternal(inflater, R.layout.activity_workbench_leader_schedule_month, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkbenchLeaderScheduleMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkbenchLeaderScheduleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivityWorkbenchLeaderScheduleMonthBinding>inflateInternal(inflater, R.layout.activity_workbench_leader_schedule_month, null, false, component);
  }

  public static ActivityWorkbenchLeaderScheduleMonthBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkbenchLeaderScheduleMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against this layout id and casts the result to this binding
    // type.
    return (ActivityWorkbenchLeaderScheduleMonthBinding)bind(component, view, R.layout.activity_workbench_leader_schedule_month);
  }
}
