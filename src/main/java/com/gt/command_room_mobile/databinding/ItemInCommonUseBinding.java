/*
 * Declares the typed binding for the item_in_common_use layout. It holds the row container, three
 * text views and the bindable ItemCommonUsedContactsViewModel, and offers static inflate and bind
 * factories that return the binding for that layout. Subclasses supply setItemCommonUsedViewModel
 * and the code that copies view-model values into the views.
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
import com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemCommonUsedContactsViewModel;
import com.gt.library.widget.mycardview.RCRelativeLayout;

public abstract class ItemInCommonUseBinding extends ViewDataBinding {
  @NonNull
  public final RCRelativeLayout item;

  @NonNull
  public final TextView tvDepart;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * ItemInCommonUseBindingImpl's setter writes this and schedules a rebind; the getter returns it
   * as it is, null until set.
   */
  @Bindable
  protected ItemCommonUsedContactsViewModel mItemCommonUsedViewModel;

  protected ItemInCommonUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCRelativeLayout item, TextView tvDepart, TextView tvName, TextView tvPosition) {
    // _localFieldCount is the number of observable slots the subclass listens on.
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvDepart = tvDepart;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  public abstract void setItemCommonUsedViewModel(
      @Nullable ItemCommonUsedContactsViewModel itemCommonUsedViewModel);

  @Nullable
  public ItemCommonUsedContactsViewModel getItemCommonUsedViewModel() {
    return mItemCommonUsedViewModel;
  }

  @NonNull
  public static ItemInCommonUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot false the row takes root's
    // layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInCommonUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInCommonUseBinding>inflateInternal(inflater, R.layout.item_in_common_use, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInCommonUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInCommonUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<ItemInCommonUseBinding>inflateInternal(inflater, R.layout.item_in_common_use, null, false, component);
  }

  public static ItemInCommonUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInCommonUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_in_common_use layout.
    return (ItemInCommonUseBinding)bind(component, view, R.layout.item_in_common_use);
  }
}
