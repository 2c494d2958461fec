/*
 * Declares the typed handle for R.layout.item_record_image, which exposes no view fields, only the
 * bound ItemRecordImageViewModel and an abstract setter for it. The inflate and bind overloads
 * that take no component pass DataBindingUtil's default component to the overloads that take an
 * Object component. Those call the ViewDataBinding inflateInternal or bind helpers with the
 * item_record_image layout id.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.chat.ItemRecordImageViewModel;
import com.welbefen.kit.R;

public abstract class ItemRecordImageBinding extends ViewDataBinding {
  /**
   * Holds the last model given to setItemImageViewModel; it is null until one is set, and
   * getItemImageViewModel returns it as is.
   */
  @Bindable
  protected ItemRecordImageViewModel mItemImageViewModel;

  /**
   * No view references are passed in, so callers reach this layout's views only through getRoot.
   */
  protected ItemRecordImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemImageViewModel(@Nullable ItemRecordImageViewModel itemImageViewModel);

  @Nullable
  public ItemRecordImageViewModel getItemImageViewModel() {
    return mItemImageViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules. When true, the row is added to root; when false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemRecordImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecordImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordImageBinding>inflateInternal(inflater, R.layout.item_record_image, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ItemRecordImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecordImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordImageBinding>inflateInternal(inflater, R.layout.item_record_image, null, false, component);
  }

  /**
   * Wraps an existing item_record_image view; the layout id lets the library pick the binding
   * class.
   */
  @NonNull
  public static ItemRecordImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRecordImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordImageBinding)bind(component, view, R.layout.item_record_image);
  }
}
