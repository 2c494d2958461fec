/*
 * Gives direct, typed access to the views of workbench_work_list_meeting_fragment and holds a
 * bindable WorkbenchWorkListMeetingViewModel. Unlike the other list bindings in this package,
 * recyclerView is declared as MeetingRecyclerView, so its own methods are reachable without a
 * cast. The layout also exposes an ivFilter image and a plain View named viewVLine. Creation goes
 * through inflate, which always reaches ViewDataBinding.inflateInternal, or through bind, which
 * reaches ViewDataBinding.bind. The view model is attached afterwards through
 * setListMeetingViewmodel.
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

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.text.GTMsgView;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.view.group_meeting_recyclerview.MeetingRecyclerView;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkListMeetingViewModel;

/**
 * 会议列表
 */
public abstract class WorkbenchWorkListMeetingFragmentBinding extends ViewDataBinding {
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

  /**
   * The declared type is the module's own MeetingRecyclerView rather than RecyclerView, so an
   * adapter or listener set here can rely on its extra API.
   */
  @NonNull
  public final MeetingRecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final RelativeLayout rlToolsLayout;

  @NonNull
  public final GTMsgView rtvMsgTip;

  /**
   * Kept as a bare View, so only generic View operations such as visibility changes are available
   * without a cast.
   */
  @NonNull
  public final View viewVLine;

  @Bindable
  protected WorkbenchWorkListMeetingViewModel mListMeetingViewmodel;

  /**
   * The argument order must match the field order exactly. Swapping two ImageView or RadioButton
   * arguments would compile but wire the wrong views.
   */
  protected WorkbenchWorkListMeetingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRight, EmptyTipView emptyTipview,
      ImageView ivFilter, ImageView ivRightArrow, RadioButton rbTitle1, RadioButton rbTitle2,
      MeetingRecyclerView recyclerView, RadioGroup rgTitle, RelativeLayout rlToolsLayout,
      GTMsgView rtvMsgTip, View viewVLine) {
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
    this.viewVLine = viewVLine;
  }

  /**
   * Implemented by the concrete instance that the factories return. That implementation stores the
   * model so the layout's expressions can evaluate against it.
   */
  public abstract void setListMeetingViewmodel(
      @Nullable WorkbenchWorkListMeetingViewModel listMeetingViewmodel);

  @Nullable
  public WorkbenchWorkListMeetingViewModel getListMeetingViewmodel() {
    return mListMeetingViewmodel;
  }

  @NonNull
  public static WorkbenchWorkListMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at call time. A component set later through DataBindingUtil
    // therefore affects only bindings created after that point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchWorkListMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkbenchWorkListMeetingFragmentBinding>inflateInternal(inflater, R.layout.workbench_work_list_meeting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkbenchWorkListMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller places the root view into a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchWorkListMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkbenchWorkListMeetingFragmentBinding>inflateInternal(inflater, R.layout.workbench_work_list_meeting_fragment, null, false, component);
  }

  public static WorkbenchWorkListMeetingFragmentBinding bind(@NonNull View view) {
    // Looks the view up by this layout's id and casts the result. The view must be the root
    // inflated from workbench_work_list_meeting_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkbenchWorkListMeetingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WorkbenchWorkListMeetingFragmentBinding)bind(component, view, R.layout.workbench_work_list_meeting_fragment);
  }
}
