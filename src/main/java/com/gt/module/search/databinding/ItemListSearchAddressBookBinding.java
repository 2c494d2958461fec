/*
 * Declares the binding type for the item_list_search_address_book layout. It carries no view
 * references, only a bindable ItemSearchListAddressBookViewModel whose setter is left to a
 * subclass. Static inflate and bind overloads return a binding for that layout, using the default
 * DataBindingComponent unless one is given.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.ItemSearchListAddressBookViewModel;

public abstract class ItemListSearchAddressBookBinding extends ViewDataBinding {
  /**
   * Read through getAdddrssBookViewModel; the implementing setter supplies its value.
   */
  @Bindable
  protected ItemSearchListAddressBookViewModel mAdddrssBookViewModel;

  /**
   * No views are passed in, so the layout exposes no named views through this type.
   */
  protected ItemListSearchAddressBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdddrssBookViewModel(
      @Nullable ItemSearchListAddressBookViewModel adddrssBookViewModel);

  @Nullable
  public ItemSearchListAddressBookViewModel getAdddrssBookViewModel() {
    return mAdddrssBookViewModel;
  }

  @NonNull
  public static ItemListSearchAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the view joins root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchAddressBookBinding>inflateInternal(inflater, R.layout.item_list_search_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemListSearchAddressBookBinding>inflateInternal(inflater, R.layout.item_list_search_address_book, null, false, component);
  }

  public static ItemListSearchAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchAddressBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_list_search_address_book; the result is cast to this type.
    return (ItemListSearchAddressBookBinding)bind(component, view, R.layout.item_list_search_address_book);
  }
}
