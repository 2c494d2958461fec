/*
 * Declares the typed handle for the folder row layout. It keeps the four views a caller may use
 * (icon, check area, date text, name text) and the bindable ItemSelectMobileFolderViewModel, while
 * the concrete subclass supplies the setter and the binding logic. Every static inflate and bind
 * method ends in ViewDataBinding's inflateInternal or bind with layout
 * item_file_mobile_folder_view. They use DataBindingUtil's default component unless one is passed
 * in.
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
import com.gt.module_document.viewmodel.item.ItemSelectMobileFolderViewModel;

public abstract class ItemFileMobileFolderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  /**
   * Read by the subclass's executeBindings. It is written through
   * setItemSelectMobileFolderViewModel, which also marks the binding dirty and schedules a rebind.
   */
  @Bindable
  protected ItemSelectMobileFolderViewModel mItemSelectMobileFolderViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the folder row
   * binding passes 3.
   */
  protected ItemFileMobileFolderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llCheck, TextView tvDepartment, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llCheck = llCheck;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
  }

  public abstract void setItemSelectMobileFolderViewModel(
      @Nullable ItemSelectMobileFolderViewModel itemSelectMobileFolderViewModel);

  @Nullable
  public ItemSelectMobileFolderViewModel getItemSelectMobileFolderViewModel() {
    return mItemSelectMobileFolderViewModel;
  }

  /**
   * attachToRoot decides whether the new row is added to root. root may be null.
   */
  @NonNull
  public static ItemFileMobileFolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileMobileFolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileMobileFolderViewBinding>inflateInternal(inflater, R.layout.item_file_mobile_folder_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the returned root view is not placed in any
   * hierarchy.
   */
  @NonNull
  public static ItemFileMobileFolderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileMobileFolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileMobileFolderViewBinding>inflateInternal(inflater, R.layout.item_file_mobile_folder_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, and casts the
   * result to this type.
   */
  public static ItemFileMobileFolderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileMobileFolderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileMobileFolderViewBinding)bind(component, view, R.layout.item_file_mobile_folder_view);
  }
}
