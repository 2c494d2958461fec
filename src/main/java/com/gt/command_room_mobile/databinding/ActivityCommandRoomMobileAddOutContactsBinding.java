/*
 * Declares the typed binding for the activity_command_room_mobile_add_out_contacts layout. It
 * exposes eleven of its views as final fields set once in the constructor: a CheckedTextView, an
 * ImageView, four LinearLayouts, an AppTitleBar, a ClearableEditText and three plain Views. It
 * uses the same CommandRoomMobileSaveOrEdiContactsViewModel type as the add-or-edit contacts
 * binding, stored in mViewModel and set through the abstract setViewModel. All inflate and bind
 * overloads use the one layout id, and the shorter forms fill in the default binding component.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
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

public abstract class ActivityCommandRoomMobileAddOutContactsBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctImportant;

  @NonNull
  public final ImageView ivImportant;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPostion;

  @NonNull
  public final LinearLayout llSetContacts;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final ClearableEditText tvEditext;

  /**
   * view1, view2 and viewLine are typed only as View, so nothing beyond View methods is available
   * on them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewLine;

  /**
   * Its type matches the contacts list binding's view model, so the same view model instance can
   * be set on either binding.
   */
  @Bindable
  protected CommandRoomMobileSaveOrEdiContactsViewModel mViewModel;

  /**
   * The parameter order must match the assignments below. Swapping two LinearLayout or View
   * arguments would still compile but would bind the wrong views to the fields.
   */
  protected ActivityCommandRoomMobileAddOutContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView ctImportant, ImageView ivImportant,
      LinearLayout llCompany, LinearLayout llName, LinearLayout llPostion,
      LinearLayout llSetContacts, AppTitleBar titleBar, ClearableEditText tvEditext, View view1,
      View view2, View viewLine) {
    // The superclass is set up with the observable slot count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctImportant = ctImportant;
    this.ivImportant = ivImportant;
    this.llCompany = llCompany;
    this.llName = llName;
    this.llPostion = llPostion;
    this.llSetContacts = llSetContacts;
    this.titleBar = titleBar;
    this.tvEditext = tvEditext;
    this.view1 = view1;
    this.view2 = view2;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(
      @Nullable CommandRoomMobileSaveOrEdiContactsViewModel viewModel);

  @Nullable
  public CommandRoomMobileSaveOrEdiContactsViewModel getViewModel() {
    // Returns the stored field directly, so it is null until a view model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static ActivityCommandRoomMobileAddOutContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandRoomMobileAddOutContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload reaches this call with the add_out_contacts layout id; a non-null
    // root with attachToRoot true attaches the result.
    return ViewDataBinding.<ActivityCommandRoomMobileAddOutContactsBinding>inflateInternal(inflater, R.layout.activity_command_room_mobile_add_out_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommandRoomMobileAddOutContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandRoomMobileAddOutContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached for the caller to
    // add.
    return ViewDataBinding.<ActivityCommandRoomMobileAddOutContactsBinding>inflateInternal(inflater, R.layout.activity_command_room_mobile_add_out_contacts, null, false, component);
  }

  public static ActivityCommandRoomMobileAddOutContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommandRoomMobileAddOutContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from the add_out_contacts layout, because
    // bind looks the binding up by that id.
    return (ActivityCommandRoomMobileAddOutContactsBinding)bind(component, view, R.layout.activity_command_room_mobile_add_out_contacts);
  }
}
