/*
 * Declares typed handles to the views of the item_collection_file_preview_type layout and the slot
 * for its ItemCollectionGtFilePreviewViewModel, plus static factories that inflate that layout or
 * bind an existing view of it. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its component-taking overload, which passes the layout
 * id on to ViewDataBinding.
 */
package com.welbefen.kit.databinding;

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

import com.gt.viewmodel.person.collection.ItemCollectionGtFilePreviewViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemCollectionFilePreviewTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout fileClickArea;

  @NonNull
  public final MXVariableTextView fileName;

  @NonNull
  public final MXVariableTextView fileSize;

  @NonNull
  public final ImageView fileThumb;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final LinearLayout llFileRoot;

  @NonNull
  public final TextView safeboxUserName;

  @NonNull
  public final MXVariableTextView tvSource;

  @Bindable
  protected ItemCollectionGtFilePreviewViewModel mFilePreviewViewModel;

  /**
   * Receives views already located by the subclass and stores them as final fields;
   * _localFieldCount tells ViewDataBinding how many observables the subclass may register.
   */
  protected ItemCollectionFilePreviewTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delete, LinearLayout fileClickArea, MXVariableTextView fileName,
      MXVariableTextView fileSize, ImageView fileThumb, ImageView ivSource,
      LinearLayout llFileRoot, TextView safeboxUserName, MXVariableTextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.fileClickArea = fileClickArea;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileThumb = fileThumb;
    this.ivSource = ivSource;
    this.llFileRoot = llFileRoot;
    this.safeboxUserName = safeboxUserName;
    this.tvSource = tvSource;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; null is allowed.
   */
  public abstract void setFilePreviewViewModel(
      @Nullable ItemCollectionGtFilePreviewViewModel filePreviewViewModel);

  @Nullable
  public ItemCollectionGtFilePreviewViewModel getFilePreviewViewModel() {
    return mFilePreviewViewModel;
  }

  @NonNull
  public static ItemCollectionFilePreviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionFilePreviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionFilePreviewTypeBinding>inflateInternal(inflater, R.layout.item_collection_file_preview_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemCollectionFilePreviewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionFilePreviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionFilePreviewTypeBinding>inflateInternal(inflater, R.layout.item_collection_file_preview_type, null, false, component);
  }

  public static ItemCollectionFilePreviewTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this view and layout id; the view is expected to
   * be the root of an inflated item_collection_file_preview_type layout.
   */
  @Deprecated
  public static ItemCollectionFilePreviewTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCollectionFilePreviewTypeBinding)bind(component, view, R.layout.item_collection_file_preview_type);
  }
}
