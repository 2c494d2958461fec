/*
 * Declares the typed view handle for the work-review trial list item. It exposes the three text
 * views that layout item_list_workreview_trial binds by id, holds the bindable view model, and
 * offers static factories that either inflate that layout or bind an already-inflated view. Each
 * factory without a component argument forwards to its overload with DataBindingUtil's default
 * component. The concrete subclass supplies setViewModel and the actual binding logic.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.text.GTTagTextView;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkReviewTrialViewModel;

public abstract class ItemListWorkreviewTrialBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final GTTagTextView tvWorkTitle;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Holds the last view model passed to setViewModel; it is null until one is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected ItemWorkReviewTrialViewModel mViewModel;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount is the
   * number of observables the subclass may watch.
   */
  protected ItemListWorkreviewTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, GTTagTextView tvWorkTitle, TextView tvWorkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvWorkTitle = tvWorkTitle;
    this.tvWorkType = tvWorkType;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the views refresh.
   */
  public abstract void setViewModel(@Nullable ItemWorkReviewTrialViewModel viewModel);

  @Nullable
  public ItemWorkReviewTrialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListWorkreviewTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemListWorkreviewTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<ItemListWorkreviewTrialBinding>inflateInternal(inflater, R.layout.item_list_workreview_trial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListWorkreviewTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemListWorkreviewTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ItemListWorkreviewTrialBinding>inflateInternal(inflater, R.layout.item_list_workreview_trial, null, false, component);
  }

  public static ItemListWorkreviewTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemListWorkreviewTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_list_workreview_trial; the cast assumes the runtime
    // returns a binding of this type for that layout.
    return (ItemListWorkreviewTrialBinding)bind(component, view, R.layout.item_list_workreview_trial);
  }
}
