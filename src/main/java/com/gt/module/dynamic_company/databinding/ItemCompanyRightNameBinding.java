/*
 * Holds the @Bindable ItemDynamicCompanyViewModel for the right-name company item and offers
 * static inflate and bind entry points that all resolve to R.layout.item_company_right_name. The
 * binding logic itself is left to a subclass.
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
import com.gt.module.dynamic_company.viewmodel.ItemDynamicCompanyViewModel;

public abstract class ItemCompanyRightNameBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItemCompanyName, which also flags a rebind; getItemCompanyName
   * only reads it and returns null until it is set.
   */
  @Bindable
  protected ItemDynamicCompanyViewModel mItemCompanyName;

  protected ItemCompanyRightNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemCompanyName(@Nullable ItemDynamicCompanyViewModel itemCompanyName);

  @Nullable
  public ItemDynamicCompanyViewModel getItemCompanyName() {
    return mItemCompanyName;
  }

  @NonNull
  public static ItemCompanyRightNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default one is used, and the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyRightNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyRightNameBinding>inflateInternal(inflater, R.layout.item_company_right_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyRightNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyRightNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ItemCompanyRightNameBinding>inflateInternal(inflater, R.layout.item_company_right_name, null, false, component);
  }

  public static ItemCompanyRightNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyRightNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_company_right_name.
    return (ItemCompanyRightNameBinding)bind(component, view, R.layout.item_company_right_name);
  }
}
