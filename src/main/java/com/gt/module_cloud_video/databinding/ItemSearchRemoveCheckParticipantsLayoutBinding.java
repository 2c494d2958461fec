/*
 * Abstract binding for the item_search_remove_check_participants_layout row, holding its six views
 * as final fields and the ItemRemoveHorizontalParticipantsViewModel it shows. The static inflate
 * and bind methods create or attach an instance through the data binding library. That library
 * supplies the concrete subclass, which the constructor expects to hand in views it has already
 * looked up.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.module_cloud_video.viewmodel.ItemRemoveHorizontalParticipantsViewModel;

public abstract class ItemSearchRemoveCheckParticipantsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final TextView department;

  @NonNull
  public final LinearLayout ivRemoveImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView personAvatarView;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Bindable, so a change to it can be reported under its property id, and getItemModel returns
   * whatever a subclass has stored here.
   */
  @Bindable
  protected ItemRemoveHorizontalParticipantsViewModel mItemModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register,
   * and the view arguments come already resolved.
   */
  protected ItemSearchRemoveCheckParticipantsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCImageView avatar, TextView department, LinearLayout ivRemoveImage,
      TextView name, TextView personAvatarView, RelativeLayout rlAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.department = department;
    this.ivRemoveImage = ivRemoveImage;
    this.name = name;
    this.personAvatarView = personAvatarView;
    this.rlAvatar = rlAvatar;
  }

  /**
   * Abstract, so each concrete binding decides how a new model is stored and rebound.
   */
  public abstract void setItemModel(
      @Nullable ItemRemoveHorizontalParticipantsViewModel itemModel);

  @Nullable
  public ItemRemoveHorizontalParticipantsViewModel getItemModel() {
    return mItemModel;
  }

  public static ItemSearchRemoveCheckParticipantsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRemoveCheckParticipantsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ItemSearchRemoveCheckParticipantsLayoutBinding>inflateInternal(inflater, com.gt.module_cloud_video.R.layout.item_search_remove_check_participants_layout, root, attachToRoot, component);
  }

  public static ItemSearchRemoveCheckParticipantsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRemoveCheckParticipantsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view unattached, so the caller must add
    // it to a parent.
    return ViewDataBinding.<ItemSearchRemoveCheckParticipantsLayoutBinding>inflateInternal(inflater, com.gt.module_cloud_video.R.layout.item_search_remove_check_participants_layout, null, false, component);
  }

  public static ItemSearchRemoveCheckParticipantsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRemoveCheckParticipantsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout, and the cast depends on the view coming
    // from that layout.
    return (ItemSearchRemoveCheckParticipantsLayoutBinding)bind(component, view, com.gt.module_cloud_video.R.layout.item_search_remove_check_participants_layout);
  }
}
