/*
 * Declares the binding for the item_collection_app_message_type layout, a row that shows a file
 * entry with a thumbnail, name, user name and delete action. It exposes the layout's views as
 * public final fields so callers can reach them directly. It also keeps one bindable slot for the
 * row's view model and leaves its setter abstract, so a concrete subclass can record the change
 * and schedule a rebind. Instances come from inflate, which builds the views, or bind, which wraps
 * an existing view tree. Each uses DataBindingUtil's default component unless one is passed.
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

import com.gt.viewmodel.person.collection.ItemCollectionGtAppMessageViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemCollectionAppMessageTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout fileClickArea;

  /**
   * Typed as MXVariableTextView rather than a plain TextView, so callers get that class's own API
   * without casting.
   */
  @NonNull
  public final MXVariableTextView fileName;

  @NonNull
  public final ImageView fileThumb;

  @NonNull
  public final LinearLayout llFileRoot;

  @NonNull
  public final TextView safeboxUserName;

  /**
   * Written only by the subclass setter; the getter returns it as set, including null before any
   * view model is assigned.
   */
  @Bindable
  protected ItemCollectionGtAppMessageViewModel mGtAppMessageViewModel;

  /**
   * The view arguments arrive in the order the concrete subclass passes them, and each is stored
   * unchanged; _localFieldCount sizes the base class's observable listener slots.
   */
  protected ItemCollectionAppMessageTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delete, LinearLayout fileClickArea, MXVariableTextView fileName,
      ImageView fileThumb, LinearLayout llFileRoot, TextView safeboxUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.fileClickArea = fileClickArea;
    this.fileName = fileName;
    this.fileThumb = fileThumb;
    this.llFileRoot = llFileRoot;
    this.safeboxUserName = safeboxUserName;
  }

  public abstract void setGtAppMessageViewModel(
      @Nullable ItemCollectionGtAppMessageViewModel gtAppMessageViewModel);

  @Nullable
  public ItemCollectionGtAppMessageViewModel getGtAppMessageViewModel() {
    return mGtAppMessageViewModel;
  }

  @NonNull
  public static ItemCollectionAppMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so all inflation goes through one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionAppMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root lets the root supply layout parameters only, leaving
    // the row unattached.
    return ViewDataBinding.<ItemCollectionAppMessageTypeBinding>inflateInternal(inflater, R.layout.item_collection_app_message_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionAppMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionAppMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemCollectionAppMessageTypeBinding>inflateInternal(inflater, R.layout.item_collection_app_message_type, null, false, component);
  }

  public static ItemCollectionAppMessageTypeBinding bind(@NonNull View view) {
    // Uses the default component, so the deprecated overload is only needed when a specific
    // component must be supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionAppMessageTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_collection_app_message_type; bind looks up the
    // binding by that layout id.
    return (ItemCollectionAppMessageTypeBinding)bind(component, view, R.layout.item_collection_app_message_type);
  }
}
