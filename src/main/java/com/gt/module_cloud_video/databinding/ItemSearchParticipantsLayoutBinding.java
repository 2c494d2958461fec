/*
 * Declares the public binding for item_search_participants_layout: four view fields, the bindable
 * itemModel variable and static inflate and bind factories, with setItemModel left for a concrete
 * subclass. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Those overloads call inflateInternal or ViewDataBinding.bind with
 * this layout's id.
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

public abstract class ItemSearchParticipantsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView personAvatarView;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * A subclass's setItemModel assigns this field; it stays null until a model is set.
   */
  @Bindable
  protected ItemParticipantsSearchViewModel mItemModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register for change
   * callbacks.
   */
  protected ItemSearchParticipantsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCImageView avatar, TextView name, TextView personAvatarView,
      RelativeLayout rlAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.personAvatarView = personAvatarView;
    this.rlAvatar = rlAvatar;
  }

  public abstract void setItemModel(@Nullable ItemParticipantsSearchViewModel itemModel);

  @Nullable
  public ItemParticipantsSearchViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemSearchParticipantsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchParticipantsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSearchParticipantsLayoutBinding>inflateInternal(inflater, R.layout.item_search_participants_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchParticipantsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchParticipantsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemSearchParticipantsLayoutBinding>inflateInternal(inflater, R.layout.item_search_participants_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSearchParticipantsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchParticipantsLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must be the root of this layout, since the result is cast to this type.
    return (ItemSearchParticipantsLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_search_participants_layout);
  }
}
