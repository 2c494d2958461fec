/*
 * Declares the binding type for the show-contacts layout. It holds final references to the title
 * bar, the name edit text, three row layouts and two plain views, plus the bindable view model.
 * Its static factories all resolve to `ViewDataBinding.inflateInternal` or `bind`, using the fixed
 * layout `activity_command_room_mobile_detail_in_show_contacts`. A concrete subclass must
 * implement `setViewModel`.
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

public abstract class ActivityCommandRoomMobileDetailInShowContactsBinding extends ViewDataBinding {
  /**
   * Row layouts and separator views are kept as references only; this type binds no values to
   * them.
   */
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
   * Read through `getViewModel`. It is stored only by the subclass's `setViewModel`, so it is null
   * until that method is called.
   */
  @Bindable
  protected CommandRoomMobileSaveOrEdiContactsViewModel mViewModel;

  /**
   * `_localFieldCount` tells the base class how many observable slots the subclass will register.
   */
  protected ActivityCommandRoomMobileDetailInShowContactsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout llCompany, LinearLayout llName,
      LinearLayout llPostion, AppTitleBar titleBar, ClearableEditText tvEditext, View view1,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCompany = llCompany;
    this.llName = llName;
    this.llPostion = llPostion;
    this.titleBar = titleBar;
    this.tvEditext = tvEditext;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * The subclass must store the model in `mViewModel` and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable CommandRoomMobileSaveOrEdiContactsViewModel viewModel);

  @Nullable
  public CommandRoomMobileSaveOrEdiContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommandRoomMobileDetailInShowContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that `DataBindingUtil` holds, so custom adapters set
    // there apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {
   *com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileDetailInShowContactsBinding#inflate(LayoutInflater, ViewGroup, boolean)
   * }
   */
  @NonNull
  @Deprecated
  public static ActivityCommandRoomMobileDetailInShowContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With `attachToRoot` false, `root` only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityCommandRoomMobileDetailInShowContactsBinding>inflateInternal(inflater, R.layout.activity_command_room_mobile_detail_in_show_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommandRoomMobileDetailInShowContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, which gives the same result as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {
   *com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileDetailInShowContactsBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCommandRoomMobileDetailInShowContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommandRoomMobileDetailInShowContactsBinding>inflateInternal(inflater, R.layout.activity_command_room_mobile_detail_in_show_contacts, null, false, component);
  }

  @NonNull
  public static ActivityCommandRoomMobileDetailInShowContactsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {
   *com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileDetailInShowContactsBinding#bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityCommandRoomMobileDetailInShowContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, which is the layout id
    // passed here.
    return (ActivityCommandRoomMobileDetailInShowContactsBinding)bind(component, view, R.layout.activity_command_room_mobile_detail_in_show_contacts);
  }
}
