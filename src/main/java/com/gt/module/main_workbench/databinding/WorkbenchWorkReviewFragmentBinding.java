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
 * Binding for workbench_work_review_fragment: the review lists' tabs and pages.
 */
public abstract class WorkbenchWorkReviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.gt.tablayoutlib.SlidingTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.gt.module.main_workbench.viewmodel.WorkbenchWorkReviewViewModel mViewModel;

  protected WorkbenchWorkReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.gt.tablayoutlib.SlidingTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.gt.module.main_workbench.viewmodel.WorkbenchWorkReviewViewModel viewModel);

  @Nullable
  public com.gt.module.main_workbench.viewmodel.WorkbenchWorkReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkbenchWorkReviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WorkbenchWorkReviewFragmentBinding>inflateInternal(inflater, R.layout.workbench_work_review_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkbenchWorkReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorkbenchWorkReviewFragmentBinding bind(@NonNull View view) {
    return (WorkbenchWorkReviewFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.workbench_work_review_fragment);
  }
}
