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

/**
 * Binding base for item_company_retrieval, written from its Impl: the views it exposes and its variables.
 */
public abstract class ItemCompanyRetrievalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView companyName;

  @NonNull
  public final android.widget.ImageView ivCompanyLogo;

  @NonNull
  public final android.widget.ImageView ivRight;

  @Bindable
  protected com.gt.module.dynamic_company.viewmodel.ItemCompanySecondViewModel mSecondViewModel;

  protected ItemCompanyRetrievalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView companyName,
      android.widget.ImageView ivCompanyLogo,
      android.widget.ImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivRight = ivRight;
  }

  public abstract void setSecondViewModel(@Nullable com.gt.module.dynamic_company.viewmodel.ItemCompanySecondViewModel SecondViewModel);

  @Nullable
  public com.gt.module.dynamic_company.viewmodel.ItemCompanySecondViewModel getSecondViewModel() {
    return mSecondViewModel;
  }

  @NonNull
  public static ItemCompanyRetrievalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCompanyRetrievalBinding>inflateInternal(inflater, R.layout.item_company_retrieval, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCompanyRetrievalBinding bind(@NonNull View view) {
    return (ItemCompanyRetrievalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_company_retrieval);
  }
}
