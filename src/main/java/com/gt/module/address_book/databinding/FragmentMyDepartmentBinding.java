/*
 * Declares the binding for the fragment_my_department layout: one bindable MyDepartMentViewModel
 * and no view fields. The inflate and bind factories follow the same delegation as the other
 * binding classes: default-component overloads forward to component overloads, which call
 * ViewDataBinding with R.layout.fragment_my_department.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.MyDepartMentViewModel;

public abstract class FragmentMyDepartmentBinding extends ViewDataBinding {
  /**
   * Null until the concrete subclass's setDepartMentViewModel stores a value.
   */
  @Bindable
  protected MyDepartMentViewModel mDepartMentViewModel;

  /**
   * No views are passed in, so the layout exposes no named views here.
   */
  protected FragmentMyDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDepartMentViewModel(@Nullable MyDepartMentViewModel departMentViewModel);

  @Nullable
  public MyDepartMentViewModel getDepartMentViewModel() {
    return mDepartMentViewModel;
  }

  @NonNull
  public static FragmentMyDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view.
    return ViewDataBinding.<FragmentMyDepartmentBinding>inflateInternal(inflater, R.layout.fragment_my_department, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDepartmentBinding>inflateInternal(inflater, R.layout.fragment_my_department, null, false, component);
  }

  public static FragmentMyDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_my_department layout.
    return (FragmentMyDepartmentBinding)bind(component, view, R.layout.fragment_my_department);
  }
}
