/*
 * Binding type for the digital-enterprise layout, exposing its EmptyTipView and RecyclerView and
 * keeping the view model that a concrete subclass assigns through
 * setWorkbenchDigitalEnterpriseViewModel. The static inflate methods create a binding from
 * R.layout.workbench_work_digital_enterprise_fragment, and bind attaches one to a view that is
 * already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.WorkbenchDigitalEnterpriseViewModel;

public abstract class WorkbenchWorkDigitalEnterpriseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyTipView emptyTipview;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected WorkbenchDigitalEnterpriseViewModel mWorkbenchDigitalEnterpriseViewModel;

  protected WorkbenchWorkDigitalEnterpriseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyTipView emptyTipview, RecyclerView recyclerView) {
    // The local field count passed up sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTipview = emptyTipview;
    this.recyclerView = recyclerView;
  }

  public abstract void setWorkbenchDigitalEnterpriseViewModel(
      @Nullable WorkbenchDigitalEnterpriseViewModel workbenchDigitalEnterpriseViewModel);

  @Nullable
  public WorkbenchDigitalEnterpriseViewModel getWorkbenchDigitalEnterpriseViewModel() {
    return mWorkbenchDigitalEnterpriseViewModel;
  }

  @NonNull
  public static WorkbenchWorkDigitalEnterpriseFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchWorkDigitalEnterpriseFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by id into the given parent; when attachToRoot is false the parent only
    // provides layout parameters.
    return ViewDataBinding.<WorkbenchWorkDigitalEnterpriseFragmentBinding>inflateInternal(inflater, R.layout.workbench_work_digital_enterprise_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkbenchWorkDigitalEnterpriseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchWorkDigitalEnterpriseFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the root view is returned on its own.
    return ViewDataBinding.<WorkbenchWorkDigitalEnterpriseFragmentBinding>inflateInternal(inflater, R.layout.workbench_work_digital_enterprise_fragment, null, false, component);
  }

  public static WorkbenchWorkDigitalEnterpriseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkbenchWorkDigitalEnterpriseFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (WorkbenchWorkDigitalEnterpriseFragmentBinding)bind(component, view, R.layout.workbench_work_digital_enterprise_fragment);
  }
}
