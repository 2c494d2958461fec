/*
 * Declares the typed handle for the record-file list item: public final references to nine views
 * of R.layout.item_record_file plus the bound ItemRecordFileViewModel, with the setter left to a
 * subclass. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to the overloads that take an Object component. Those in turn call the ViewDataBinding
 * inflateInternal or bind helpers with the item_record_file layout id.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.chat.ItemRecordFileViewModel;
import com.welbefen.kit.R;

public abstract class ItemRecordFileBinding extends ViewDataBinding {
  public final TextView fileCreateDate;

  public final TextView fileCreator;

  public final ImageView fileDownloadedFlag;

  public final TextView fileName;

  public final TextView fileSize;

  public final ImageView fileThumbnail;

  public final FrameLayout fileicon;

  public final ImageView iconSelected;

  public final ProgressBar progressBar;

  /**
   * Holds the model last passed to setFileViewModel; it is null until a model is set, and
   * getFileViewModel returns it unchanged.
   */
  @Bindable
  protected ItemRecordFileViewModel mFileViewModel;

  /**
   * Only stores the views it is given. The subclass decides which mapped view goes into which
   * field and supplies the local field count.
   */
  protected ItemRecordFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileCreateDate, TextView fileCreator, ImageView fileDownloadedFlag,
      TextView fileName, TextView fileSize, ImageView fileThumbnail, FrameLayout fileicon,
      ImageView iconSelected, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileCreateDate = fileCreateDate;
    this.fileCreator = fileCreator;
    this.fileDownloadedFlag = fileDownloadedFlag;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileThumbnail = fileThumbnail;
    this.fileicon = fileicon;
    this.iconSelected = iconSelected;
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setFileViewModel(@Nullable ItemRecordFileViewModel fileViewModel);

  @Nullable
  public ItemRecordFileViewModel getFileViewModel() {
    return mFileViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules. When true, the inflated row is added to root; when
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemRecordFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecordFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordFileBinding>inflateInternal(inflater, R.layout.item_record_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemRecordFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRecordFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordFileBinding>inflateInternal(inflater, R.layout.item_record_file, null, false, component);
  }

  /**
   * Binds a view that is already inflated from item_record_file; the layout id tells the library
   * which binding class to create.
   */
  @NonNull
  public static ItemRecordFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRecordFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordFileBinding)bind(component, view, R.layout.item_record_file);
  }
}
