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
import com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultScheduleViewModel;

/**
 * Binding for the item_list_search_default_schedule layout. Each final field is a view from that
 * layout, and the view model is the only bindable variable.
 */
public abstract class ItemListSearchDefaultScheduleBinding extends ViewDataBinding {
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

  /**
   * Change this only through setItemSearchDefaultScheduleViewmodel. Assigning the field directly marks
   * nothing dirty, so the views would keep their old values.
   */
  @Bindable
  protected ItemSearchDefaultScheduleViewModel mItemSearchDefaultScheduleViewmodel;

  protected ItemListSearchDefaultScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rlMore, TextView tvArticleTitle, TextView tvLookMore,
      ImageView viewSignOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlMore = rlMore;
    this.tvArticleTitle = tvArticleTitle;
    this.tvLookMore = tvLookMore;
    this.viewSignOne = viewSignOne;
  }

  public abstract void setItemSearchDefaultScheduleViewmodel(@Nullable ItemSearchDefaultScheduleViewModel itemSearchDefaultScheduleViewmodel);

  @Nullable
  public ItemSearchDefaultScheduleViewModel getItemSearchDefaultScheduleViewmodel() {
    return mItemSearchDefaultScheduleViewmodel;
  }

  @NonNull
  public static ItemListSearchDefaultScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers don't need the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchDefaultScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ItemListSearchDefaultScheduleBinding>inflateInternal(inflater, R.layout.item_list_search_default_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchDefaultScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchDefaultScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view's layout_ params from the XML are not applied.
    return ViewDataBinding.<ItemListSearchDefaultScheduleBinding>inflateInternal(inflater, R.layout.item_list_search_default_schedule, null, false, component);
  }

  @NonNull
  public static ItemListSearchDefaultScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSearchDefaultScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_list_search_default_schedule. The result of bind is cast to
    // this type without a check.
    return (ItemListSearchDefaultScheduleBinding)bind(component, view, R.layout.item_list_search_default_schedule);
  }
}
