/*
 * Binding type for the work-container layout: it exposes the ViewPager found in that layout and
 * keeps a view-model reference that a concrete subclass assigns through setViewmodel. The static
 * inflate methods create a binding by inflating R.layout.workbench_work_container_fragment, while
 * bind attaches one to a view that is already inflated. Each overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkContainerViewModel;

public abstract class WorkbenchWorkContainerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected WorkbenchWorkContainerViewModel mViewmodel;

  protected WorkbenchWorkContainerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable WorkbenchWorkContainerViewModel viewmodel);

  @Nullable
  public WorkbenchWorkContainerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static WorkbenchWorkContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchWorkContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id into the given parent; with attachToRoot false the parent only
    // supplies layout parameters and the caller must add the root view.
    return ViewDataBinding.<WorkbenchWorkContainerFragmentBinding>inflateInternal(inflater, R.layout.workbench_work_container_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkbenchWorkContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchWorkContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the root view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<WorkbenchWorkContainerFragmentBinding>inflateInternal(inflater, R.layout.workbench_work_container_fragment, null, false, component);
  }

  public static WorkbenchWorkContainerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkbenchWorkContainerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id, which the base bind is given to
    // look it up.
    return (WorkbenchWorkContainerFragmentBinding)bind(component, view, R.layout.workbench_work_container_fragment);
  }
}
