/*
 * Declares the views and the view-model variable of the item_in_common_use_outside layout, and
 * offers static ways to inflate or bind it. A concrete subclass implements setOutSideViewModel and
 * pushes the data into the views. tag, tvDepart, tvName and tvPosition are exposed; unlike the
 * inside variant, the root card is not. Each overload without a component argument passes
 * DataBindingUtil's default component to its counterpart.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.R;

public abstract class ItemInCommonUseOutsideBinding extends ViewDataBinding {
  @NonNull
  public final com.gt.library.widget.text.tags.GtTagsView tag;

  @NonNull
  public final AppCompatTextView tvDepart;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPosition;

  @Bindable
  protected com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemOutContactsViewModel mOutSideViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may watch; the views come
   * from the subclass's bindings array.
   */
  protected ItemInCommonUseOutsideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gt.library.widget.text.tags.GtTagsView tag, AppCompatTextView tvDepart,
      AppCompatTextView tvName, AppCompatTextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tag = tag;
    this.tvDepart = tvDepart;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  /**
   * Null is allowed. Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setOutSideViewModel(
      @Nullable com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemOutContactsViewModel outSideViewModel);

  @Nullable
  public com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemOutContactsViewModel getOutSideViewModel() {
    return mOutSideViewModel;
  }

  @NonNull
  public static ItemInCommonUseOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInCommonUseOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return ViewDataBinding.<ItemInCommonUseOutsideBinding>inflateInternal(inflater, R.layout.item_in_common_use_outside, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInCommonUseOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInCommonUseOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemInCommonUseOutsideBinding>inflateInternal(inflater, R.layout.item_in_common_use_outside, null, false, component);
  }

  public static ItemInCommonUseOutsideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInCommonUseOutsideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_in_common_use_outside instead of inflating a new
    // one.
    return (ItemInCommonUseOutsideBinding)bind(component, view, R.layout.item_in_common_use_outside);
  }
}
