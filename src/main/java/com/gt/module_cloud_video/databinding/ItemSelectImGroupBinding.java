/*
 * Declares the binding type for the IM group item layout. It exposes the avatar image, its
 * container and the group name text view, along with a bindable item model of the
 * participant-search view model type. Its static inflate and bind overloads all target
 * item_select_im_group, and those without a component use DataBindingUtil's default one. A
 * concrete subclass provides setItemModel.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel;

public abstract class ItemSelectImGroupBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvImGroupName;

  @Bindable
  protected ItemParticipantsSearchViewModel mItemModel;

  /**
   * The three views come from the subclass's bindings array and are kept as final fields, so
   * callers reach them directly without view lookups.
   */
  protected ItemSelectImGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView avatar, RelativeLayout rlAvatar, TextView tvImGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.rlAvatar = rlAvatar;
    this.tvImGroupName = tvImGroupName;
  }

  public abstract void setItemModel(@Nullable ItemParticipantsSearchViewModel itemModel);

  @Nullable
  public ItemParticipantsSearchViewModel getItemModel() {
    // Returns the protected field as it stands, which is null until a subclass assigns it.
    return mItemModel;
  }

  @NonNull
  public static ItemSelectImGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectImGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectImGroupBinding>inflateInternal(inflater, R.layout.item_select_im_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectImGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectImGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached.
    return ViewDataBinding.<ItemSelectImGroupBinding>inflateInternal(inflater, R.layout.item_select_im_group, null, false, component);
  }

  @NonNull
  public static ItemSelectImGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectImGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_select_im_group.
    return (ItemSelectImGroupBinding)bind(component, view, R.layout.item_select_im_group);
  }
}
