/*
 * Declares the binding for the activity_address_crumb_chart layout, which exposes eight views as
 * final fields: breadcrumb trail, content and search containers, a select-row icon and its
 * container, a chart search box and a chart title bar. Unlike the plain crumb screen it carries
 * three view models, for horizontal people selection, the search list and the crumbs, each with an
 * abstract setter and a getter. Its static factories inflate or bind that layout id, falling back
 * to the default binding component.
 */
package com.gt.module.address_crumbs.databinding;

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

import com.gt.library.widget.search.ChartSearchLayout;
import com.gt.library.widget.view.AppChartTitleBar;
import com.gt.library.widget.view.BreadCrumbsView;
import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.viewmodel.AddressCrumbViewModel;
import com.gt.module.address_crumbs.viewmodel.SelectHorizontalPeopleViewmodel;
import com.gt.module.search.viewmodel.searchlist.SearchListActivityViewModel;

public abstract class ActivityAddressCrumbChartBinding extends ViewDataBinding {
  @NonNull
  public final BreadCrumbsView breadCrumbs;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivSelectRow;

  @NonNull
  public final LinearLayout llAddressCheckCrumbLayout;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final ChartSearchLayout search;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final AppChartTitleBar titleBar;

  /**
   * The three view models are independent: each is written only through its own setter, and any of
   * them may be null.
   */
  @Bindable
  protected SelectHorizontalPeopleViewmodel mSelectHorizontalPeopleViewmodel;

  @Bindable
  protected SearchListActivityViewModel mSearchListChatViewModel;

  @Bindable
  protected AddressCrumbViewModel mCrumbViewModel;

  /**
   * The subclass supplies each view already located and cast to its type; _localFieldCount is the
   * number of observable slots it watches.
   */
  protected ActivityAddressCrumbChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BreadCrumbsView breadCrumbs, FrameLayout container,
      ImageView ivSelectRow, LinearLayout llAddressCheckCrumbLayout, RelativeLayout llSelect,
      ChartSearchLayout search, FrameLayout searchContainer, AppChartTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breadCrumbs = breadCrumbs;
    this.container = container;
    this.ivSelectRow = ivSelectRow;
    this.llAddressCheckCrumbLayout = llAddressCheckCrumbLayout;
    this.llSelect = llSelect;
    this.search = search;
    this.searchContainer = searchContainer;
    this.titleBar = titleBar;
  }

  /**
   * Setting a model is left to the subclass, which must also schedule a rebind; the matching
   * getter only returns the stored field.
   */
  public abstract void setSelectHorizontalPeopleViewmodel(
      @Nullable SelectHorizontalPeopleViewmodel selectHorizontalPeopleViewmodel);

  @Nullable
  public SelectHorizontalPeopleViewmodel getSelectHorizontalPeopleViewmodel() {
    return mSelectHorizontalPeopleViewmodel;
  }

  public abstract void setSearchListChatViewModel(
      @Nullable SearchListActivityViewModel searchListChatViewModel);

  @Nullable
  public SearchListActivityViewModel getSearchListChatViewModel() {
    return mSearchListChatViewModel;
  }

  public abstract void setCrumbViewModel(@Nullable AddressCrumbViewModel crumbViewModel);

  @Nullable
  public AddressCrumbViewModel getCrumbViewModel() {
    return mCrumbViewModel;
  }

  @NonNull
  public static ActivityAddressCrumbChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_address_crumb_chart with the default component; root and attachToRoot
    // follow the usual LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressCrumbChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit binding component; the generic type argument fixes
    // the return type, so no cast is needed.
    return ViewDataBinding.<ActivityAddressCrumbChartBinding>inflateInternal(inflater, R.layout.activity_address_crumb_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressCrumbChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressCrumbChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAddressCrumbChartBinding>inflateInternal(inflater, R.layout.activity_address_crumb_chart, null, false, component);
  }

  public static ActivityAddressCrumbChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressCrumbChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_address_crumb_chart layout; the base bind result is
    // cast to this binding type.
    return (ActivityAddressCrumbChartBinding)bind(component, view, R.layout.activity_address_crumb_chart);
  }
}
