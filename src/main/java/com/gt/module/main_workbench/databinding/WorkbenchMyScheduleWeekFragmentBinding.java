/*
 * Declares a schedule-week screen binding for the workbench_my_schedule_week_fragment layout: one
 * final field per view the layout gives an id, plus a bindable WorkbenchMyScheduleWeekViewModel.
 * The static inflate and bind methods create an instance from that layout or from an existing
 * view, and the subclass supplies the view-model setter and the rebinding logic.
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
import com.gt.module.main_workbench.viewmodel.WorkbenchMyScheduleWeekViewModel;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class WorkbenchMyScheduleWeekFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitlebar;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final EmptyTipView emptyTipview;

  @NonNull
  public final ImageView fabAddSchedule;

  @NonNull
  public final FrameLayout flCurrent;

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
  public final TextView tvMonthSchedule;

  @NonNull
  public final TextView tvYearMonthDay;

  @Bindable
  protected WorkbenchMyScheduleWeekViewModel mMyScheduleWeekviewModel;

  /**
   * The local field count passed up tells the base class how many observables the subclass can
   * register; the views arrive already looked up from the layout.
   */
  protected WorkbenchMyScheduleWeekFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitlebar, CalendarLayout calendarLayout,
      CalendarView calendarView, EmptyTipView emptyTipview, ImageView fabAddSchedule,
      FrameLayout flCurrent, ScheduleRecyclerView recyclerView, RelativeLayout rlContent,
      RelativeLayout rlTool, ShadowLayout shadowLayoutCalendar, ShadowLayout shadowLayoutTop,
      ImageView tvCurrentDay, TextView tvMonthSchedule, TextView tvYearMonthDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.emptyTipview = emptyTipview;
    this.fabAddSchedule = fabAddSchedule;
    this.flCurrent = flCurrent;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rlTool = rlTool;
    this.shadowLayoutCalendar = shadowLayoutCalendar;
    this.shadowLayoutTop = shadowLayoutTop;
    this.tvCurrentDay = tvCurrentDay;
    this.tvMonthSchedule = tvMonthSchedule;
    this.tvYearMonthDay = tvYearMonthDay;
  }

  /**
   * Implementations store the model and are expected to schedule a rebind so the views pick it up.
   */
  public abstract void setMyScheduleWeekviewModel(
      @Nullable WorkbenchMyScheduleWeekViewModel myScheduleWeekviewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public WorkbenchMyScheduleWeekViewModel getMyScheduleWeekviewModel() {
    return mMyScheduleWeekviewModel;
  }

  @NonNull
  public static WorkbenchMyScheduleWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchMyScheduleWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this specific layout; a view that is not this layout's root would make the returned
    // type wrong.
    return ViewDataBinding.<WorkbenchMyScheduleWeekFragmentBinding>inflateInternal(inflater, R.layout.workbench_my_schedule_week_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkbenchMyScheduleWeekFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchMyScheduleWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<WorkbenchMyScheduleWeekFragmentBinding>inflateInternal(inflater, R.layout.workbench_my_schedule_week_fragment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static WorkbenchMyScheduleWeekFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkbenchMyScheduleWeekFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is made for this layout's id.
    return (WorkbenchMyScheduleWeekFragmentBinding)bind(component, view, R.layout.workbench_my_schedule_week_fragment);
  }
}
