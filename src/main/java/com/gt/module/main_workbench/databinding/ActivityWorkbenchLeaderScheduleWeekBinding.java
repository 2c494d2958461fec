/*
 * Gives typed access to the views of the leader weekly-schedule screen layout and holds the view
 * model that layout binds to. The static inflate and bind methods create an instance either by
 * inflating activity_workbench_leader_schedule_week or by binding an existing root view; overloads
 * without a component argument pass DataBindingUtil's default component. The constructor stores
 * each child view in a final field, so callers use these fields rather than looking views up. A
 * concrete subclass implements setViewModel, which fills mViewModel, and getViewModel reads it
 * back.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.gt.module.main_workbench.viewmodel.WorkbenchLeaderScheduleWeekViewModel;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class ActivityWorkbenchLeaderScheduleWeekBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitlebar;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final EmptyTipView emptyTipview;

  @NonNull
  public final FrameLayout flCurrent;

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
  public final TextView tvMonthSchedule;

  @NonNull
  public final TextView tvYearMonthDay;

  /**
   * Marked Bindable so that binding observers can react when it changes; it stays null until
   * setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  protected WorkbenchLeaderScheduleWeekViewModel mViewModel;

  /**
   * Receives views that have already been located in the inflated layout, and passes the
   * component, the root and the count of locally observed fields to ViewDataBinding before the
   * view fields are assigned.
   */
  protected ActivityWorkbenchLeaderScheduleWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitlebar, CalendarLayout calendarLayout,
      CalendarView calendarView, EmptyTipView emptyTipview, FrameLayout flCurrent,
      ImageView ivAddSchedule, ScheduleRecyclerView recyclerView, RelativeLayout rlContent,
      RelativeLayout rlTool, ShadowLayout shadowLayoutCalendar, ImageView tvCurrentDay,
      TextView tvMonthSchedule, TextView tvYearMonthDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.emptyTipview = emptyTipview;
    this.flCurrent = flCurrent;
    this.ivAddSchedule = ivAddSchedule;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rlTool = rlTool;
    this.shadowLayoutCalendar = shadowLayoutCalendar;
    this.tvCurrentDay = tvCurrentDay;
    this.tvMonthSchedule = tvMonthSchedule;
    this.tvYearMonthDay = tvYearMonthDay;
  }

  /**
   * Each concrete subclass decides how the model is stored and how its layout expressions refresh;
   * the parameter is Nullable, so passing null is allowed.
   */
  public abstract void setViewModel(@Nullable WorkbenchLeaderScheduleWeekViewModel viewModel);

  @Nullable
  public WorkbenchLeaderScheduleWeekViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWorkbenchLeaderScheduleWeekBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, and through the next overload inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkbenchLeaderScheduleWeekBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view belongs to no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityWorkbenchLeaderScheduleWeekBinding>inflateInternal(inflater, R.layout.activity_workbench_leader_schedule_week, null, false, component);
  }

  @NonNull
  public static ActivityWorkbenchLeaderScheduleWeekBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkbenchLeaderScheduleWeekBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityWorkbenchLeaderScheduleWeekBinding>inflateInternal(inflater, R.layout.activity_workbench_leader_schedule_week, root, attachToRoot, component);
  }

  public static ActivityWorkbenchLeaderScheduleWeekBinding bind(@NonNull View view) {
    // Expects a view that is the root of this same layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkbenchLeaderScheduleWeekBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the layout-keyed bind is cast to this type, which relies on the view coming
    // from activity_workbench_leader_schedule_week.
    return (ActivityWorkbenchLeaderScheduleWeekBinding)bind(component, view, R.layout.activity_workbench_leader_schedule_week);
  }
}
