/*
 * Declares the typed handle for the address-book row shown in second-level search. It holds public
 * fields for the checkbox area, the company and department texts and the avatar parts, plus the
 * bound ItemSecondAddressBookViewModel. Static inflate and bind methods create the binding for
 * item_second_conversation_address_book or attach it to an existing view, and a concrete subclass
 * implements the view-model setter.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.search.ItemSecondAddressBookViewModel;
import com.welbefen.kit.R;

public abstract class ItemSecondConversationAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout checkbox;

  /**
   * This is typed as a plain View, so callers get no widget-specific methods through it.
   */
  @NonNull
  public final View companyItemView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final LinearLayout personAvatarIcon;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyDepart;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvPersonAvatar;

  @Bindable
  protected ItemSecondAddressBookViewModel mAddressViewmodel;

  /**
   * Each view is fixed at construction. The field count tells the parent how many observables the
   * subclass watches.
   */
  protected ItemSecondConversationAddressBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout checkbox, View companyItemView, ImageView ivCheckBox,
      LinearLayout personAvatarIcon, TextView tvCompany, TextView tvCompanyDepart,
      TextView tvDepartment, TextView tvPersonAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.companyItemView = companyItemView;
    this.ivCheckBox = ivCheckBox;
    this.personAvatarIcon = personAvatarIcon;
    this.tvCompany = tvCompany;
    this.tvCompanyDepart = tvCompanyDepart;
    this.tvDepartment = tvDepartment;
    this.tvPersonAvatar = tvPersonAvatar;
  }

  public abstract void setAddressViewmodel(@Nullable ItemSecondAddressBookViewModel model);

  @Nullable
  public ItemSecondAddressBookViewModel getAddressViewmodel() {
    return mAddressViewmodel;
  }

  @NonNull
  public static ItemSecondConversationAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondConversationAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_second_conversation_address_book. With attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemSecondConversationAddressBookBinding>inflateInternal(inflater, R.layout.item_second_conversation_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondConversationAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondConversationAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is built without parent layout params and is not attached.
    return ViewDataBinding.<ItemSecondConversationAddressBookBinding>inflateInternal(inflater, R.layout.item_second_conversation_address_book, null, false, component);
  }

  public static ItemSecondConversationAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondConversationAddressBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated view of this layout. The layout id picks the binding class,
    // so the cast holds.
    return (ItemSecondConversationAddressBookBinding)bind(component, view, R.layout.item_second_conversation_address_book);
  }
}
