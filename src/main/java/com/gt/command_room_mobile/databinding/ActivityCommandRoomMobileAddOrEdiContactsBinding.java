/*
 * Declares the typed binding for the activity_command_room_mobile_add_or_edi_contacts layout. It
 * exposes the layout's RecyclerView and holds a CommandRoomMobileSaveOrEdiContactsViewModel
 * variable, and leaves setViewModel abstract for a concrete subclass to implement. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that one layout id, and both bind
 * overloads end in ViewDataBinding.bind. The shorter forms first fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel;

public abstract class ActivityCommandRoomMobileAddOrEdiContactsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getViewModel returns this field as it is, so it reads null until something assigns a view
   * model.
   */
  @Bindable
  protected CommandRoomMobileSaveOrEdiContactsViewModel mViewModel;

  protected ActivityCommandRoomMobileAddOrEdiContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The superclass is set up before the view field is assigned; _localFieldCount tells it how
    // many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(
      @Nullable CommandRoomMobileSaveOrEdiContactsViewModel viewModel);

  @Nullable
  public CommandRoomMobileSaveOrEdiContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommandRoomMobileAddOrEdiContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandRoomMobileAddOrEdiContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation is fixed to this layout resource. A non-null root with attachToRoot true adds the
    // inflated view to that parent.
    return ViewDataBinding.<ActivityCommandRoomMobileAddOrEdiContactsBinding>inflateInternal(inflater, R.layout.activity_command_room_mobile_add_or_edi_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommandRoomMobileAddOrEdiContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandRoomMobileAddOrEdiContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachToRoot leave the returned root view detached, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityCommandRoomMobileAddOrEdiContactsBinding>inflateInternal(inflater, R.layout.activity_command_room_mobile_add_or_edi_contacts, null, false, component);
  }

  public static ActivityCommandRoomMobileAddOrEdiContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommandRoomMobileAddOrEdiContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this same layout, because bind looks the binding
    // up by that layout id.
    return (ActivityCommandRoomMobileAddOrEdiContactsBinding)bind(component, view, R.layout.activity_command_room_mobile_add_or_edi_contacts);
  }
}
