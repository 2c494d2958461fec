/*
 * Declares the typed view handle for the address-book search result row: nine non-null view
 * references, one bindable view model slot, and static factories that either inflate the row
 * layout or attach to an already inflated row view. Every factory ends in the ViewDataBinding base
 * and passes it the row layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers keep the returned object and hand it a view model
 * through the abstract setter, which the concrete subclass implements.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemListsSearchsecondAddressbookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressbookItem;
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
  @NonNull
  public final TextView tvDeptcontent;
  /**
   * Holds the last model given to setSecondAddressViewModel, and the getter returns it unchanged.
   * It may be null, and then the subclass binds null, 0 or false defaults.
   */
  @Bindable
  protected ItemSecondAddressBookViewModel mSecondAddressViewModel;

  /**
   * Only subclasses call this, handing over views already pulled from the inflated layout.
   * _localFieldCount tells the base how many observable slots it must track; the address-book
   * implementation passes nine.
   */
  protected ItemListsSearchsecondAddressbookBinding(Object _bindingComponent, 
      View _root, int _localFieldCount, ConstraintLayout addressbookItem, LinearLayout 
      personAvatarIcon, TextView personAvatarView, LinearLayout rightContent, RelativeLayout 
      rlPhoto, SpannableTextView tvAddressbookName, TextView tvCompany, TextView tvDepartment, 
      TextView tvDeptcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressbookItem = addressbookItem;
    this.personAvatarIcon = personAvatarIcon;
    this.personAvatarView = personAvatarView;
    this.rightContent = rightContent;
    this.rlPhoto = rlPhoto;
    this.tvAddressbookName = tvAddressbookName;
    this.tvCompany = tvCompany;
    this.tvDepartment = tvDepartment;
    this.tvDeptcontent = tvDeptcontent;
  }

  /**
   * The concrete subclass stores the model, marks the binding dirty and requests a rebind rather
   * than updating views at once.
   */
  public abstract void setSecondAddressViewModel(@Nullable ItemSecondAddressBookViewModel 
      secondAddressViewModel);

  @Nullable
  public ItemSecondAddressBookViewModel getSecondAddressViewModel() {
    return mSecondAddressViewModel;
  }

  @NonNull
  public static ItemListsSearchsecondAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemListsSearchsecondAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row takes root's layout params but is not added to it.
    return ViewDataBinding.<ItemListsSearchsecondAddressbookBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_addressbook, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListsSearchsecondAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemListsSearchsecondAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListsSearchsecondAddressbookBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_addressbook, null, false, component);
  }

  public static ItemListsSearchsecondAddressbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemListsSearchsecondAddressbookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the row layout id so the base binds the existing view tree instead of inflating a new
    // one.
    return (ItemListsSearchsecondAddressbookBinding)bind(component, view, R.layout.item_lists_searchsecond_addressbook);
  }
}
