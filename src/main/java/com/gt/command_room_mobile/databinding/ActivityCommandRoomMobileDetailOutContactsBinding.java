/*
 * Declares the base binding for the external-contacts detail layout: it holds the layout's
 * id-bearing views as public fields and the view model that a concrete subclass binds. Callers get
 * an instance from one of the inflate or bind factories, then pass a view model to setViewModel.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.view.AppTitleBar;

public abstract class ActivityCommandRoomMobileDetailOutContactsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPostion;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final ClearableEditText tvEditext;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Subclasses read this in their bind pass; getViewModel returns it as-is, and it is null until
   * setViewModel runs.
   */
  @Bindable
  protected CommandRoomMobileSaveOrEdiContactsViewModel mViewModel;

  protected ActivityCommandRoomMobileDetailOutContactsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout llCompany, LinearLayout llName,
      LinearLayout llPostion, AppTitleBar titleBar, ClearableEditText tvEditext, View view1,
      View view2) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCompany = llCompany;
    this.llName = llName;
    this.llPostion = llPostion;
    this.titleBar = titleBar;
    this.tvEditext = tvEditext;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setViewModel(
      @Nullable CommandRoomMobileSaveOrEdiContactsViewModel viewModel);

  @Nullable
  public CommandRoomMobileSaveOrEdiContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommandRoomMobileDetailOutContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandRoomMobileDetailOutContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the external-contacts layout; when attachToRoot is true, the new views are added to
    // root.
    return ViewDataBinding.<ActivityCommandRoomMobileDetailOutContactsBinding>inflateInternal(inflater, R.layout.activity_command_room_mobile_detail_out_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommandRoomMobileDetailOutContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandRoomMobileDetailOutContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the root view to a container itself.
    return ViewDataBinding.<ActivityCommandRoomMobileDetailOutContactsBinding>inflateInternal(inflater, R.layout.activity_command_room_mobile_detail_out_contacts, null, false, component);
  }

  public static ActivityCommandRoomMobileDetailOutContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommandRoomMobileDetailOutContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout; the result is cast to this type.
    return (ActivityCommandRoomMobileDetailOutContactsBinding)bind(component, view, R.layout.activity_command_room_mobile_detail_out_contacts);
  }
}
