/*
 * Gives typed access to the recycler view, more row, title, look-more text and sign image of the
 * item_list_search_default_application layout. It also holds the
 * ItemSearchDefaultApplicationViewModel bound to that layout. The inflate overloads go through
 * inflateInternal with that layout id, and the bind overloads go through the base bind. Overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass
 * implements setItemSearchDefaultApplication, and the getter only returns the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultApplicationViewModel;

public abstract class ItemListSearchDefaultApplicationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvApplicationTitle;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final ImageView viewSignOne;

  /**
   * Returned by getItemSearchDefaultApplication; it is null until the setter stores a view model,
   * and it may be set back to null.
   */
  @Bindable
  protected ItemSearchDefaultApplicationViewModel mItemSearchDefaultApplication;

  /**
   * The subclass passes views it has already looked up; _localFieldCount is how many observable
   * slots it may register listeners on.
   */
  protected ItemListSearchDefaultApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RelativeLayout rlMore,
      TextView tvApplicationTitle, TextView tvLookMore, ImageView viewSignOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlMore = rlMore;
    this.tvApplicationTitle = tvApplicationTitle;
    this.tvLookMore = tvLookMore;
    this.viewSignOne = viewSignOne;
  }

  public abstract void setItemSearchDefaultApplication(
      @Nullable ItemSearchDefaultApplicationViewModel itemSearchDefaultApplication);

  @Nullable
  public ItemSearchDefaultApplicationViewModel getItemSearchDefaultApplication() {
    return mItemSearchDefaultApplication;
  }

  @NonNull
  public static ItemListSearchDefaultApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Spares callers the lookup of a binding component by using the default one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchDefaultApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params and does not receive the
    // inflated view.
    return androidx.databinding.ViewDataBinding.<ItemListSearchDefaultApplicationBinding>inflateInternal(inflater, R.layout.item_list_search_default_application, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchDefaultApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchDefaultApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated view is never attached here, so the caller must add
    // binding.getRoot() to a container itself.
    return androidx.databinding.ViewDataBinding.<ItemListSearchDefaultApplicationBinding>inflateInternal(inflater, R.layout.item_list_search_default_application, null, false, component);
  }

  public static ItemListSearchDefaultApplicationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchDefaultApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from item_list_search_default_application and casts the base
    // result to this type.
    return (ItemListSearchDefaultApplicationBinding)bind(component, view, R.layout.item_list_search_default_application);
  }
}
