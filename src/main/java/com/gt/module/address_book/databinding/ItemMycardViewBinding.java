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
 * Binds one of my business cards in the banner: name, department, company, the corner index and the two columns of fields.
 */
public abstract class ItemMycardViewBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlLeftRecyclerview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlRightRecyclerview;

  @NonNull
  public final com.lihang.ShadowLayout slLayout;

  @Bindable
  protected com.gt.module.address_book.entites.MyCradEntity mData;

  protected ItemMycardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rlLeftRecyclerview,
      androidx.recyclerview.widget.RecyclerView rlRightRecyclerview,
      com.lihang.ShadowLayout slLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLeftRecyclerview = rlLeftRecyclerview;
    this.rlRightRecyclerview = rlRightRecyclerview;
    this.slLayout = slLayout;
  }

  public abstract void setData(@Nullable com.gt.module.address_book.entites.MyCradEntity data);

  @Nullable
  public com.gt.module.address_book.entites.MyCradEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemMycardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMycardViewBinding>inflateInternal(inflater, R.layout.item_mycard_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMycardViewBinding bind(@NonNull View view) {
    return (ItemMycardViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mycard_view);
  }
}
