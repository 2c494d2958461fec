/*
 * Declares the data-binding class for the activity_company_children layout, exposing its frame
 * layout, recycler view and search layout as final fields and holding one bindable
 * CompanyChildrenViewModel. Callers get an instance from the static inflate or bind factories,
 * which pass the layout id to ViewDataBinding and cast the result. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent().
 * ActivityCompanyChildrenBindingImpl implements setChildrenViewModel and pushes view-model values
 * into the views.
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
import com.gt.module.dynamic_company.viewmodel.CompanyChildrenViewModel;

public abstract class ActivityCompanyChildrenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchLayout searchLayout;

  /**
   * Written only through the subclass's setChildrenViewModel and read at each rebind; null is
   * allowed and binds empty values.
   */
  @Bindable
  protected CompanyChildrenViewModel mChildrenViewModel;

  /**
   * _localFieldCount sizes the table of watched observables; the subclass passes 9, one slot per
   * observable view-model field.
   */
  protected ActivityCompanyChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView recyclerView, SearchLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
  }

  public abstract void setChildrenViewModel(@Nullable CompanyChildrenViewModel childrenViewModel);

  @Nullable
  public CompanyChildrenViewModel getChildrenViewModel() {
    return mChildrenViewModel;
  }

  @NonNull
  public static ActivityCompanyChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyChildrenBinding>inflateInternal(inflater, R.layout.activity_company_children, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityCompanyChildrenBinding>inflateInternal(inflater, R.layout.activity_company_children, null, false, component);
  }

  public static ActivityCompanyChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyChildrenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_company_children layout, or the cast to
    // this type cannot hold.
    return (ActivityCompanyChildrenBinding)bind(component, view, R.layout.activity_company_children);
  }
}
