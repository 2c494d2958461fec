package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.R;

/**
 * Binds one row of my business card: the field's name and its value.
 */
public abstract class ItemCradLayoutBinding extends ViewDataBinding {

  @Bindable
  protected com.gt.module.address_book.viewmodel.ItemCradViewModel mItemModel;

  protected ItemCradLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemModel(@Nullable com.gt.module.address_book.viewmodel.ItemCradViewModel itemModel);

  @Nullable
  public com.gt.module.address_book.viewmodel.ItemCradViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemCradLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCradLayoutBinding>inflateInternal(inflater, R.layout.item_crad_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCradLayoutBinding bind(@NonNull View view) {
    return (ItemCradLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_crad_layout);
  }
}
