/*
 * Base binding class for one list row of the item_in_already_participant layout: it keeps final
 * references to eight row views and a bindable ItemSelectedContactsViewModel. Static inflate and
 * bind methods build the binding from a LayoutInflater or from an existing view, with or without a
 * parent, and the short overloads use DataBindingUtil's default component.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemSelectedContactsViewModel;
import com.gt.library.widget.mycardview.RCRelativeLayout;

public abstract class ItemInAlreadyParticipantBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctImportant;

  @NonNull
  public final RCRelativeLayout item;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImportant;

  @NonNull
  public final LinearLayout llImportant;

  @NonNull
  public final TextView tvDepart;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Holds the model last passed to setItemAlreadySelected and read by getItemAlreadySelected; null
   * until a subclass sets it.
   */
  @Bindable
  protected ItemSelectedContactsViewModel mItemAlreadySelected;

  /**
   * The views are assigned in parameter order, so callers must keep that order.
   */
  protected ItemInAlreadyParticipantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView ctImportant, RCRelativeLayout item, ImageView ivDel,
      ImageView ivImportant, LinearLayout llImportant, TextView tvDepart, TextView tvName,
      TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctImportant = ctImportant;
    this.item = item;
    this.ivDel = ivDel;
    this.ivImportant = ivImportant;
    this.llImportant = llImportant;
    this.tvDepart = tvDepart;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  /**
   * The concrete subclass stores the row model and schedules a rebind.
   */
  public abstract void setItemAlreadySelected(@Nullable ItemSelectedContactsViewModel itemAlreadySelected);

  @Nullable
  public ItemSelectedContactsViewModel getItemAlreadySelected() {
    return mItemAlreadySelected;
  }

  @NonNull
  public static ItemInAlreadyParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as calling the four-argument
    // form directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInAlreadyParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the row layout id; when attachToRoot is false the row gets root's layout params but
    // stays detached, as a list adapter needs.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_in_already_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInAlreadyParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInAlreadyParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root layout params are not resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_in_already_participant, null, false, component);
  }

  @NonNull
  public static ItemInAlreadyParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInAlreadyParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_in_already_participant row; the result is cast to
    // this class.
    return (ItemInAlreadyParticipantBinding)bind(component, view, R.layout.item_in_already_participant);
  }
}
