package com.gt.module.dynamic_company.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.dynamic_company.viewmodel.ItemCompanySecondViewModel;

/**
 * Binding base for item_company_letter_retrieval: a letter header of the company index: the letter (its key).
 */
public abstract class ItemCompanyLetterRetrievalBinding extends ViewDataBinding {
  @Bindable
  protected ItemCompanySecondViewModel mCompanySecond;

  protected ItemCompanyLetterRetrievalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCompanySecond(@Nullable ItemCompanySecondViewModel companySecond);

  @Nullable
  public ItemCompanySecondViewModel getCompanySecond() {
    return mCompanySecond;
  }
}
