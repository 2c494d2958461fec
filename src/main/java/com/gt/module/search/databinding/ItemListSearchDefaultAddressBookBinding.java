/*
 * Gives typed access to the views of the item_list_search_default_address_book layout and holds
 * the ItemSearchDefaultAddressBookViewModel bound to it. Every inflate and bind overload ends in
 * inflateInternal or the base bind with that layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the resolved views to
 * the constructor and implements the setter. The getter only returns the stored field.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultAddressBookViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ItemListSearchDefaultAddressBookBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final SwipeRecyclerView swrListview;

  @NonNull
  public final TextView tvAddressbookTitle;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final ImageView viewSignOne;

  /**
   * Read back by getItemDefaultAddressBookViewModel; it stays null until the setter runs and may
   * be set back to null.
   */
  @Bindable
  protected ItemSearchDefaultAddressBookViewModel mItemDefaultAddressBookViewModel;

  /**
   * Takes views that the subclass has already found in the inflated layout; _localFieldCount is
   * how many observable slots that subclass may register listeners on.
   */
  protected ItemListSearchDefaultAddressBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlMore, SwipeRecyclerView swrListview,
      TextView tvAddressbookTitle, TextView tvLookMore, ImageView viewSignOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMore = rlMore;
    this.swrListview = swrListview;
    this.tvAddressbookTitle = tvAddressbookTitle;
    this.tvLookMore = tvLookMore;
    this.viewSignOne = viewSignOne;
  }

  public abstract void setItemDefaultAddressBookViewModel(
      @Nullable ItemSearchDefaultAddressBookViewModel itemDefaultAddressBookViewModel);

  @Nullable
  public ItemSearchDefaultAddressBookViewModel getItemDefaultAddressBookViewModel() {
    return mItemDefaultAddressBookViewModel;
  }

  @NonNull
  public static ItemListSearchDefaultAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers without a custom binding component skip fetching one, by passing the default
    // component to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchDefaultAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the inflated view
    // is not added to it.
    return androidx.databinding.ViewDataBinding.<ItemListSearchDefaultAddressBookBinding>inflateInternal(inflater, R.layout.item_list_search_default_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchDefaultAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchDefaultAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemListSearchDefaultAddressBookBinding>inflateInternal(inflater, R.layout.item_list_search_default_address_book, null, false, component);
  }

  public static ItemListSearchDefaultAddressBookBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchDefaultAddressBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, found by the same layout id that the inflate
    // overloads use, and casts the result to this type.
    return (ItemListSearchDefaultAddressBookBinding)bind(component, view, R.layout.item_list_search_default_address_book);
  }
}
