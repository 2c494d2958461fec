/*
 * Binds the workbench_work_main_fragment layout, which exposes a tab RecyclerView and a
 * NoScrollViewPager, to a WorkbenchWorkMainViewModel. The inflate and bind overloads forward
 * either to ViewDataBinding.inflateInternal or to ViewDataBinding.bind, always with this layout
 * id. The view model is attached after creation, and the getter returns null until then.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.view.NoScrollViewPager;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkMainViewModel;

public abstract class WorkbenchWorkMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewTab;

  /**
   * Declared as the library's NoScrollViewPager rather than a plain ViewPager, so page changes
   * here go through that class.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  @Bindable
  protected WorkbenchWorkMainViewModel mViewmodel;

  /**
   * Stores both view references once. The first three arguments go to ViewDataBinding unchanged.
   */
  protected WorkbenchWorkMainFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewTab, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewTab = recyclerViewTab;
    this.viewPager = viewPager;
  }

  /**
   * The body comes from the instance the factories return. A null argument is allowed.
   */
  public abstract void setViewmodel(@Nullable WorkbenchWorkMainViewModel viewmodel);

  @Nullable
  public WorkbenchWorkMainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static WorkbenchWorkMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. When root is non-null and attachToRoot is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchWorkMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkbenchWorkMainFragmentBinding>inflateInternal(inflater, R.layout.workbench_work_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkbenchWorkMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchWorkMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned hierarchy is not attached to any container.
    return ViewDataBinding.<WorkbenchWorkMainFragmentBinding>inflateInternal(inflater, R.layout.workbench_work_main_fragment, null, false, component);
  }

  public static WorkbenchWorkMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkbenchWorkMainFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view's hierarchy comes from workbench_work_main_fragment.
    return (WorkbenchWorkMainFragmentBinding)bind(component, view, R.layout.workbench_work_main_fragment);
  }
}
