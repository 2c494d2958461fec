/*
 * Declares the typed binding for the item_in_common_use_inside layout. It holds the row container,
 * a GtTagsView, three AppCompatTextView fields and the bindable ItemInSideContactsViewModel, plus
 * static inflate and bind factories that produce the binding for that layout. A subclass
 * implements setInSideViewModel to store the view model and update the views.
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
import com.gt.command_room_mobile.contacts.viewmodel.itemviewmodel.ItemInSideContactsViewModel;
import com.gt.library.widget.mycardview.RCRelativeLayout;
import com.gt.library.widget.text.tags.GtTagsView;

public abstract class ItemInCommonUseInsideBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once in the constructor from views the subclass has
   * already mapped.
   */
  @NonNull
  public final RCRelativeLayout item;

  @NonNull
  public final GtTagsView tag;

  @NonNull
  public final AppCompatTextView tvDepart;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPosition;

  /**
   * Returned as it is by getInSideViewModel, so it is null until a subclass's setter stores one.
   */
  @Bindable
  protected ItemInSideContactsViewModel mInSideViewModel;

  protected ItemInCommonUseInsideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCRelativeLayout item, GtTagsView tag, AppCompatTextView tvDepart, AppCompatTextView tvName,
      AppCompatTextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tag = tag;
    this.tvDepart = tvDepart;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  public abstract void setInSideViewModel(@Nullable ItemInSideContactsViewModel inSideViewModel);

  @Nullable
  public ItemInSideContactsViewModel getInSideViewModel() {
    return mInSideViewModel;
  }

  @NonNull
  public static ItemInCommonUseInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the row takes root's layout
    // params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInCommonUseInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInCommonUseInsideBinding>inflateInternal(inflater, R.layout.item_in_common_use_inside, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInCommonUseInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInCommonUseInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<ItemInCommonUseInsideBinding>inflateInternal(inflater, R.layout.item_in_common_use_inside, null, false, component);
  }

  public static ItemInCommonUseInsideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInCommonUseInsideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_in_common_use_inside layout.
    return (ItemInCommonUseInsideBinding)bind(component, view, R.layout.item_in_common_use_inside);
  }
}
