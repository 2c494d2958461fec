/*
 * Holds typed references to the views of the company_dept_item_layout row and to the
 * ItemCrumbCompanyNewsViewModel bound to it. Its static factories either inflate that layout or
 * wrap a view already inflated from it. Each inflate or bind overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the overload that takes one. Every
 * path therefore ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.company_dept_item_layout. The concrete subclass supplies setItemCompany; getItemCompany
 * only reads the stored field.
 */
package com.gt.module.address_crumbs.databinding;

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

import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.viewmodel.ItemCrumbCompanyNewsViewModel;

public abstract class CompanyDeptItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View companyItemView;

  @NonNull
  public final TextView companyNameView;

  @NonNull
  public final ImageView companyRightArrowIcon;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlCompanyIcon;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Null until setItemCompany runs in the subclass; getItemCompany returns it unchanged.
   */
  @Bindable
  protected ItemCrumbCompanyNewsViewModel mItemCompany;

  /**
   * The subclass finds the view arguments in the hierarchy it has already inflated.
   * _localFieldCount tells ViewDataBinding how many observable slots it may register listeners in.
   */
  protected CompanyDeptItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View companyItemView, TextView companyNameView, ImageView companyRightArrowIcon,
      ImageView ivCheck, RelativeLayout rlCompanyIcon, RelativeLayout rlItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyItemView = companyItemView;
    this.companyNameView = companyNameView;
    this.companyRightArrowIcon = companyRightArrowIcon;
    this.ivCheck = ivCheck;
    this.rlCompanyIcon = rlCompanyIcon;
    this.rlItem = rlItem;
  }

  public abstract void setItemCompany(@Nullable ItemCrumbCompanyNewsViewModel itemCompany);

  @Nullable
  public ItemCrumbCompanyNewsViewModel getItemCompany() {
    return mItemCompany;
  }

  @NonNull
  public static CompanyDeptItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyDeptItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompanyDeptItemLayoutBinding>inflateInternal(inflater, R.layout.company_dept_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyDeptItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyDeptItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params until it is added somewhere.
    return ViewDataBinding.<CompanyDeptItemLayoutBinding>inflateInternal(inflater, R.layout.company_dept_item_layout, null, false, component);
  }

  public static CompanyDeptItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyDeptItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by layout id, so the cast holds only when view is the root of a
    // company_dept_item_layout inflation.
    return (CompanyDeptItemLayoutBinding)bind(component, view, R.layout.company_dept_item_layout);
  }
}
