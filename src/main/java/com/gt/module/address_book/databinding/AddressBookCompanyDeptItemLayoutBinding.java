/*
 * Declares the binding type for the address_book_company_dept_item_layout row. It holds references
 * to six views of that layout and a bindable ItemAddressCompanyTogetHerViewModel that a concrete
 * subclass applies to them. The static inflate helpers create a new row, and the bind helpers
 * attach to an existing one. The overloads without a component argument delegate using
 * DataBindingUtil's default component.
 */
package com.gt.module.address_book.databinding;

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

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.ItemAddressCompanyTogetHerViewModel;

public abstract class AddressBookCompanyDeptItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final View companyItemView;

  @NonNull
  public final TextView companyNameView;

  @NonNull
  public final ImageView companyRightArrowIcon;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlItem;

  @Bindable
  protected ItemAddressCompanyTogetHerViewModel mItemAddressCompany;

  /**
   * _localFieldCount goes to the base class as the number of observables a subclass may register.
   * The views are resolved by the subclass from the inflated layout.
   */
  protected AddressBookCompanyDeptItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView companyIcon, View companyItemView, TextView companyNameView,
      ImageView companyRightArrowIcon, ImageView ivCheck, RelativeLayout rlItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyIcon = companyIcon;
    this.companyItemView = companyItemView;
    this.companyNameView = companyNameView;
    this.companyRightArrowIcon = companyRightArrowIcon;
    this.ivCheck = ivCheck;
    this.rlItem = rlItem;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and which views it
   * marks for rebinding.
   */
  public abstract void setItemAddressCompany(
      @Nullable ItemAddressCompanyTogetHerViewModel itemAddressCompany);

  @Nullable
  public ItemAddressCompanyTogetHerViewModel getItemAddressCompany() {
    return mItemAddressCompany;
  }

  @NonNull
  public static AddressBookCompanyDeptItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which the deprecated overload then passes to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressBookCompanyDeptItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed row layout into the given parent, with attachToRoot keeping its usual
    // LayoutInflater meaning, and returns the binding for it.
    return ViewDataBinding.<AddressBookCompanyDeptItemLayoutBinding>inflateInternal(inflater, R.layout.address_book_company_dept_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddressBookCompanyDeptItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressBookCompanyDeptItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<AddressBookCompanyDeptItemLayoutBinding>inflateInternal(inflater, R.layout.address_book_company_dept_item_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static AddressBookCompanyDeptItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressBookCompanyDeptItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view really was inflated from address_book_company_dept_item_layout.
    return (AddressBookCompanyDeptItemLayoutBinding)bind(component, view, R.layout.address_book_company_dept_item_layout);
  }
}
