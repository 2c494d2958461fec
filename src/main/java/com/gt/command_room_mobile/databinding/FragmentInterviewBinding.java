/*
 * Base binding class for the fragment_interview layout: it holds final references to twenty views
 * (calendar, tab radio buttons, counters, list and empty view) and one bindable interview view
 * model. Its static inflate and bind methods create or attach a binding for that layout, and each
 * overload without a component passes DataBindingUtil's default component. Subclasses supply
 * setViewModelInterview, which stores the model that getViewModelInterview returns.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileInterviewViewModel;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.mycardview.ShadowLayout;
import com.gt.library.widget.text.GTMsgView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class FragmentInterviewBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final EmptyTipView emptyTipview;

  @NonNull
  public final GTMsgView gtmsgAll;

  @NonNull
  public final GTMsgView gtmsgFinish;

  @NonNull
  public final GTMsgView gtmsgIng;

  @NonNull
  public final GTMsgView gtmsgUninter;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final RadioButton rbTitle1;

  @NonNull
  public final RadioButton rbTitle2;

  @NonNull
  public final RadioButton rbTitle3;

  @NonNull
  public final RadioButton rbTitle4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout shadowLayoutCalendar;

  @NonNull
  public final RadioGroup tabLayout;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected CommandRoomMobileInterviewViewModel mViewModelInterview;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observer slots. The view arguments
   * are kept exactly as given, so the caller must pass them in the declared order.
   */
  protected FragmentInterviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, ConstraintLayout cl1,
      ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout cl4,
      EmptyTipView emptyTipview, GTMsgView gtmsgAll, GTMsgView gtmsgFinish, GTMsgView gtmsgIng,
      GTMsgView gtmsgUninter, ImageView ivCalendar, RadioButton rbTitle1, RadioButton rbTitle2,
      RadioButton rbTitle3, RadioButton rbTitle4, RecyclerView recyclerView,
      ShadowLayout shadowLayoutCalendar, RadioGroup tabLayout, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.emptyTipview = emptyTipview;
    this.gtmsgAll = gtmsgAll;
    this.gtmsgFinish = gtmsgFinish;
    this.gtmsgIng = gtmsgIng;
    this.gtmsgUninter = gtmsgUninter;
    this.ivCalendar = ivCalendar;
    this.rbTitle1 = rbTitle1;
    this.rbTitle2 = rbTitle2;
    this.rbTitle3 = rbTitle3;
    this.rbTitle4 = rbTitle4;
    this.recyclerView = recyclerView;
    this.shadowLayoutCalendar = shadowLayoutCalendar;
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
  }

  /**
   * Abstract; the concrete subclass stores the model in mViewModelInterview and schedules a
   * rebind.
   */
  public abstract void setViewModelInterview(@Nullable CommandRoomMobileInterviewViewModel viewModelInterview);

  @Nullable
  public CommandRoomMobileInterviewViewModel getViewModelInterview() {
    // Returns the last model set, or null if none was set.
    return mViewModelInterview;
  }

  @NonNull
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_interview into root and, when attachToRoot is
    // true, adds the result to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_interview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated unattached and its layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the new view has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_interview, null, false, component);
  }

  @NonNull
  public static FragmentInterviewBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one; the view is expected to be
    // the root of fragment_interview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a FragmentInterviewBinding.
    return (FragmentInterviewBinding)bind(component, view, R.layout.fragment_interview);
  }
}
