/*
 * Declares the binding for the select-personal layout: six public view references, a bindable
 * IMSelectViewModel, and static factories that inflate or bind activity_im_select_personal. A
 * concrete subclass fills the views through the protected constructor and implements setViewModel,
 * while getViewModel returns whatever that subclass stored in mViewModel.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.search.ChartSearchLayout;
import com.gt.library.widget.view.AppChartTitleBar;
import com.gt.module.address_book.R;
import com.gt.module_cloud_video.viewmodel.IMSelectViewModel;

public abstract class ActivityImSelectPersonalBinding extends ViewDataBinding {
  @NonNull
  public final AppChartTitleBar appTitlebar;

  @NonNull
  public final ImageView ivSelectRow;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final LinearLayout llVideoSelectLayout;

  @NonNull
  public final RecyclerView rlRecyclerview;

  @NonNull
  public final ChartSearchLayout search;

  /**
   * Null until a subclass stores a model through setViewModel.
   */
  @Bindable
  protected IMSelectViewModel mViewModel;

  /**
   * Views arrive already resolved and are kept unchanged. _localFieldCount sizes the observable
   * tracking in ViewDataBinding.
   */
  protected ActivityImSelectPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppChartTitleBar appTitlebar, ImageView ivSelectRow,
      RelativeLayout llSelect, LinearLayout llVideoSelectLayout, RecyclerView rlRecyclerview,
      ChartSearchLayout search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.ivSelectRow = ivSelectRow;
    this.llSelect = llSelect;
    this.llVideoSelectLayout = llVideoSelectLayout;
    this.rlRecyclerview = rlRecyclerview;
    this.search = search;
  }

  /**
   * Left to the subclass, which decides how a model or null is applied.
   */
  public abstract void setViewModel(@Nullable IMSelectViewModel viewModel);

  @Nullable
  public IMSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImSelectPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, with attachToRoot as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImSelectPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_im_select_personal.
    return ViewDataBinding.<ActivityImSelectPersonalBinding>inflateInternal(inflater, R.layout.activity_im_select_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImSelectPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImSelectPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params.
    return ViewDataBinding.<ActivityImSelectPersonalBinding>inflateInternal(inflater, R.layout.activity_im_select_personal, null, false, component);
  }

  public static ActivityImSelectPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImSelectPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_im_select_personal, or the cast fails.
    return (ActivityImSelectPersonalBinding)bind(component, view, R.layout.activity_im_select_personal);
  }
}
