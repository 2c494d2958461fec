package com.gt.module.dynamic_company.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.dynamic_company.viewmodel.ItemCompanyCurrentViewModel;

/**
 * Binding base for item_current_company: the current company row: its name; a tap opens it.
 */
public abstract class ItemCurrentCompanyBinding extends ViewDataBinding {
  @Bindable
  protected ItemCompanyCurrentViewModel mCurrentViewModel;

  protected ItemCurrentCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCurrentViewModel(@Nullable ItemCompanyCurrentViewModel currentViewModel);

  @Nullable
  public ItemCompanyCurrentViewModel getCurrentViewModel() {
    return mCurrentViewModel;
  }
}
