/*
 * Declares the views and bindable models of the fragment_my_company_select layout and the static
 * factories that create it. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take a component. Those call
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_company_select, while bind casts
 * whatever ViewDataBinding.bind finds for that layout on an existing view. A concrete subclass
 * supplies the three setters and the binding logic. The getters only return the protected fields
 * those setters fill.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.search.ChartSearchLayout;
import com.gt.library.widget.view.AppChartTitleBar;
import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.MyCompanyViewModel;
import com.gt.module.address_crumbs.viewmodel.SelectHorizontalPeopleViewmodel;
import com.gt.module.search.viewmodel.searchlist.SearchListActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyCompanySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectRow;

  @NonNull
  public final LinearLayout llAddressBookLayout;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ChartSearchLayout search;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final SmartRefreshLayout smAddress;

  @NonNull
  public final AppChartTitleBar titleBar;

  /**
   * All three models are optional; each getter returns null until the matching setter has stored a
   * value.
   */
  @Bindable
  protected SearchListActivityViewModel mSearchListChatViewModel;

  @Bindable
  protected MyCompanyViewModel mSelectChartViewModel;

  @Bindable
  protected SelectHorizontalPeopleViewmodel mSelectHorizontalPeopleViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The eight views
   * arrive already located and are kept as public final fields.
   */
  protected FragmentMyCompanySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectRow, LinearLayout llAddressBookLayout, RelativeLayout llSelect,
      RecyclerView recyclerView, ChartSearchLayout search, FrameLayout searchContainer,
      SmartRefreshLayout smAddress, AppChartTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectRow = ivSelectRow;
    this.llAddressBookLayout = llAddressBookLayout;
    this.llSelect = llSelect;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchContainer = searchContainer;
    this.smAddress = smAddress;
    this.titleBar = titleBar;
  }

  /**
   * The concrete subclass stores the model and schedules a rebind; this class only declares the
   * setter.
   */
  public abstract void setSearchListChatViewModel(
      @Nullable SearchListActivityViewModel searchListChatViewModel);

  @Nullable
  public SelectHorizontalPeopleViewmodel getSelectHorizontalPeopleViewmodel() {
    return mSelectHorizontalPeopleViewmodel;
  }

  public abstract void setSelectHorizontalPeopleViewmodel(
      @Nullable SelectHorizontalPeopleViewmodel selectHorizontalPeopleViewmodel);

  @Nullable
  public SearchListActivityViewModel getSearchListChatViewModel() {
    return mSearchListChatViewModel;
  }

  public abstract void setSelectChartViewModel(@Nullable MyCompanyViewModel selectChartViewModel);

  @Nullable
  public MyCompanyViewModel getSelectChartViewModel() {
    return mSelectChartViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root, which may be null.
   */
  @NonNull
  public static FragmentMyCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal ties the layout id to this binding type; a null component falls back to no
    // custom binding component.
    return ViewDataBinding.<FragmentMyCompanySelectBinding>inflateInternal(inflater, R.layout.fragment_my_company_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached until the caller adds
    // it.
    return ViewDataBinding.<FragmentMyCompanySelectBinding>inflateInternal(inflater, R.layout.fragment_my_company_select, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_my_company_select layout for the lookup to yield
   * this type.
   */
  public static FragmentMyCompanySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCompanySelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.fragment_my_company_select being a
    // subclass of this type.
    return (FragmentMyCompanySelectBinding)bind(component, view, R.layout.fragment_my_company_select);
  }
}
