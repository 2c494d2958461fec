/*
 * Exposes typed references to the icon, divider view, name text and arrow of the
 * company_item_layout row, together with the ItemCrumbCompanyNewsViewModel bound to it. Its static
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the matching overload that takes one. That overload reaches
 * ViewDataBinding with R.layout.company_item_layout. Setting the model is left to the subclass,
 * while getItemCompany only returns the stored field.
 */
package com.gt.module.address_crumbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.viewmodel.ItemCrumbCompanyNewsViewModel;

public abstract class CompanyItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final View companyItemView;

  @NonNull
  public final TextView companyNameView;

  @NonNull
  public final ImageView companyRightArrowIcon;

  /**
   * Null until setItemCompany runs in the subclass. It is then read both during binding and at
   * long-click time.
   */
  @Bindable
  protected ItemCrumbCompanyNewsViewModel mItemCompany;

  protected CompanyItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView companyIcon, View companyItemView, TextView companyNameView,
      ImageView companyRightArrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyIcon = companyIcon;
    this.companyItemView = companyItemView;
    this.companyNameView = companyNameView;
    this.companyRightArrowIcon = companyRightArrowIcon;
  }

  public abstract void setItemCompany(@Nullable ItemCrumbCompanyNewsViewModel itemCompany);

  @Nullable
  public ItemCrumbCompanyNewsViewModel getItemCompany() {
    return mItemCompany;
  }

  @NonNull
  public static CompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<CompanyItemLayoutBinding>inflateInternal(inflater, R.layout.company_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompanyItemLayoutBinding>inflateInternal(inflater, R.layout.company_item_layout, null, false, component);
  }

  public static CompanyItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a company_item_layout inflation for the cast to hold, because
    // the lookup is keyed by layout id.
    return (CompanyItemLayoutBinding)bind(component, view, R.layout.company_item_layout);
  }
}
