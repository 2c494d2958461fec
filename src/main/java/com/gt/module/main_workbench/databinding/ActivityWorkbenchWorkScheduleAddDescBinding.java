/*
 * Declares the typed binding for the schedule description layout. It exposes the description
 * EditText and the root LinearLayout as final fields, and holds a bindable view model that a
 * concrete subclass stores and pushes into the views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource. The bind overloads attach to a
 * view that is already inflated. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.AddScheduleDescViewModel;

public abstract class ActivityWorkbenchWorkScheduleAddDescBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final LinearLayout linearlayout;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected AddScheduleDescViewModel mViewModel;

  protected ActivityWorkbenchWorkScheduleAddDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDesc, LinearLayout linearlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.linearlayout = linearlayout;
  }

  /**
   * Implementations must store the model themselves, mark it dirty and request a rebind, because
   * the getter below only returns the stored field.
   */
  public abstract void setViewModel(@Nullable AddScheduleDescViewModel viewModel);

  @Nullable
  public AddScheduleDescViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWorkbenchWorkScheduleAddDescBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkbenchWorkScheduleAddDescBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the
    // inflated view stays detached.
    return ViewDataBinding.<ActivityWorkbenchWorkScheduleAddDescBinding>inflateInternal(inflater, R.layout.activity_workbench_work_schedule_add_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkbenchWorkScheduleAddDescBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkbenchWorkScheduleAddDescBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityWorkbenchWorkScheduleAddDescBinding>inflateInternal(inflater, R.layout.activity_workbench_work_schedule_add_desc, null, false, component);
  }

  public static ActivityWorkbenchWorkScheduleAddDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkbenchWorkScheduleAddDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, since ViewDataBinding
    // picks the binding class by layout id.
    return (ActivityWorkbenchWorkScheduleAddDescBinding)bind(component, view, R.layout.activity_workbench_work_schedule_add_desc);
  }
}
