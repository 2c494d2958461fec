/*
 * Declares the typed view fields and factory methods for the left-tab item layout, and leaves the
 * view-model setter to a concrete subclass. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_new_workbench_work_lefttab_layout. Both bind
 * overloads cast the result of the base bind call for that same layout id, so every path yields a
 * binding for one layout. The view fields are final and set once in the constructor.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel;

public abstract class ItemNewWorkbenchWorkLefttabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View ivRedRemind;

  @NonNull
  public final LinearLayout ivTabTextButton;

  @NonNull
  public final LinearLayout ivTabTextTop;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final LinearLayout tvTabTextContent;

  @NonNull
  public final View vTabLeftLine;

  @Bindable
  protected WorkBenchWorkLeftTabViewModel mWorkMenuviewModel;

  /**
   * Receives the view references already found in the inflated layout. _localFieldCount is passed
   * up so the base class can size its tracking of observable fields.
   */
  protected ItemNewWorkbenchWorkLefttabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivRedRemind, LinearLayout ivTabTextButton,
      LinearLayout ivTabTextTop, TextView tvSelected, LinearLayout tvTabTextContent,
      View vTabLeftLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRedRemind = ivRedRemind;
    this.ivTabTextButton = ivTabTextButton;
    this.ivTabTextTop = ivTabTextTop;
    this.tvSelected = tvSelected;
    this.tvTabTextContent = tvTabTextContent;
    this.vTabLeftLine = vTabLeftLine;
  }

  public abstract void setWorkMenuviewModel(
      @Nullable WorkBenchWorkLeftTabViewModel workMenuviewModel);

  @Nullable
  public WorkBenchWorkLeftTabViewModel getWorkMenuviewModel() {
    return mWorkMenuviewModel;
  }

  @NonNull
  public static ItemNewWorkbenchWorkLefttabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewWorkbenchWorkLefttabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewWorkbenchWorkLefttabLayoutBinding>inflateInternal(inflater, R.layout.item_new_workbench_work_lefttab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewWorkbenchWorkLefttabLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewWorkbenchWorkLefttabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout params from a container until the caller adds it
    // to one.
    return ViewDataBinding.<ItemNewWorkbenchWorkLefttabLayoutBinding>inflateInternal(inflater, R.layout.item_new_workbench_work_lefttab_layout, null, false, component);
  }

  public static ItemNewWorkbenchWorkLefttabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewWorkbenchWorkLefttabLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, since the base bind resolves the binding
    // by this layout id.
    return (ItemNewWorkbenchWorkLefttabLayoutBinding)bind(component, view, R.layout.item_new_workbench_work_lefttab_layout);
  }
}
