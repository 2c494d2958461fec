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
 * Binds one of my group chats: avatar, name, the divider and its open and delete actions.
 */
public abstract class ItemChatGroupLayoutBinding extends ViewDataBinding {

  @Bindable
  protected com.gt.module.address_book.viewmodel.ItemChatGroupViewModel mItemChatGroup;

  protected ItemChatGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemChatGroup(@Nullable com.gt.module.address_book.viewmodel.ItemChatGroupViewModel itemChatGroup);

  @Nullable
  public com.gt.module.address_book.viewmodel.ItemChatGroupViewModel getItemChatGroup() {
    return mItemChatGroup;
  }

  @NonNull
  public static ItemChatGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemChatGroupLayoutBinding>inflateInternal(inflater, R.layout.item_chat_group_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatGroupLayoutBinding bind(@NonNull View view) {
    return (ItemChatGroupLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_group_layout);
  }
}
