package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.R;

/**
 * Binding for item_list_img: a picture's name; a click opens it.
 */
public abstract class ItemListImgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemImageViewModel mItemviewmodel;

  protected ItemListImgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItemviewmodel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemImageViewModel itemviewmodel);

  @Nullable
  public com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemImageViewModel getItemviewmodel() {
    return mItemviewmodel;
  }

  @NonNull
  public static ItemListImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemListImgBinding>inflateInternal(inflater, R.layout.item_list_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListImgBinding bind(@NonNull View view) {
    return (ItemListImgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_list_img);
  }
}
