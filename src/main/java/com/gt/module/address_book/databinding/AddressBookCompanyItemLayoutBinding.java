/*
 * Declares the binding for address_book_company_item_layout. It holds the five views code can
 * reach by name and the bound ItemAddressCompanyTogetHerViewModel. Its static inflate and bind
 * factories all resolve to that layout through ViewDataBinding, and
 * AddressBookCompanyItemLayoutBindingImpl supplies setItemAddressCompany and the view updates.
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

public abstract class AddressBookCompanyItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final View companyItemView;

  @NonNull
  public final TextView companyNameView;

  @NonNull
  public final ImageView companyRightArrowIcon;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Written by the subclass's setItemAddressCompany and returned by getItemAddressCompany. It
   * stays null until set.
   */
  @Bindable
  protected ItemAddressCompanyTogetHerViewModel mItemAddressCompany;

  protected AddressBookCompanyItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView companyIcon, View companyItemView, TextView companyNameView,
      ImageView companyRightArrowIcon, RelativeLayout rlItem) {
    // _localFieldCount is the number of observable slots the subclass registers;
    // AddressBookCompanyItemLayoutBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyIcon = companyIcon;
    this.companyItemView = companyItemView;
    this.companyNameView = companyNameView;
    this.companyRightArrowIcon = companyRightArrowIcon;
    this.rlItem = rlItem;
  }

  public abstract void setItemAddressCompany(
      @Nullable ItemAddressCompanyTogetHerViewModel itemAddressCompany);

  @Nullable
  public ItemAddressCompanyTogetHerViewModel getItemAddressCompany() {
    return mItemAddressCompany;
  }

  @NonNull
  public static AddressBookCompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressBookCompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout under root, and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<AddressBookCompanyItemLayoutBinding>inflateInternal(inflater, R.layout.address_book_company_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddressBookCompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressBookCompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no root is given to LayoutInflater and the layout is not
    // attached.
    return ViewDataBinding.<AddressBookCompanyItemLayoutBinding>inflateInternal(inflater, R.layout.address_book_company_item_layout, null, false, component);
  }

  public static AddressBookCompanyItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressBookCompanyItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, because the binding is looked up by this layout id
    // before the cast.
    return (AddressBookCompanyItemLayoutBinding)bind(component, view, R.layout.address_book_company_item_layout);
  }
}
