/*
 * Abstract data binding class for the item_list_search_default_organize layout. It holds non-null
 * references to its RecyclerView, "look more" row and text, title and sign image, plus one
 * bindable ItemSearchOrganizeViewModel field. Each inflate and bind overload passes this layout's
 * resource id to ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil's default component. Setting the view model is left to a subclass through the
 * abstract setter; the getter returns the protected field as it stands.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.ItemSearchOrganizeViewModel;

public abstract class ItemListSearchDefaultOrganizeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvOrganizeTitle;

  @NonNull
  public final ImageView viewSignOne;

  /**
   * Stays null until a subclass's setter stores a view model; the getter returns it unchanged.
   */
  @Bindable
  protected ItemSearchOrganizeViewModel mItemDefaultOrganizeViewModel;

  /**
   * Views arrive already resolved from a subclass's binding array, and _localFieldCount sets how
   * many observable slots that subclass may register.
   */
  protected ItemListSearchDefaultOrganizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RelativeLayout rlMore, TextView tvLookMore,
      TextView tvOrganizeTitle, ImageView viewSignOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlMore = rlMore;
    this.tvLookMore = tvLookMore;
    this.tvOrganizeTitle = tvOrganizeTitle;
    this.viewSignOne = viewSignOne;
  }

  public abstract void setItemDefaultOrganizeViewModel(
      @Nullable ItemSearchOrganizeViewModel itemDefaultOrganizeViewModel);

  @Nullable
  public ItemSearchOrganizeViewModel getItemDefaultOrganizeViewModel() {
    return mItemDefaultOrganizeViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root, following LayoutInflater rules.
   */
  @NonNull
  public static ItemListSearchDefaultOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchDefaultOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchDefaultOrganizeBinding>inflateInternal(inflater, R.layout.item_list_search_default_organize, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned view is not attached to any
   * container.
   */
  @NonNull
  public static ItemListSearchDefaultOrganizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchDefaultOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchDefaultOrganizeBinding>inflateInternal(inflater, R.layout.item_list_search_default_organize, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one. The cast in the overload below holds only if
   * the view came from item_list_search_default_organize.
   */
  public static ItemListSearchDefaultOrganizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchDefaultOrganizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListSearchDefaultOrganizeBinding)bind(component, view, R.layout.item_list_search_default_organize);
  }
}
