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
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel;

/**
 * Binding for item_im_group_check_item_type7_layout, one member of a group chat to pick: avatar or
 * name badge, name, department and the check box.
 */
public abstract class ItemImGroupCheckItemType7LayoutBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final TextView department;

  @NonNull
  public final LinearLayout ivRemoveImage;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView personAvatarView;

  @NonNull
  public final RelativeLayout rlAvatar;

  @Bindable
  protected ItemParticipantsSearchViewModel mItemModel;

  protected ItemImGroupCheckItemType7LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCImageView avatar, TextView department, LinearLayout ivRemoveImage,
      LinearLayout llCheck, TextView name, TextView personAvatarView, RelativeLayout rlAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.department = department;
    this.ivRemoveImage = ivRemoveImage;
    this.llCheck = llCheck;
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
  public static ItemImGroupCheckItemType7LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemImGroupCheckItemType7LayoutBinding>inflateInternal(inflater, R.layout.item_im_group_check_item_type7_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImGroupCheckItemType7LayoutBinding bind(@NonNull View view) {
    return (ItemImGroupCheckItemType7LayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_im_group_check_item_type7_layout);
  }
}
