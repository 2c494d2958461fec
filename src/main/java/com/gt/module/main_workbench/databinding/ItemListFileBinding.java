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
 * Binding for item_list_file: an attachment's name; a click opens it.
 */
public abstract class ItemListFileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemFileViewModel mItemviewmodel;

  protected ItemListFileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItemviewmodel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemFileViewModel itemviewmodel);

  @Nullable
  public com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemFileViewModel getItemviewmodel() {
    return mItemviewmodel;
  }

  @NonNull
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemListFileBinding>inflateInternal(inflater, R.layout.item_list_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListFileBinding bind(@NonNull View view) {
    return (ItemListFileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_list_file);
  }
}
