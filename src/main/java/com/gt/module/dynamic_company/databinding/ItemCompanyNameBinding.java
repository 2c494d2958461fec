package com.gt.module.dynamic_company.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.dynamic_company.viewmodel.ItemDynamicCompanyViewModel;

/**
 * Binding base for item_company_name: a company of a plate: its short name; a tap opens it.
 */
public abstract class ItemCompanyNameBinding extends ViewDataBinding {
  @Bindable
  protected ItemDynamicCompanyViewModel mItemCompanyName;

  protected ItemCompanyNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemCompanyName(@Nullable ItemDynamicCompanyViewModel itemCompanyName);

  @Nullable
  public ItemDynamicCompanyViewModel getItemCompanyName() {
    return mItemCompanyName;
  }
}
