package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.AddressBookCardDetailViewModel;

/**
 * Holds the title bar and notice icon of activity_addressbook_carddetail_layout, plus the bound
 * AddressBookCardDetailViewModel. The view fields are final and set once at construction.
 */
public abstract class ActivityAddressbookCarddetailLayoutBinding extends ViewDataBinding {
  /**
   * Change it through setAddressCardDetailViewModel. Writing the field alone does not mark
   * anything for rebinding.
   */
  @Bindable
  protected AddressBookCardDetailViewModel mAddressCardDetailViewModel;

  public final AppTitleBar appTitlebar;

  public final ImageView ivNotice;

  /**
   * _localFieldCount is the number of observable fields the implementing binding watches.
   */
  protected ActivityAddressbookCarddetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitlebar, ImageView ivNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.ivNotice = ivNotice;
  }

  /**
   * null is accepted.
   */
  public abstract void setAddressCardDetailViewModel(
      @androidx.annotation.Nullable AddressBookCardDetailViewModel addressCardDetailViewModel);

  @androidx.annotation.Nullable
  public AddressBookCardDetailViewModel getAddressCardDetailViewModel() {
    return mAddressCardDetailViewModel;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil.
   */
  @androidx.annotation.NonNull
  public static ActivityAddressbookCarddetailLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_addressbook_carddetail_layout, root, attachToRoot)
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityAddressbookCarddetailLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivityAddressbookCarddetailLayoutBinding>inflateInternal(inflater, R.layout.activity_addressbook_carddetail_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ attributes on the root are not applied until it is added to a
   * container.
   */
  @androidx.annotation.NonNull
  public static ActivityAddressbookCarddetailLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_addressbook_carddetail_layout, null, false, component)
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityAddressbookCarddetailLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivityAddressbookCarddetailLayoutBinding>inflateInternal(inflater, R.layout.activity_addressbook_carddetail_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_addressbook_carddetail_layout for the cast
   * in the two-argument bind to hold.
   */
  public static ActivityAddressbookCarddetailLayoutBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddressbookCarddetailLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityAddressbookCarddetailLayoutBinding)bind(component, view, R.layout.activity_addressbook_carddetail_layout);
  }
}
