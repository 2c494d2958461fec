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
 * Binding for workbench_list_tag_fragment: the work list with its filter and empty view.
 */
public abstract class WorkbenchListTagFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.gt.module.main_workbench.viewmodel.WorkbenchWorkListViewModel mListviewmodel;

  protected WorkbenchListTagFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setListviewmodel(@Nullable com.gt.module.main_workbench.viewmodel.WorkbenchWorkListViewModel listviewmodel);

  @Nullable
  public com.gt.module.main_workbench.viewmodel.WorkbenchWorkListViewModel getListviewmodel() {
    return mListviewmodel;
  }

  @NonNull
  public static WorkbenchListTagFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WorkbenchListTagFragmentBinding>inflateInternal(inflater, R.layout.workbench_list_tag_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkbenchListTagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorkbenchListTagFragmentBinding bind(@NonNull View view) {
    return (WorkbenchListTagFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.workbench_list_tag_fragment);
  }
}
