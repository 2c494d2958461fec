/*
 * Data-binding holder for the activity_list_search layout. It exposes the layout's RecyclerView,
 * SearchLayout and FrameLayout as final fields and keeps the bound SearchListActivityViewModel in
 * a @Bindable field. Every static inflate and bind factory resolves to
 * R.layout.activity_list_search through ViewDataBinding. A subclass implements setViewmodelSearch
 * and pushes the view model's values into the views.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.search.SearchLayout;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.SearchListActivityViewModel;

public abstract class ActivityListSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchLayout search;

  @NonNull
  public final FrameLayout searchContainer;

  /**
   * Holds the view model last passed to setViewmodelSearch and is what getViewmodelSearch returns.
   * It stays null until a view model is set.
   */
  @Bindable
  protected com.gt.module.search.viewmodel.searchlist.SearchListActivityViewModel mViewmodelSearch;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells ViewDataBinding
   * how many observable fields this binding can track listeners on, and the subclass passes 9.
   */
  protected ActivityListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SearchLayout search, FrameLayout searchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchContainer = searchContainer;
  }

  public abstract void setViewmodelSearch(@Nullable com.gt.module.search.viewmodel.searchlist.SearchListActivityViewModel viewmodelSearch);

  @Nullable
  public com.gt.module.search.viewmodel.searchlist.SearchListActivityViewModel getViewmodelSearch() {
    return mViewmodelSearch;
  }

  @NonNull
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless the app has installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListSearchBinding>inflateInternal(inflater, R.layout.activity_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityListSearchBinding>inflateInternal(inflater, R.layout.activity_list_search, null, false, component);
  }

  public static ActivityListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_list_search. The cast relies on the view
    // coming from that layout.
    return (ActivityListSearchBinding)bind(component, view, R.layout.activity_list_search);
  }
}
