/*
 * Declares the binding for the work left tab layout. It holds only a WorkBenchWorkLeftTabViewModel
 * named WorkMenuviewModel, keeps no view fields, and leaves setWorkMenuviewModel to a subclass.
 * The inflate overloads create R.layout.item_workbench_work_lefttab_layout through
 * ViewDataBinding, and the bind overloads attach to an already inflated view. The overloads
 * without a component argument pass DataBindingUtil's default component.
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

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel;

public abstract class ItemWorkbenchWorkLefttabLayoutBinding extends ViewDataBinding {
  @Bindable
  protected WorkBenchWorkLeftTabViewModel mWorkMenuviewModel;

  /**
   * Only the component, the root and the count of observed slots are passed; no view references
   * are kept at this level.
   */
  protected ItemWorkbenchWorkLefttabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: storing the value and refreshing the views is up to the subclass.
   */
  public abstract void setWorkMenuviewModel(
      @Nullable WorkBenchWorkLeftTabViewModel WorkMenuviewModel);

  @Nullable
  public WorkBenchWorkLeftTabViewModel getWorkMenuviewModel() {
    return mWorkMenuviewModel;
  }

  @NonNull
  public static ItemWorkbenchWorkLefttabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkbenchWorkLefttabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkbenchWorkLefttabLayoutBinding>inflateInternal(inflater, R.layout.item_workbench_work_lefttab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkbenchWorkLefttabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkbenchWorkLefttabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemWorkbenchWorkLefttabLayoutBinding>inflateInternal(inflater, R.layout.item_workbench_work_lefttab_layout, null, false, component);
  }

  public static ItemWorkbenchWorkLefttabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkbenchWorkLefttabLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for view under this layout id; the cast assumes the view was inflated from
    // item_workbench_work_lefttab_layout.
    return (ItemWorkbenchWorkLefttabLayoutBinding)bind(component, view, R.layout.item_workbench_work_lefttab_layout);
  }
}
