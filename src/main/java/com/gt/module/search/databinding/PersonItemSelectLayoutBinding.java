/*
 * Declares the binding type for person_item_select_layout. It holds ten views from that layout as
 * final fields, plus a bindable ItemSecondAddressBookViewModel whose setter a subclass supplies.
 * The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with that
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is given. The views
 * arrive through the constructor, so they are fixed for the binding's lifetime.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondAddressBookViewModel;

public abstract class PersonItemSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressbookItem;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout personAvatarIcon;

  @NonNull
  public final TextView personAvatarView;

  @NonNull
  public final LinearLayout rightContent;

  @NonNull
  public final RelativeLayout rlPhoto;

  /**
   * This is the only field typed as SpannableTextView, and the subclass passes it in with that
   * type.
   */
  @NonNull
  public final SpannableTextView tvAddressbookName;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyDepart;

  @NonNull
  public final TextView tvDepartment;

  @Bindable
  protected ItemSecondAddressBookViewModel mSecondAddressViewModel;

  protected PersonItemSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addressbookItem, ImageView ivCheck,
      LinearLayout personAvatarIcon, TextView personAvatarView, LinearLayout rightContent,
      RelativeLayout rlPhoto, SpannableTextView tvAddressbookName, TextView tvCompany,
      TextView tvCompanyDepart, TextView tvDepartment) {
    // The view parameters are stored exactly as passed, so their order must match the subclass's
    // call, while _localFieldCount goes to the base to size its observable table.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressbookItem = addressbookItem;
    this.ivCheck = ivCheck;
    this.personAvatarIcon = personAvatarIcon;
    this.personAvatarView = personAvatarView;
    this.rightContent = rightContent;
    this.rlPhoto = rlPhoto;
    this.tvAddressbookName = tvAddressbookName;
    this.tvCompany = tvCompany;
    this.tvCompanyDepart = tvCompanyDepart;
    this.tvDepartment = tvDepartment;
  }

  public abstract void setSecondAddressViewModel(
      @Nullable ItemSecondAddressBookViewModel secondAddressViewModel);

  @Nullable
  public ItemSecondAddressBookViewModel getSecondAddressViewModel() {
    return mSecondAddressViewModel;
  }

  @NonNull
  public static PersonItemSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonItemSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed on to inflateInternal as is, and null is allowed by the
    // annotation.
    return ViewDataBinding.<PersonItemSelectLayoutBinding>inflateInternal(inflater, R.layout.person_item_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PersonItemSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonItemSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<PersonItemSelectLayoutBinding>inflateInternal(inflater, R.layout.person_item_select_layout, null, false, component);
  }

  public static PersonItemSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps an already inflated view, and the cast assumes the view was inflated from
    // person_item_select_layout.
    return (PersonItemSelectLayoutBinding)bind(component, view, R.layout.person_item_select_layout);
  }
}
