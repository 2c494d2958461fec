/*
 * Defines the abstract binding for the item_im_select_group_address row layout. It exposes the two
 * ImageViews of that layout and holds one bindable ItemIMSelectViewModel. Instances come from the
 * static inflate overloads, which create the tree from the layout, or from bind, which wraps a
 * tree that already exists. The concrete subclass implements setItemModel and pushes model values
 * into the other views of the row.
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
import com.gt.module_cloud_video.viewmodel.ItemIMSelectViewModel;

public abstract class ItemImSelectGroupAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final ImageView ivSelectImage;

  /**
   * Holds the model last passed to setItemModel. It stays null until a model is set, and
   * getItemModel returns it as is.
   */
  @Bindable
  protected ItemIMSelectViewModel mItemModel;

  /**
   * The two ImageViews arrive already located by the subclass. The local field count sets how many
   * observable slots the base class reserves.
   */
  protected ItemImSelectGroupAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRightImage, ImageView ivSelectImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightImage = ivRightImage;
    this.ivSelectImage = ivSelectImage;
  }

  public abstract void setItemModel(@Nullable ItemIMSelectViewModel itemModel);

  @Nullable
  public ItemIMSelectViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemImSelectGroupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root. A non-null root also supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImSelectGroupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImSelectGroupAddressBinding>inflateInternal(inflater, R.layout.item_im_select_group_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImSelectGroupAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImSelectGroupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached and has no container layout parameters.
    return ViewDataBinding.<ItemImSelectGroupAddressBinding>inflateInternal(inflater, R.layout.item_im_select_group_address, null, false, component);
  }

  public static ItemImSelectGroupAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImSelectGroupAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from item_im_select_group_address, because that
    // layout id picks the binding that is created before the cast.
    return (ItemImSelectGroupAddressBinding)bind(component, view, R.layout.item_im_select_group_address);
  }
}
