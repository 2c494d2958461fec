/*
 * Binds the item_im_select_horizontal_people layout to an ItemIMHorizontalSelectViewModel and
 * exposes its personAvatarView text view. The model setter is abstract, so a concrete subclass
 * decides how a new model reaches the views. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind for this layout id. Where no component is given,
 * DataBindingUtil's default component is used.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemIMHorizontalSelectViewModel;

public abstract class ItemImSelectHorizontalPeopleBinding extends ViewDataBinding {
  @NonNull
  public final TextView personAvatarView;

  /**
   * Exposed through getItemModel; holds null until the subclass's setItemModel stores a model.
   */
  @Bindable
  protected ItemIMHorizontalSelectViewModel mItemModel;

  protected ItemImSelectHorizontalPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView personAvatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personAvatarView = personAvatarView;
  }

  public abstract void setItemModel(@Nullable ItemIMHorizontalSelectViewModel itemModel);

  @Nullable
  public ItemIMHorizontalSelectViewModel getItemModel() {
    return mItemModel;
  }

  /**
   * root provides the layout params for the inflated view, and attachToRoot true also inserts the
   * view into root.
   */
  @NonNull
  public static ItemImSelectHorizontalPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemImSelectHorizontalPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImSelectHorizontalPeopleBinding>inflateInternal(inflater, R.layout.item_im_select_horizontal_people, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached, so the caller receives a detached root view to add
   * itself.
   */
  @NonNull
  public static ItemImSelectHorizontalPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemImSelectHorizontalPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImSelectHorizontalPeopleBinding>inflateInternal(inflater, R.layout.item_im_select_horizontal_people, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from this layout instead of inflating a fresh
   * one.
   */
  @NonNull
  public static ItemImSelectHorizontalPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemImSelectHorizontalPeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from item_im_select_horizontal_people.
    return (ItemImSelectHorizontalPeopleBinding)bind(component, view, R.layout.item_im_select_horizontal_people);
  }
}
