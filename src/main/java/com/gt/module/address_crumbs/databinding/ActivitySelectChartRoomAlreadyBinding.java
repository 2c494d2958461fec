/*
 * Declares the binding for the activity_select_chart_room_already layout: a recycler list inside a
 * SmartRefreshLayout, under a chart title bar, all exposed as final fields, plus one
 * SelectChartRoomAlreadyViewModel for the layout's expressions. Its static factories inflate or
 * bind that layout id and default the binding component when none is given.
 */
package com.gt.module.address_crumbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.view.AppChartTitleBar;
import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.viewmodel.SelectChartRoomAlreadyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectChartRoomAlreadyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smAddress;

  @NonNull
  public final AppChartTitleBar titleBar;

  /**
   * Held for the layout's expressions; it is changed through the abstract setter rather than
   * assigned directly, so the subclass can schedule a rebind.
   */
  @Bindable
  protected SelectChartRoomAlreadyViewModel mAlreadyViewModel;

  /**
   * Views arrive already located and cast; _localFieldCount is how many observable slots the
   * subclass watches.
   */
  protected ActivitySelectChartRoomAlreadyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smAddress,
      AppChartTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smAddress = smAddress;
    this.titleBar = titleBar;
  }

  public abstract void setAlreadyViewModel(@Nullable SelectChartRoomAlreadyViewModel alreadyViewModel);

  @Nullable
  public SelectChartRoomAlreadyViewModel getAlreadyViewModel() {
    return mAlreadyViewModel;
  }

  @NonNull
  public static ActivitySelectChartRoomAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectChartRoomAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectChartRoomAlreadyBinding>inflateInternal(inflater, R.layout.activity_select_chart_room_already, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectChartRoomAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is created without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectChartRoomAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectChartRoomAlreadyBinding>inflateInternal(inflater, R.layout.activity_select_chart_room_already, null, false, component);
  }

  public static ActivitySelectChartRoomAlreadyBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_select_chart_room_already instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectChartRoomAlreadyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated overload: the base bind returns a plain ViewDataBinding, which is cast here to
    // this layout's type.
    return (ActivitySelectChartRoomAlreadyBinding)bind(component, view, R.layout.activity_select_chart_room_already);
  }
}
