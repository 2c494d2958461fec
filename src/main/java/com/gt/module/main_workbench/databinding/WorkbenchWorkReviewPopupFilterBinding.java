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
 * Binding for workbench_work_review_popup_filter: the review filter's list.
 */
public abstract class WorkbenchWorkReviewPopupFilterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected WorkbenchWorkReviewPopupFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static WorkbenchWorkReviewPopupFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WorkbenchWorkReviewPopupFilterBinding>inflateInternal(inflater, R.layout.workbench_work_review_popup_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkbenchWorkReviewPopupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorkbenchWorkReviewPopupFilterBinding bind(@NonNull View view) {
    return (WorkbenchWorkReviewPopupFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.workbench_work_review_popup_filter);
  }
}
