/*
 * Declares the views and the view-model variable of the item_participant_inside_contacts row, and
 * offers static factories that inflate or bind that layout. Each factory without a component
 * argument passes DataBindingUtil's default component to its deprecated twin. That twin calls
 * ViewDataBinding with this layout id and casts the result to this type; the concrete subclass
 * supplies the setter and the rebinding.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemInsideContactsViewModel;
import com.gt.library.widget.mycardview.RCRelativeLayout;

@SuppressWarnings("unchecked")
public abstract class ItemParticipantInsideContactsBinding extends ViewDataBinding {

  @NonNull
  public final RCRelativeLayout item;

  @NonNull
  public final TextView tvDepart;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Written only by the subclass setter, which also schedules a rebind; the getter just returns it
   * and may return null.
   */
  @Bindable
  protected ItemInsideContactsViewModel mSearchInsideViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount sets how many observables
   * the binding can listen to at once.
   */
  protected ItemParticipantInsideContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCRelativeLayout item, TextView tvDepart, TextView tvName,
      TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvDepart = tvDepart;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  public abstract void setSearchInsideViewModel(@Nullable ItemInsideContactsViewModel searchInsideViewModel);

  @Nullable
  public ItemInsideContactsViewModel getSearchInsideViewModel() {
    return mSearchInsideViewModel;
  }

  @NonNull
  public static ItemParticipantInsideContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantInsideContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemParticipantInsideContactsBinding>inflateInternal(inflater, R.layout.item_participant_inside_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParticipantInsideContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantInsideContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the row is created detached.
    return ViewDataBinding.<ItemParticipantInsideContactsBinding>inflateInternal(inflater, R.layout.item_participant_inside_contacts, null, false, component);
  }

  public static ItemParticipantInsideContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParticipantInsideContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_participant_inside_contacts for the cast to this type to
    // hold.
    return (ItemParticipantInsideContactsBinding)bind(component, view, R.layout.item_participant_inside_contacts);
  }
}
