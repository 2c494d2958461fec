/*
 * Declares the typed handles for the item_file_type layout's three views and the bound
 * ItemCollectionFileViewModel slot, with static factories to inflate that layout or bind an
 * existing view. Factories without a component forward to the component-taking ones using
 * DataBindingUtil's default component, and those call ViewDataBinding's inflateInternal or bind
 * with R.layout.item_file_type. A subclass fills the views through the constructor and implements
 * setItemFileViewModel.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.person.collection.ItemCollectionFileViewModel;
import com.welbefen.kit.R;

public abstract class ItemFileTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final TextView safeboxUserName;

  /**
   * Stays null until a subclass's setItemFileViewModel stores a model; the getter returns it
   * unchanged.
   */
  @Bindable
  protected ItemCollectionFileViewModel mItemFileViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks on the subclass's
   * behalf.
   */
  protected ItemFileTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, ImageView imageContent, TextView safeboxUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.imageContent = imageContent;
    this.safeboxUserName = safeboxUserName;
  }

  public abstract void setItemFileViewModel(
      @Nullable ItemCollectionFileViewModel itemFileViewModel);

  @Nullable
  public ItemCollectionFileViewModel getItemFileViewModel() {
    return mItemFileViewModel;
  }

  @NonNull
  public static ItemFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout parameters for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileTypeBinding>inflateInternal(inflater, R.layout.item_file_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return ViewDataBinding.<ItemFileTypeBinding>inflateInternal(inflater, R.layout.item_file_type, null, false, component);
  }

  public static ItemFileTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_file_type, the layout id passed here.
    return (ItemFileTypeBinding)bind(component, view, R.layout.item_file_type);
  }
}
