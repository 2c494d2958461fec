/*
 * Binds the item_automatic_recyclerview_company_layout layout to an ItemCradRecyclerViewModel. It
 * exposes three rows, for company, department and jobs, and each row is a PercentRelativeLayout
 * holding a name TextView and an editable AppCompatEditText. The static inflate and bind factories
 * create or attach a binding through ViewDataBinding. getItemModel reads mItemModel, which no code
 * in this class writes.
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

public abstract class ItemAutomaticRecyclerviewCompanyLayoutBinding extends ViewDataBinding {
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

  @Bindable
  protected ItemCradRecyclerViewModel mItemModel;

  protected ItemAutomaticRecyclerviewCompanyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText acedTypeCompanyValue,
      AppCompatEditText acedTypeDepartmentValue, AppCompatEditText acedTypeJobsValue,
      PercentRelativeLayout prlItemCompanyLayout, PercentRelativeLayout prlItemDepartmentLayout,
      PercentRelativeLayout prlItemJobsLayout, TextView tvTypeCompanyName,
      TextView tvTypeDepartmentName, TextView tvTypeJobsName) {
    // The base class receives the binding component, the root view and _localFieldCount, the
    // number of observable fields it tracks for this binding.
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
   * Abstract, so every instance is a subclass, and that subclass decides how a new model reaches
   * the views; a null model is allowed.
   */
  public abstract void setItemModel(@Nullable ItemCradRecyclerViewModel itemModel);

  @Nullable
  public ItemCradRecyclerViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemAutomaticRecyclerviewCompanyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so callers of this non-deprecated form
    // never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutomaticRecyclerviewCompanyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemAutomaticRecyclerviewCompanyLayoutBinding>inflateInternal(inflater, R.layout.item_automatic_recyclerview_company_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutomaticRecyclerviewCompanyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutomaticRecyclerviewCompanyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and false, so the new view has no parent and its XML layout_ attributes are
    // not resolved against one.
    return ViewDataBinding.<ItemAutomaticRecyclerviewCompanyLayoutBinding>inflateInternal(inflater, R.layout.item_automatic_recyclerview_company_layout, null, false, component);
  }

  public static ItemAutomaticRecyclerviewCompanyLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one; the view should come from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutomaticRecyclerviewCompanyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind, given this layout id, yields a binding of this type.
    return (ItemAutomaticRecyclerviewCompanyLayoutBinding)bind(component, view, R.layout.item_automatic_recyclerview_company_layout);
  }
}
