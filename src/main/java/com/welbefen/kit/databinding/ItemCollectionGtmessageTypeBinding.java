/*
 * Exposes the views of the item_collection_gtmessage_type layout as final fields, together with
 * the ItemCollectionGtMessageViewModel that feeds them, plus static ways to obtain such a binding.
 * Inflation goes through ViewDataBinding.inflateInternal with this layout id, and attaching to an
 * existing view goes through bind with the same id; the overloads without a component fill in the
 * default from DataBindingUtil. Once a binding exists, callers assign the model with
 * setGtMessageViewModel, whose concrete body updates the views.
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

import com.gt.viewmodel.person.collection.ItemCollectionGtMessageViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemCollectionGtmessageTypeBinding extends ViewDataBinding {

  @NonNull public final TextView delete;

  @NonNull public final LinearLayout fileClickArea;

  @NonNull public final MXVariableTextView fileName;

  @NonNull public final ImageView fileThumb;

  @NonNull public final LinearLayout llFileRoot;

  @NonNull public final TextView safeboxUserName;

  /**
   * Stays null until the subclass setter assigns it; getGtMessageViewModel returns whatever was
   * last set, null included.
   */
  @Bindable protected ItemCollectionGtMessageViewModel mGtMessageViewModel;

  protected ItemCollectionGtmessageTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delete, LinearLayout fileClickArea, MXVariableTextView fileName,
      ImageView fileThumb, LinearLayout llFileRoot, TextView safeboxUserName) {
    // The local field count passed up is the number of observables the subclass may register; the
    // view references cannot change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.fileClickArea = fileClickArea;
    this.fileName = fileName;
    this.fileThumb = fileThumb;
    this.llFileRoot = llFileRoot;
    this.safeboxUserName = safeboxUserName;
  }

  public abstract void setGtMessageViewModel(@Nullable ItemCollectionGtMessageViewModel gtMessageViewModel);

  @Nullable
  public ItemCollectionGtMessageViewModel getGtMessageViewModel() {
    return mGtMessageViewModel;
  }

  @NonNull
  public static ItemCollectionGtmessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGtmessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionGtmessageTypeBinding>inflateInternal(inflater, R.layout.item_collection_gtmessage_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionGtmessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGtmessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree stands alone, and the top
    // view's layout_ attributes get no parent to produce layout params.
    return ViewDataBinding.<ItemCollectionGtmessageTypeBinding>inflateInternal(inflater, R.layout.item_collection_gtmessage_type, null, false, component);
  }

  public static ItemCollectionGtmessageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionGtmessageTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCollectionGtmessageTypeBinding)bind(component, view, R.layout.item_collection_gtmessage_type);
  }
}
