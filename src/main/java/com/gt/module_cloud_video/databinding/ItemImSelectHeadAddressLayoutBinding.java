/*
 * Binds the item_im_select_head_address_layout layout to an ItemIMSelectHeadLayoutViewModel,
 * exposing the ivAddress image view and a model slot whose setter a concrete subclass supplies.
 * Every static inflate or bind overload ends in ViewDataBinding's inflateInternal or bind for this
 * one layout id, using DataBindingUtil's default component when the caller gives none. Callers
 * therefore get a typed binding whose views are already looked up and whose model can be set
 * afterwards.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemIMSelectHeadLayoutViewModel;

public abstract class ItemImSelectHeadAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddress;

  /**
   * Read by getItemModel and written by the subclass's setItemModel; it stays null until a model
   * is set, and the subclass then binds no click command and no visibility value.
   */
  @Bindable
  protected ItemIMSelectHeadLayoutViewModel mItemModel;

  protected ItemImSelectHeadAddressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddress = ivAddress;
  }

  public abstract void setItemModel(@Nullable ItemIMSelectHeadLayoutViewModel itemModel);

  @Nullable
  public ItemIMSelectHeadLayoutViewModel getItemModel() {
    return mItemModel;
  }

  /**
   * Inflates against a parent so the root view's layout params come from root; with attachToRoot
   * true the new view is also added to root.
   */
  @NonNull
  public static ItemImSelectHeadAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemImSelectHeadAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImSelectHeadAddressLayoutBinding>inflateInternal(inflater, R.layout.item_im_select_head_address_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and the
   * caller adds it to a container later.
   */
  @NonNull
  public static ItemImSelectHeadAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemImSelectHeadAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImSelectHeadAddressLayoutBinding>inflateInternal(inflater, R.layout.item_im_select_head_address_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemImSelectHeadAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemImSelectHeadAddressLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from item_im_select_head_address_layout.
    return (ItemImSelectHeadAddressLayoutBinding)bind(component, view, R.layout.item_im_select_head_address_layout);
  }
}
