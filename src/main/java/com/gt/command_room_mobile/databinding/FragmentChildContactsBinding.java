/*
 * Gives typed access to the fragment_child_contacts layout: its RecyclerView and a bindable
 * CommandRoomMobileContactsChildViewModel. The static inflate and bind methods create a binding
 * for that fixed layout id or attach one to it, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModelContactsChild is left abstract for
 * FragmentChildContactsBindingImpl, which stores the model and schedules the view updates.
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
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileContactsChildViewModel;

public abstract class FragmentChildContactsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the subclass at each binding pass; null means every bound view receives default
   * values.
   */
  @Bindable
  protected CommandRoomMobileContactsChildViewModel mViewModelContactsChild;

  protected FragmentChildContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // _localFieldCount arrives from the subclass as 6, one slot per observable it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations should also request a rebind, as FragmentChildContactsBindingImpl does, or the
   * views keep their old values.
   */
  public abstract void setViewModelContactsChild(
      @Nullable CommandRoomMobileContactsChildViewModel viewModelContactsChild);

  @Nullable
  public CommandRoomMobileContactsChildViewModel getViewModelContactsChild() {
    return mViewModelContactsChild;
  }

  @NonNull
  public static FragmentChildContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildContactsBinding>inflateInternal(inflater, R.layout.fragment_child_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout parameters of the root element are not resolved against a
    // container, and the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChildContactsBinding>inflateInternal(inflater, R.layout.fragment_child_contacts, null, false, component);
  }

  public static FragmentChildContactsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_child_contacts inflation, since the layout id passed
    // on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChildContactsBinding)bind(component, view, R.layout.fragment_child_contacts);
  }
}
