/*
 * Keeps an ItemCompanySubordinateViewModel in the @Bindable mCompanysubordmodel and offers static
 * inflate and bind entry points that all resolve to R.layout.item_company_subordinate_type. It
 * exposes no view fields, and setting the view model is left to a subclass.
 */
package com.gt.module.dynamic_company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.dynamic_company.R;
import com.gt.module.dynamic_company.viewmodel.ItemCompanySubordinateViewModel;

public abstract class ItemCompanySubordinateTypeBinding extends ViewDataBinding {
  /**
   * Assigned only through the subclass's setCompanysubordmodel; getCompanysubordmodel returns it
   * unchanged, and it is null until set.
   */
  @Bindable
  protected ItemCompanySubordinateViewModel mCompanysubordmodel;

  protected ItemCompanySubordinateTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCompanysubordmodel(@Nullable ItemCompanySubordinateViewModel companysubordmodel);

  @Nullable
  public ItemCompanySubordinateViewModel getCompanysubordmodel() {
    return mCompanysubordmodel;
  }

  @NonNull
  public static ItemCompanySubordinateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate forms pass DataBindingUtil's default component to their
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanySubordinateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanySubordinateTypeBinding>inflateInternal(inflater, R.layout.item_company_subordinate_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanySubordinateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanySubordinateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached to any
    // parent.
    return ViewDataBinding.<ItemCompanySubordinateTypeBinding>inflateInternal(inflater, R.layout.item_company_subordinate_type, null, false, component);
  }

  public static ItemCompanySubordinateTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanySubordinateTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_company_subordinate_type.
    return (ItemCompanySubordinateTypeBinding)bind(component, view, R.layout.item_company_subordinate_type);
  }
}
