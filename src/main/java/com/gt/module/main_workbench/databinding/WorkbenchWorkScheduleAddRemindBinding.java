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
 * Binding for workbench_work_schedule_add_remind: the reminder picker with its close and OK buttons.
 */
public abstract class WorkbenchWorkScheduleAddRemindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout linearlayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvOk;

  @Bindable
  protected com.gt.module.main_workbench.viewmodel.ScheDuleAddRemindPopupViewModel mViewModel;

  protected WorkbenchWorkScheduleAddRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.LinearLayout linearlayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.linearlayout = linearlayout;
    this.recyclerView = recyclerView;
    this.tvOk = tvOk;
  }

  public abstract void setViewModel(@Nullable com.gt.module.main_workbench.viewmodel.ScheDuleAddRemindPopupViewModel viewModel);

  @Nullable
  public com.gt.module.main_workbench.viewmodel.ScheDuleAddRemindPopupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkbenchWorkScheduleAddRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WorkbenchWorkScheduleAddRemindBinding>inflateInternal(inflater, R.layout.workbench_work_schedule_add_remind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkbenchWorkScheduleAddRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorkbenchWorkScheduleAddRemindBinding bind(@NonNull View view) {
    return (WorkbenchWorkScheduleAddRemindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.workbench_work_schedule_add_remind);
  }
}
