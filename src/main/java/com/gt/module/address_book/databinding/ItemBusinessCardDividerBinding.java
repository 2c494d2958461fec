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
 * Binds the initial that heads a group of cards in the card holder.
 */
public abstract class ItemBusinessCardDividerBinding extends ViewDataBinding {

  @Bindable
  protected com.gt.module.address_book.viewmodel.ItemCardHolderViewModel mItemCradViewModel;

  protected ItemBusinessCardDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemCradViewModel(@Nullable com.gt.module.address_book.viewmodel.ItemCardHolderViewModel itemCradViewModel);

  @Nullable
  public com.gt.module.address_book.viewmodel.ItemCardHolderViewModel getItemCradViewModel() {
    return mItemCradViewModel;
  }

  @NonNull
  public static ItemBusinessCardDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBusinessCardDividerBinding>inflateInternal(inflater, R.layout.item_business_card_divider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBusinessCardDividerBinding bind(@NonNull View view) {
    return (ItemBusinessCardDividerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_business_card_divider);
  }
}
