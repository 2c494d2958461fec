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

/**
 * Binding for workbench_fragment: the workbench tab: its app bar with the work apps, the page tabs and their pages, and the add-schedule button.
 */
public abstract class WorkbenchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsing;

  @NonNull
  public final android.widget.ImageView ivAddSchedule;

  @NonNull
  public final android.widget.ImageView ivRightSecond;

  @NonNull
  public final android.widget.RelativeLayout rlContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWorkapp;

  @NonNull
  public final com.gt.tablayoutlib.SlidingTabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.gt.module.main_workbench.widget.NoScrollViewPager viewPager;

  @Bindable
  protected com.gt.module.main_workbench.viewmodel.WorkbenchViewModel mViewModel;

  protected WorkbenchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, com.google.android.material.appbar.CollapsingToolbarLayout collapsing, android.widget.ImageView ivAddSchedule, android.widget.ImageView ivRightSecond, android.widget.RelativeLayout rlContent, androidx.recyclerview.widget.RecyclerView rvWorkapp, com.gt.tablayoutlib.SlidingTabLayout tabLayout, androidx.appcompat.widget.Toolbar toolbar, com.gt.module.main_workbench.widget.NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.ivAddSchedule = ivAddSchedule;
    this.ivRightSecond = ivRightSecond;
    this.rlContent = rlContent;
    this.rvWorkapp = rvWorkapp;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.gt.module.main_workbench.viewmodel.WorkbenchViewModel viewModel);

  @Nullable
  public com.gt.module.main_workbench.viewmodel.WorkbenchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkbenchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WorkbenchFragmentBinding>inflateInternal(inflater, R.layout.workbench_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkbenchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorkbenchFragmentBinding bind(@NonNull View view) {
    return (WorkbenchFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.workbench_fragment);
  }
}
