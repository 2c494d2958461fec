/*
 * Collects the views of workbench_work_list_supervise_fragment into non-null final fields,
 * including a SmartRefreshLayout named slLayout, and carries a bindable
 * WorkbenchWorkListSuperViseViewModel. Inflation always funnels into
 * ViewDataBinding.inflateInternal with this layout id, while binding an existing hierarchy funnels
 * into ViewDataBinding.bind. The non-deprecated overloads differ from the deprecated ones only in
 * that they fetch the default component themselves. The view model slot is filled after creation
 * through setListSuperViseViewmodel and read back through its getter.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.text.GTMsgView;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkListSuperViseViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 督查列表
 */
public abstract class WorkbenchWorkListSuperviseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final EmptyTipView emptyTipview;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RadioButton rbTitle1;

  @NonNull
  public final RadioButton rbTitle2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final RelativeLayout rlToolsLayout;

  @NonNull
  public final GTMsgView rtvMsgTip;

  /**
   * A SmartRefreshLayout from the scwang refresh library. Refresh and load-more listeners are
   * attached to this reference.
   */
  @NonNull
  public final SmartRefreshLayout slLayout;

  @Bindable
  protected WorkbenchWorkListSuperViseViewModel mListSuperViseViewmodel;

  /**
   * Each view parameter maps one-to-one onto a final field. ViewDataBinding receives the
   * component, the root and the local field count before any field is assigned.
   */
  protected WorkbenchWorkListSuperviseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRight, EmptyTipView emptyTipview,
      ImageView ivFilter, ImageView ivRightArrow, RadioButton rbTitle1, RadioButton rbTitle2,
      RecyclerView recyclerView, RadioGroup rgTitle, RelativeLayout rlToolsLayout,
      GTMsgView rtvMsgTip, SmartRefreshLayout slLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRight = clRight;
    this.emptyTipview = emptyTipview;
    this.ivFilter = ivFilter;
    this.ivRightArrow = ivRightArrow;
    this.rbTitle1 = rbTitle1;
    this.rbTitle2 = rbTitle2;
    this.recyclerView = recyclerView;
    this.rgTitle = rgTitle;
    this.rlToolsLayout = rlToolsLayout;
    this.rtvMsgTip = rtvMsgTip;
    this.slLayout = slLayout;
  }

  /**
   * Abstract, so its behaviour comes from the instance that inflate or bind returns. A null model
   * is accepted.
   */
  public abstract void setListSuperViseViewmodel(
      @Nullable WorkbenchWorkListSuperViseViewModel listSuperViseViewmodel);

  @Nullable
  public WorkbenchWorkListSuperViseViewModel getListSuperViseViewmodel() {
    return mListSuperViseViewmodel;
  }

  @NonNull
  public static WorkbenchWorkListSuperviseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. Passing attachToRoot as
    // true with a non-null root adds the inflated view to that root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchWorkListSuperviseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Component may be null. The layout id is fixed, so every result of this method has the same
    // view set.
    return ViewDataBinding.<WorkbenchWorkListSuperviseFragmentBinding>inflateInternal(inflater, R.layout.workbench_work_list_supervise_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkbenchWorkListSuperviseFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the hierarchy detached and parentless.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchWorkListSuperviseFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WorkbenchWorkListSuperviseFragmentBinding>inflateInternal(inflater, R.layout.workbench_work_list_supervise_fragment, null, false, component);
  }

  public static WorkbenchWorkListSuperviseFragmentBinding bind(@NonNull View view) {
    // Intended for a view that was inflated from this layout without a binding. The default
    // component is supplied before the cast in the overload that follows.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkbenchWorkListSuperviseFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WorkbenchWorkListSuperviseFragmentBinding)bind(component, view, R.layout.workbench_work_list_supervise_fragment);
  }
}
