/*
 * Declares the five views and the view model slot for the default-article search item layout. It
 * also offers static factories that inflate item_list_search_default_article, or bind an already
 * inflated view, through DataBindingUtil. ItemListSearchDefaultArticleBindingImpl extends this
 * class, fills the fields and implements the view model setter.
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
import com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultArticleViewModel;

public abstract class ItemListSearchDefaultArticleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RelativeLayout rlMore;
  @NonNull
  public final TextView tvArticleTitle;
  @NonNull
  public final TextView tvLookMore;
  @NonNull
  public final ImageView viewSignOne;
  @Bindable
  protected ItemSearchDefaultArticleViewModel mItemSearchArticleDefaultViewModel;
  /**
   * _localFieldCount tells the base class how many observables this binding may register, and the
   * subclass passes 3. The views are stored exactly as given.
   */
  protected ItemListSearchDefaultArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RelativeLayout rlMore,
      TextView tvArticleTitle, TextView tvLookMore, ImageView viewSignOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlMore = rlMore;
    this.tvArticleTitle = tvArticleTitle;
    this.tvLookMore = tvLookMore;
    this.viewSignOne = viewSignOne;
  }
  /**
   * The implementation stores the value, marks the binding dirty and schedules a rebind.
   */
  public abstract void setItemSearchArticleDefaultViewModel(
      @Nullable ItemSearchDefaultArticleViewModel itemSearchArticleDefaultViewModel);
  @Nullable
  public ItemSearchDefaultArticleViewModel getItemSearchArticleDefaultViewModel() {
    return mItemSearchArticleDefaultViewModel;
  }
  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static ItemListSearchDefaultArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemListSearchDefaultArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_list_search_default_article and returns the binding created for it.
    return ViewDataBinding.<ItemListSearchDefaultArticleBinding>inflateInternal(inflater, R.layout.item_list_search_default_article, root, attachToRoot, component);
  }
  @NonNull
  public static ItemListSearchDefaultArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemListSearchDefaultArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ItemListSearchDefaultArticleBinding>inflateInternal(inflater, R.layout.item_list_search_default_article, null, false, component);
  }
  @NonNull
  public static ItemListSearchDefaultArticleBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemListSearchDefaultArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here ties the lookup to item_list_search_default_article. That is why
    // the cast expects a view from that layout.
    return (ItemListSearchDefaultArticleBinding)bind(component, view, R.layout.item_list_search_default_article);
  }
}
