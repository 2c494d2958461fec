/*
 * Declares the typed binding for the item_automatic_recyclerview_ban_company_layout layout, giving
 * direct access to three editable value fields, three label TextViews and their three
 * PercentRelativeLayout rows, plus a bindable item model whose data they show. Each static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id, which yields the concrete subclass that stores the model and updates the views.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.ItemCradRecyclerViewModel;

public abstract class ItemAutomaticRecyclerviewBanCompanyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText acedTypeCompanyValue;

  @NonNull
  public final AppCompatEditText acedTypeDepartmentValue;

  @NonNull
  public final AppCompatEditText acedTypeJobsValue;

  @NonNull
  public final PercentRelativeLayout prlItemCompanyLayout;

  @NonNull
  public final PercentRelativeLayout prlItemDepartmentLayout;

  @NonNull
  public final PercentRelativeLayout prlItemJobsLayout;

  @NonNull
  public final TextView tvTypeCompanyName;

  @NonNull
  public final TextView tvTypeDepartmentName;

  @NonNull
  public final TextView tvTypeJobsName;

  /**
   * Model that supplies every bound value; it stays null until the subclass's setItemModel stores
   * it, and that setter also marks it dirty and schedules a rebind.
   */
  @Bindable
  protected ItemCradRecyclerViewModel mItemModel;

  /**
   * Receives views the subclass has already found in the inflated tree; _localFieldCount tells the
   * base class how many observable slots to keep for change callbacks.
   */
  protected ItemAutomaticRecyclerviewBanCompanyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText acedTypeCompanyValue,
      AppCompatEditText acedTypeDepartmentValue, AppCompatEditText acedTypeJobsValue,
      PercentRelativeLayout prlItemCompanyLayout, PercentRelativeLayout prlItemDepartmentLayout,
      PercentRelativeLayout prlItemJobsLayout, TextView tvTypeCompanyName,
      TextView tvTypeDepartmentName, TextView tvTypeJobsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acedTypeCompanyValue = acedTypeCompanyValue;
    this.acedTypeDepartmentValue = acedTypeDepartmentValue;
    this.acedTypeJobsValue = acedTypeJobsValue;
    this.prlItemCompanyLayout = prlItemCompanyLayout;
    this.prlItemDepartmentLayout = prlItemDepartmentLayout;
    this.prlItemJobsLayout = prlItemJobsLayout;
    this.tvTypeCompanyName = tvTypeCompanyName;
    this.tvTypeDepartmentName = tvTypeDepartmentName;
    this.tvTypeJobsName = tvTypeJobsName;
  }

  /**
   * Abstract so the implementation can flag the model as changed and request a rebind instead of
   * only storing the reference.
   */
  public abstract void setItemModel(@Nullable ItemCradRecyclerViewModel itemModel);

  @Nullable
  public ItemCradRecyclerViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemAutomaticRecyclerviewBanCompanyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters for the inflated item and the item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutomaticRecyclerviewBanCompanyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAutomaticRecyclerviewBanCompanyLayoutBinding>inflateInternal(inflater, R.layout.item_automatic_recyclerview_ban_company_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutomaticRecyclerviewBanCompanyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutomaticRecyclerviewBanCompanyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the item gets no layout parameters from a
    // container until it is added to one.
    return ViewDataBinding.<ItemAutomaticRecyclerviewBanCompanyLayoutBinding>inflateInternal(inflater, R.layout.item_automatic_recyclerview_ban_company_layout, null, false, component);
  }

  @NonNull
  public static ItemAutomaticRecyclerviewBanCompanyLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutomaticRecyclerviewBanCompanyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind returning the binding class registered for this layout id,
    // which is the implementation below.
    return (ItemAutomaticRecyclerviewBanCompanyLayoutBinding)bind(component, view, R.layout.item_automatic_recyclerview_ban_company_layout);
  }
}
