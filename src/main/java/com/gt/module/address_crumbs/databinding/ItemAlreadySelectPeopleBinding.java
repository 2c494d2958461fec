/*
 * Abstract binding for the item_already_select_people row layout. It holds final references to the
 * row's views and the bound ItemAlreadySelectPeopleViewModel, and it offers static inflate and
 * bind factories. The factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.item_already_select_people; that layout decides which concrete subclass is returned. A
 * subclass implements setItemPeopleViewModel and writes mItemPeopleViewModel, which the getter
 * returns.
 */
package com.gt.module.address_crumbs.databinding;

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
import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.viewmodel.item.ItemAlreadySelectPeopleViewModel;

public abstract class ItemAlreadySelectPeopleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressbookItem;

  @NonNull
  public final ImageView del;

  @NonNull
  public final LinearLayout personAvatarIcon;

  @NonNull
  public final TextView personAvatarView;

  @NonNull
  public final LinearLayout rightContent;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final SpannableTextView tvAddressbookName;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDepartment;

  /**
   * Written by the subclass setter and returned by the getter as-is; it is null until a view model
   * is set.
   */
  @Bindable
  protected ItemAlreadySelectPeopleViewModel mItemPeopleViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. Each view is
   * assigned once here, and all of them are final after construction.
   */
  protected ItemAlreadySelectPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressbookItem, ImageView del, LinearLayout personAvatarIcon,
      TextView personAvatarView, LinearLayout rightContent, RelativeLayout rlPhoto,
      SpannableTextView tvAddressbookName, TextView tvCompany, TextView tvDepartment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressbookItem = addressbookItem;
    this.del = del;
    this.personAvatarIcon = personAvatarIcon;
    this.personAvatarView = personAvatarView;
    this.rightContent = rightContent;
    this.rlPhoto = rlPhoto;
    this.tvAddressbookName = tvAddressbookName;
    this.tvCompany = tvCompany;
    this.tvDepartment = tvDepartment;
  }

  /**
   * The implementation must store the value in mItemPeopleViewModel and schedule a rebind for the
   * views to follow it.
   */
  public abstract void setItemPeopleViewModel(
      @Nullable ItemAlreadySelectPeopleViewModel itemPeopleViewModel);

  @Nullable
  public ItemAlreadySelectPeopleViewModel getItemPeopleViewModel() {
    return mItemPeopleViewModel;
  }

  @NonNull
  public static ItemAlreadySelectPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to container; with false, container is
    // used only to resolve the root's layout parameters.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlreadySelectPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Passing a null component still works; inflateInternal handles the binding lookup for the
    // layout.
    return ViewDataBinding.<ItemAlreadySelectPeopleBinding>inflateInternal(inflater, R.layout.item_already_select_people, container, attachToParent, component);
  }

  @NonNull
  public static ItemAlreadySelectPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlreadySelectPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters that depend on a parent
    // are not resolved.
    return ViewDataBinding.<ItemAlreadySelectPeopleBinding>inflateInternal(inflater, R.layout.item_already_select_people, null, false, component);
  }

  @NonNull
  public static ItemAlreadySelectPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlreadySelectPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_already_select_people.
    return (ItemAlreadySelectPeopleBinding)bind(component, view, R.layout.item_already_select_people);
  }
}
