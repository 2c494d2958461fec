/*
 * Holds typed references to the views of the workbench_work_list_affair_fragment layout, plus one
 * bindable view model slot, and offers static factories that produce the binding. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * end in ViewDataBinding.bind with the same id. Either way the constructor assigns every view
 * field once. Callers obtain the binding first and then pass in the view model through
 * setListAffairViewmodel; until that happens getListAffairViewmodel returns null.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkListAffairViewModel;

/**
 * 事务列表
 */
public abstract class WorkbenchWorkListAffairFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final EmptyTipView emptyTipview;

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
  public final RelativeLayout rllayoutFilter;

  @NonNull
  public final GTMsgView rtvMsgTip;

  @NonNull
  public final TextView tvFilter;

  @Bindable
  protected WorkbenchWorkListAffairViewModel mListAffairViewmodel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. Each view argument lands in a final
   * field, so these references cannot be replaced after construction.
   */
  protected WorkbenchWorkListAffairFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRight, EmptyTipView emptyTipview,
      ImageView ivRightArrow, RadioButton rbTitle1, RadioButton rbTitle2,
      RecyclerView recyclerView, RadioGroup rgTitle, RelativeLayout rlToolsLayout,
      RelativeLayout rllayoutFilter, GTMsgView rtvMsgTip, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRight = clRight;
    this.emptyTipview = emptyTipview;
    this.ivRightArrow = ivRightArrow;
    this.rbTitle1 = rbTitle1;
    this.rbTitle2 = rbTitle2;
    this.recyclerView = recyclerView;
    this.rgTitle = rgTitle;
    this.rlToolsLayout = rlToolsLayout;
    this.rllayoutFilter = rllayoutFilter;
    this.rtvMsgTip = rtvMsgTip;
    this.tvFilter = tvFilter;
  }

  /**
   * Abstract here, so the object returned by inflate or bind carries the body that stores the
   * value and refreshes bound expressions. A null argument is accepted.
   */
  public abstract void setListAffairViewmodel(
      @Nullable WorkbenchWorkListAffairViewModel listAffairViewmodel);

  @Nullable
  public WorkbenchWorkListAffairViewModel getListAffairViewmodel() {
    return mListAffairViewmodel;
  }

  @NonNull
  public static WorkbenchWorkListAffairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. When root is non-null and attachToRoot is false,
    // root only supplies layout parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchWorkListAffairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkbenchWorkListAffairFragmentBinding>inflateInternal(inflater, R.layout.workbench_work_list_affair_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkbenchWorkListAffairFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is attached nowhere and its layout attributes are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchWorkListAffairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkbenchWorkListAffairFragmentBinding>inflateInternal(inflater, R.layout.workbench_work_list_affair_fragment, null, false, component);
  }

  public static WorkbenchWorkListAffairFragmentBinding bind(@NonNull View view) {
    // The view must be the root of this layout's hierarchy, because the lookup uses the same
    // layout id that inflate uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkbenchWorkListAffairFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WorkbenchWorkListAffairFragmentBinding)bind(component, view, R.layout.workbench_work_list_affair_fragment);
  }
}
