/*
 * Declares the views and the single ItemMobileFolderViewModel variable of the folder row layout,
 * and gives static ways to inflate that layout or attach to an existing view. Every inflate and
 * bind overload resolves to inflateInternal or bind with the layout
 * R.layout.item_filemanager_mobile_folder_view. The subclass supplies the views through the
 * constructor and implements the variable setter.
 */
package com.gt.module_file_manager.databinding;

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

import com.gt.module_file_manager.R;
import com.gt.module_file_manager.viewmodel.item.ItemMobileFolderViewModel;

public abstract class ItemFilemanagerMobileFolderViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llCheck;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvName;
  /**
   * Written by the subclass setter and read by the getter and executeBindings; it is null until a
   * model is set.
   */
  @Bindable
  protected ItemMobileFolderViewModel mItemFileSelectMobileFolderViewModel;

  /**
   * The views are passed in by the subclass after it maps them from the layout, so these four
   * fields are assigned once and never change.
   */
  protected ItemFilemanagerMobileFolderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, LinearLayout llCheck, TextView tvDepartment,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llCheck = llCheck;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
  }

  public abstract void setItemFileSelectMobileFolderViewModel(
      @Nullable ItemMobileFolderViewModel itemFileSelectMobileFolderViewModel);

  @Nullable
  public ItemMobileFolderViewModel getItemFileSelectMobileFolderViewModel() {
    return mItemFileSelectMobileFolderViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the row is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemFilemanagerMobileFolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilemanagerMobileFolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilemanagerMobileFolderViewBinding>inflateInternal(inflater, R.layout.item_filemanager_mobile_folder_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilemanagerMobileFolderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilemanagerMobileFolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemFilemanagerMobileFolderViewBinding>inflateInternal(inflater, R.layout.item_filemanager_mobile_folder_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_filemanager_mobile_folder_view layout, because
   * the result is cast to this binding type.
   */
  @NonNull
  public static ItemFilemanagerMobileFolderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilemanagerMobileFolderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFilemanagerMobileFolderViewBinding)bind(component, view, R.layout.item_filemanager_mobile_folder_view);
  }
}
