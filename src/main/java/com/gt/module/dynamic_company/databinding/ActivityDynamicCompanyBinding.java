package com.gt.module.dynamic_company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.search.SearchLayout;
import com.gt.library.widget.view.LetterIndexView;
import com.gt.module.dynamic_company.R;
import com.gt.module.dynamic_company.viewmodel.DynamicCompanyViewModel;

/**
 * Binding for activity_dynamic_company, holding its four id'd views and a bindable
 * DynamicCompanyViewModel. The concrete subclass supplies setDynamicModel and the change tracking.
 */
public abstract class ActivityDynamicCompanyBinding extends ViewDataBinding {

  @NonNull public final ImageView ivSearch;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SearchLayout searchLayout;

  @NonNull public final LetterIndexView vLetterIndex;

  /**
   * Stays null until setDynamicModel is called, and getDynamicModel returns it as is.
   */
  @Bindable protected DynamicCompanyViewModel mDynamicModel;

  /**
   * _localFieldCount is passed to the base class and sets how many observables the subclass can
   * register.
   */
  protected ActivityDynamicCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, RecyclerView recyclerView, SearchLayout searchLayout,
      LetterIndexView vLetterIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.vLetterIndex = vLetterIndex;
  }

  public abstract void setDynamicModel(@Nullable DynamicCompanyViewModel dynamicModel);

  @Nullable
  public DynamicCompanyViewModel getDynamicModel() {
    return mDynamicModel;
  }

  @NonNull
  public static ActivityDynamicCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing dependency to Data Binding Library's runtime
   * in compiled Data Binding Layout Libraries.
   */
  @Deprecated
  @NonNull
  public static ActivityDynamicCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicCompanyBinding>inflateInternal(inflater, R.layout.activity_dynamic_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing dependency to Data Binding Library's runtime
   * in compiled Data Binding Layout Libraries.
   */
  @Deprecated
  @NonNull
  public static ActivityDynamicCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from a parent are not applied, and the root is not
    // attached anywhere.
    return ViewDataBinding.<ActivityDynamicCompanyBinding>inflateInternal(inflater, R.layout.activity_dynamic_company, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_dynamic_company layout for the binding to
   * map its views.
   */
  public static ActivityDynamicCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing dependency to Data Binding Library's runtime
   * in compiled Data Binding Layout Libraries.
   */
  @Deprecated
  public static ActivityDynamicCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicCompanyBinding)bind(component, view, R.layout.activity_dynamic_company);
  }
}
