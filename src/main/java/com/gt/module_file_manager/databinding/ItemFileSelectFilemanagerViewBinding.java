/*
 * Declares the typed binding for the item_file_select_filemanager_view layout. It exposes the
 * row's ten views as final fields and holds the bound ItemSelectFileManagerViewModel. It also
 * offers static inflate and bind entry points. A subclass supplies the view-model setter and the
 * binding logic. Each factory hands the layout id to ViewDataBinding's inflateInternal or bind,
 * and uses DataBindingUtil's default component when none is given.
 */
package com.gt.module_file_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_file_manager.R;
import com.gt.module_file_manager.viewmodel.item.ItemSelectFileManagerViewModel;
import com.gt.module_file_manager.widget.FileDownloadProgressbar;

public abstract class ItemFileSelectFilemanagerViewBinding extends ViewDataBinding {

  @NonNull
  public final FileDownloadProgressbar fileDownloaded;

  @NonNull
  public final ImageView ivDownloadImage;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileSource;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the bound model; it stays null until the subclass setter stores one, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected ItemSelectFileManagerViewModel mItemSelectFileManagerViewModel;

  /**
   * Only stores the views the subclass found. _localFieldCount is the number of observable
   * listener slots that the subclass registers.
   */
  protected ItemFileSelectFilemanagerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FileDownloadProgressbar fileDownloaded, ImageView ivDownloadImage,
      LinearLayout llCheck, RelativeLayout rlImage, TextView tvDepartment, TextView tvFileSize,
      TextView tvFileSource, TextView tvName, TextView tvSenderName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileDownloaded = fileDownloaded;
    this.ivDownloadImage = ivDownloadImage;
    this.llCheck = llCheck;
    this.rlImage = rlImage;
    this.tvDepartment = tvDepartment;
    this.tvFileSize = tvFileSize;
    this.tvFileSource = tvFileSource;
    this.tvName = tvName;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
  }

  /**
   * Left to the subclass, which owns the dirty flags that decide what a new model refreshes.
   */
  public abstract void setItemSelectFileManagerViewModel(
      @Nullable ItemSelectFileManagerViewModel itemSelectFileManagerViewModel);

  @Nullable
  public ItemSelectFileManagerViewModel getItemSelectFileManagerViewModel() {
    return mItemSelectFileManagerViewModel;
  }

  @NonNull
  public static ItemFileSelectFilemanagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSelectFilemanagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileSelectFilemanagerViewBinding>inflateInternal(inflater, R.layout.item_file_select_filemanager_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileSelectFilemanagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileSelectFilemanagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and root-less.
    return ViewDataBinding.<ItemFileSelectFilemanagerViewBinding>inflateInternal(inflater, R.layout.item_file_select_filemanager_view, null, false, component);
  }

  public static ItemFileSelectFilemanagerViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileSelectFilemanagerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding lookup pick the implementation class for this layout.
    return (ItemFileSelectFilemanagerViewBinding)bind(component, view, R.layout.item_file_select_filemanager_view);
  }
}
