/*
 * Declares the typed binding for the fragment_address_book layout. It exposes the magic indicator,
 * the AppMainTitleBar and the ViewPager as final fields and holds one AddressBookViewModel
 * variable. The static inflate and bind methods pass that layout id to ViewDataBinding, which
 * returns an instance of this type. A caller then supplies the model through setAddressBookModel,
 * which the subclass implements to schedule a rebind.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.AddressBookViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so that inflating and binding go through ViewDataBinding, while the subclass owns the
 * dirty-flag logic behind setAddressBookModel.
 */
public abstract class FragmentAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppMainTitleBar titleBar;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected AddressBookViewModel mAddressBookModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views arrive
   * already located in the inflated hierarchy.
   */
  protected FragmentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, AppMainTitleBar titleBar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  public abstract void setAddressBookModel(@Nullable AddressBookViewModel addressBookModel);

  @Nullable
  public AddressBookViewModel getAddressBookModel() {
    return mAddressBookModel;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, null, false, component);
  }

  public static FragmentAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_address_book; the cast assumes the returned binding is
    // of this type.
    return (FragmentAddressBookBinding)bind(component, view, R.layout.fragment_address_book);
  }
}
