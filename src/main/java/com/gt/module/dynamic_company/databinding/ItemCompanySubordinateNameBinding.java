/*
 * Holds the subordinate company name item's name TextView and logo ImageView, keeps the @Bindable
 * ItemCompanySubordinateViewModel in mSunbordviemodel, and offers static inflate and bind entry
 * points that all resolve to R.layout.item_company_subordinate_name. Setting the view model and
 * updating the views are left to a subclass.
 */
package com.gt.module.dynamic_company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.dynamic_company.R;
import com.gt.module.dynamic_company.viewmodel.ItemCompanySubordinateViewModel;

public abstract class ItemCompanySubordinateNameBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are set once in the constructor from the views the subclass
   * passes in.
   */
  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView ivCompanyLogo;

  /**
   * Written by the subclass's setSunbordviemodel, which also flags a rebind; getSunbordviemodel
   * only reads it and returns null until it is set.
   */
  @Bindable
  protected ItemCompanySubordinateViewModel mSunbordviemodel;

  protected ItemCompanySubordinateNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView companyName, ImageView ivCompanyLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.ivCompanyLogo = ivCompanyLogo;
  }

  public abstract void setSunbordviemodel(@Nullable ItemCompanySubordinateViewModel sunbordviemodel);

  @Nullable
  public ItemCompanySubordinateViewModel getSunbordviemodel() {
    return mSunbordviemodel;
  }

  @NonNull
  public static ItemCompanySubordinateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanySubordinateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanySubordinateNameBinding>inflateInternal(inflater, R.layout.item_company_subordinate_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanySubordinateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanySubordinateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemCompanySubordinateNameBinding>inflateInternal(inflater, R.layout.item_company_subordinate_name, null, false, component);
  }

  public static ItemCompanySubordinateNameBinding bind(@NonNull View view) {
    // Follows the same default-component pattern as inflate. The result is cast to this type, so
    // the view must come from item_company_subordinate_name.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanySubordinateNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCompanySubordinateNameBinding)bind(component, view, R.layout.item_company_subordinate_name);
  }
}
