/*
 * Abstract binding for activity_avatar_pictures_details that exposes the ivCheckImage view and one
 * bindable AvatarPicturesDetailsViewModel. All inflate and bind overloads end in ViewDataBinding
 * inflation or binding against that layout, and the overloads without a component pass
 * DataBindingUtil's default one. A subclass supplies setAvatarPicturesModel and the actual view
 * updates.
 */
package com.gt.module.personnel_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.personnel_details.R;
import com.gt.module.personnel_details.viewmodel.AvatarPicturesDetailsViewModel;

public abstract class ActivityAvatarPicturesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckImage;

  /**
   * Holds the model most recently stored by the subclass's setter; getAvatarPicturesModel returns
   * it as is, possibly null.
   */
  @Bindable
  protected AvatarPicturesDetailsViewModel mAvatarPicturesModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * for change callbacks.
   */
  protected ActivityAvatarPicturesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheckImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckImage = ivCheckImage;
  }

  public abstract void setAvatarPicturesModel(
      @Nullable AvatarPicturesDetailsViewModel avatarPicturesModel);

  @Nullable
  public AvatarPicturesDetailsViewModel getAvatarPicturesModel() {
    return mAvatarPicturesModel;
  }

  @NonNull
  public static ActivityAvatarPicturesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarPicturesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root or attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<ActivityAvatarPicturesDetailsBinding>inflateInternal(inflater, R.layout.activity_avatar_pictures_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvatarPicturesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarPicturesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached to a container here.
    return ViewDataBinding.<ActivityAvatarPicturesDetailsBinding>inflateInternal(inflater, R.layout.activity_avatar_pictures_details, null, false, component);
  }

  public static ActivityAvatarPicturesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvatarPicturesDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must carry this layout's tag; through the mapper above, a wrong tag leads to
    // IllegalArgumentException.
    return (ActivityAvatarPicturesDetailsBinding)bind(component, view, R.layout.activity_avatar_pictures_details);
  }
}
