/*
 * Declares the three text views and the view-model variable of the item_search_inside_contacts
 * row, with static factories that inflate or bind that layout. The factories without a component
 * argument forward DataBindingUtil's default component to the deprecated variants. Those variants
 * pass this layout id to ViewDataBinding and cast the result. The root card is not exposed here,
 * and the setter and rebinding come from the concrete subclass.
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
import com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemSelectedInsideViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemSearchInsideContactsBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvDepart;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Holds the last value given to the subclass setter and may be null; getSearchInsideViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ItemSelectedInsideViewModel mSearchInsideViewModel;

  /**
   * The root card is absent from this list; only the three text views are passed up, already
   * located.
   */
  protected ItemSearchInsideContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDepart, TextView tvName, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDepart = tvDepart;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  public abstract void setSearchInsideViewModel(@Nullable ItemSelectedInsideViewModel searchInsideViewModel);

  @Nullable
  public ItemSelectedInsideViewModel getSearchInsideViewModel() {
    return mSearchInsideViewModel;
  }

  @NonNull
  public static ItemSearchInsideContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchInsideContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or root only lends layout parameters.
    return ViewDataBinding.<ItemSearchInsideContactsBinding>inflateInternal(inflater, R.layout.item_search_inside_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchInsideContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchInsideContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchInsideContactsBinding>inflateInternal(inflater, R.layout.item_search_inside_contacts, null, false, component);
  }

  public static ItemSearchInsideContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchInsideContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of item_search_inside_contacts.
    return (ItemSearchInsideContactsBinding)bind(component, view, R.layout.item_search_inside_contacts);
  }
}
