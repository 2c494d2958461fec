/*
 * Wraps the views of workbench_work_list_fragment in final, non-null fields and keeps a bindable
 * WorkbenchWorkListViewModel. The three-argument and one-argument inflate overloads fetch the
 * default component and forward to their @Deprecated counterparts, which call
 * ViewDataBinding.inflateInternal with this layout. The bind overloads follow the same forwarding
 * pattern toward ViewDataBinding.bind. The view model must be set after creation; reading it
 * earlier yields null.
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
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkListViewModel;

public abstract class WorkbenchWorkListFragmentBinding extends ViewDataBinding {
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

  /**
   * Read by getListviewmodel without any copying. It is written only through the abstract setter,
   * so it starts out null.
   */
  @Bindable
  protected WorkbenchWorkListViewModel mListviewmodel;

  /**
   * Receives views that were already resolved from the layout and stores each one exactly once.
   * Its protected access keeps creation limited to inflation and binding paths.
   */
  protected WorkbenchWorkListFragmentBinding(Object _bindingComponent, View _root,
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
   * The instance returned by the factories supplies the implementation, which is expected to store
   * the model and schedule a rebind. Null is a permitted argument.
   */
  public abstract void setListviewmodel(@Nullable WorkbenchWorkListViewModel listviewmodel);

  @Nullable
  public WorkbenchWorkListViewModel getListviewmodel() {
    return mListviewmodel;
  }

  @NonNull
  public static WorkbenchWorkListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pairs the caller's parent and attach flag with the default component. For example,
    // inflate(inflater, container, false) sizes the root using container's layout parameters but
    // leaves the adding to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchWorkListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts an explicit component, which may be null. Root and attachToRoot are handed over
    // unchanged.
    return ViewDataBinding.<WorkbenchWorkListFragmentBinding>inflateInternal(inflater, R.layout.workbench_work_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkbenchWorkListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchWorkListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached hierarchy built from this
    // layout.
    return ViewDataBinding.<WorkbenchWorkListFragmentBinding>inflateInternal(inflater, R.layout.workbench_work_list_fragment, null, false, component);
  }

  public static WorkbenchWorkListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkbenchWorkListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type. The view should therefore come from
    // workbench_work_list_fragment and not from another layout.
    return (WorkbenchWorkListFragmentBinding)bind(component, view, R.layout.workbench_work_list_fragment);
  }
}
