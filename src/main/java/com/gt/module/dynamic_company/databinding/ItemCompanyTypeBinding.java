package com.gt.module.dynamic_company.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.dynamic_company.viewmodel.ItemDynamicCompanyViewModel;

/**
 * Binding base for item_company_type: a plate's header: the plate's name (its key).
 */
public abstract class ItemCompanyTypeBinding extends ViewDataBinding {
  @Bindable
  protected ItemDynamicCompanyViewModel mItemCompanyType;

  protected ItemCompanyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemCompanyType(@Nullable ItemDynamicCompanyViewModel itemCompanyType);

  @Nullable
  public ItemDynamicCompanyViewModel getItemCompanyType() {
    return mItemCompanyType;
  }
}
