/*
 * Exposes the views of the item_list_search_organize layout (an RCImageView, a LinearLayout and
 * two text views) together with the ItemSearchListOrganizeViewModel bound to it. Instances come
 * from the static inflate methods, which create the layout, or from bind, which wraps a view
 * already inflated from it. Storing the view model is left to a concrete subclass.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.ItemSearchListOrganizeViewModel;

/**
 * View fields are final and set only by the constructor, so a binding refers to the same view
 * objects for its whole life.
 */
public abstract class ItemListSearchOrganizeBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView rciImageview;

  @NonNull
  public final LinearLayout rightContent;

  @NonNull
  public final TextView tvDisplaypath;

  @NonNull
  public final TextView tvOrgName;

  /**
   * Stored by the subclass setter and read back through getItemOrganizeViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected ItemSearchListOrganizeViewModel mItemOrganizeViewModel;

  protected ItemListSearchOrganizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView rciImageview, LinearLayout rightContent, TextView tvDisplaypath, TextView tvOrgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rciImageview = rciImageview;
    this.rightContent = rightContent;
    this.tvDisplaypath = tvDisplaypath;
    this.tvOrgName = tvOrgName;
  }

  public abstract void setItemOrganizeViewModel(@Nullable ItemSearchListOrganizeViewModel itemOrganizeViewModel);

  @Nullable
  public ItemSearchListOrganizeViewModel getItemOrganizeViewModel() {
    return mItemOrganizeViewModel;
  }

  /**
   * Routes through the deprecated overload with the default binding component, which then inflates
   * item_list_search_organize under root.
   */
  @NonNull
  public static ItemListSearchOrganizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchOrganizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchOrganizeBinding>inflateInternal(inflater, R.layout.item_list_search_organize, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root view unattached for the caller to place.
   */
  @NonNull
  public static ItemListSearchOrganizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchOrganizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchOrganizeBinding>inflateInternal(inflater, R.layout.item_list_search_organize, null, false, component);
  }

  @NonNull
  public static ItemListSearchOrganizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind; the layout id tells it which layout the view must come
   * from.
   */
  @NonNull
  @Deprecated
  public static ItemListSearchOrganizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListSearchOrganizeBinding)bind(component, view, R.layout.item_list_search_organize);
  }
}
