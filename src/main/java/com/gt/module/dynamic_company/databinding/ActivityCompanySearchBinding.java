/*
 * Declares the data-binding class for the activity_company_search layout, exposing its frame
 * layout, recycler view and search layout (the field search) as final fields. It holds one
 * bindable CompanySearchViewModel, which a concrete subclass sets through setSearchViewModel.
 * Callers get an instance from the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding and cast the result. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.gt.module.dynamic_company.databinding;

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
import com.gt.module.dynamic_company.R;
import com.gt.module.dynamic_company.viewmodel.CompanySearchViewModel;

public abstract class ActivityCompanySearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchLayout search;

  /**
   * Written only through the subclass's setSearchViewModel and read at each rebind; null is
   * allowed.
   */
  @Bindable
  protected CompanySearchViewModel mSearchViewModel;

  /**
   * _localFieldCount sizes the table of observables the subclass watches.
   */
  protected ActivityCompanySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView recyclerView, SearchLayout search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  public abstract void setSearchViewModel(@Nullable CompanySearchViewModel searchViewModel);

  @Nullable
  public CompanySearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanySearchBinding>inflateInternal(inflater, R.layout.activity_company_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityCompanySearchBinding>inflateInternal(inflater, R.layout.activity_company_search, null, false, component);
  }

  public static ActivityCompanySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_company_search layout, or the cast to this
    // type cannot hold.
    return (ActivityCompanySearchBinding)bind(component, view, R.layout.activity_company_search);
  }
}
