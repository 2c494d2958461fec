/*
 * Declares the typed binding for the item_file_select_view layout. It holds the four named views
 * and the ItemSelectFileViewModel variable, and provides static factories that inflate the layout
 * or bind an existing view. Subclasses must implement setItemSelectViewModel to store the view
 * model and push its data into the views.
 */
package com.gt.module_document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_document.R;
import com.gt.module_document.viewmodel.item.ItemSelectFileViewModel;

public abstract class ItemFileSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ItemSelectFileViewModel mItemSelectViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ItemFileSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llCheck, TextView tvDepartment, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llCheck = llCheck;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
  }

  public abstract void setItemSelectViewModel(@Nullable ItemSelectFileViewModel itemSelectViewModel);

  @Nullable
  public ItemSelectFileViewModel getItemSelectViewModel() {
    return mItemSelectViewModel;
  }

  /**
   * This overload uses DataBindingUtil's default component and delegates to the deprecated
   * overload, which passes the component to inflateInternal together with the layout id.
   */
  @NonNull
  public static ItemFileSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileSelectViewBinding>inflateInternal(inflater, R.layout.item_file_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and not attached, so the caller must add it to a
    // container itself.
    return ViewDataBinding.<ItemFileSelectViewBinding>inflateInternal(inflater, R.layout.item_file_select_view, null, false, component);
  }

  public static ItemFileSelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileSelectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind requests a binding of this layout id for an existing view and casts it to this type.
    return (ItemFileSelectViewBinding)bind(component, view, R.layout.item_file_select_view);
  }
}
