/*
 * Abstract binding for the activity_addressbook_addcard_layout layout. It keeps the title bar and
 * the icons and labels of the take-photo, select-photo and manual options as final view fields,
 * plus the bindable AddressBookAddCardViewModel. The static inflate and bind overloads all resolve
 * this layout id and use DataBindingUtil's default component when none is given. The concrete
 * subclass implements the view-model setter and the refresh of bound values.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.AddressBookAddCardViewModel;

public abstract class ActivityAddressbookAddcardLayoutBinding extends ViewDataBinding {
  /**
   * Read by the bound expressions. Change it through setAddressAddCardViewModel so that a rebind
   * is scheduled; assigning the field directly does not schedule one.
   */
  @Bindable
  protected AddressBookAddCardViewModel mAddressAddCardViewModel;

  public final AppTitleBar appTitlebar;

  public final ImageView ivManualArrowIcon;

  public final ImageView ivManualIcon;

  public final ImageView ivSelectphotoArrowIcon;

  public final ImageView ivSelectphotoIcon;

  public final ImageView ivTakephotoArrowIcon;

  public final ImageView ivTakephotoIcon;

  public final TextView tvManualIcon;

  public final TextView tvSelectphotoIcon;

  public final TextView tvTakephotoIcon;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is how many
   * observable slots the binding tracks, one in the concrete class for the title-bar colour.
   */
  protected ActivityAddressbookAddcardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitlebar, ImageView ivManualArrowIcon,
      ImageView ivManualIcon, ImageView ivSelectphotoArrowIcon, ImageView ivSelectphotoIcon,
      ImageView ivTakephotoArrowIcon, ImageView ivTakephotoIcon, TextView tvManualIcon,
      TextView tvSelectphotoIcon, TextView tvTakephotoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.ivManualArrowIcon = ivManualArrowIcon;
    this.ivManualIcon = ivManualIcon;
    this.ivSelectphotoArrowIcon = ivSelectphotoArrowIcon;
    this.ivSelectphotoIcon = ivSelectphotoIcon;
    this.ivTakephotoArrowIcon = ivTakephotoArrowIcon;
    this.ivTakephotoIcon = ivTakephotoIcon;
    this.tvManualIcon = tvManualIcon;
    this.tvSelectphotoIcon = tvSelectphotoIcon;
    this.tvTakephotoIcon = tvTakephotoIcon;
  }

  /**
   * Implementations must store the model and schedule a rebind. Null is allowed, in which case the
   * title colour binds as 0 and the click commands bind as null.
   */
  public abstract void setAddressAddCardViewModel(
      @androidx.annotation.Nullable AddressBookAddCardViewModel addressAddCardViewModel);

  @androidx.annotation.Nullable
  public AddressBookAddCardViewModel getAddressAddCardViewModel() {
    // Returns null until a model has been set.
    return mAddressAddCardViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @androidx.annotation.NonNull
  public static ActivityAddressbookAddcardLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so every inflation goes through inflateInternal with
    // this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_addressbook_addcard_layout, root, attachToRoot)
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityAddressbookAddcardLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivityAddressbookAddcardLayoutBinding>inflateInternal(inflater, R.layout.activity_addressbook_addcard_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is detached and gets no parent-derived layout
   * parameters.
   */
  @androidx.annotation.NonNull
  public static ActivityAddressbookAddcardLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_addressbook_addcard_layout, null, false, component)
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityAddressbookAddcardLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivityAddressbookAddcardLayoutBinding>inflateInternal(inflater, R.layout.activity_addressbook_addcard_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAddressbookAddcardLayoutBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddressbookAddcardLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ActivityAddressbookAddcardLayoutBinding)bind(component, view, R.layout.activity_addressbook_addcard_layout);
  }
}
