/*
 * Declares the public view fields and static inflate and bind factories for the video-type record
 * item layout, with its model variable kept in mRecordVideoModel. A subclass must supply
 * setRecordVideoModel and the binding work. Callers get an instance through inflate or bind; the
 * overloads without a component pass DataBindingUtil's default component, and all of them end in
 * ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel;
import com.lihang.ShadowLayout;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.SpannableTextView;

public abstract class ItemNewRecordCategoryVideoTypeBinding extends ViewDataBinding {
  @NonNull
  public final SpannableTextView conversationName;

  @NonNull
  public final RCImageView imgCard;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final FrameLayout llVideo;

  @NonNull
  public final LinearLayout messageRoot;

  @NonNull
  public final LinearLayout mxClickArea;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final RCImageView userAvatar;

  /**
   * Stays null until a setter assigns it, so getRecordVideoModel can return null.
   */
  @Bindable
  protected ItemNewRecordResultViewModel mRecordVideoModel;

  protected ItemNewRecordCategoryVideoTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpannableTextView conversationName, RCImageView imgCard,
      ImageView ivSource, FrameLayout llVideo, LinearLayout messageRoot,
      LinearLayout mxClickArea, RelativeLayout relativeLayout1, RelativeLayout rlAvatar,
      LinearLayout row1, LinearLayout row2, ShadowLayout shadowLayout, TextView tvSource,
      RCImageView userAvatar) {
    // _localFieldCount is the number of observable listener slots the subclass uses; each view
    // argument is then stored in its final field and cannot change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationName = conversationName;
    this.imgCard = imgCard;
    this.ivSource = ivSource;
    this.llVideo = llVideo;
    this.messageRoot = messageRoot;
    this.mxClickArea = mxClickArea;
    this.relativeLayout1 = relativeLayout1;
    this.rlAvatar = rlAvatar;
    this.row1 = row1;
    this.row2 = row2;
    this.shadowLayout = shadowLayout;
    this.tvSource = tvSource;
    this.userAvatar = userAvatar;
  }

  public abstract void setRecordVideoModel(@Nullable ItemNewRecordResultViewModel recordVideoModel);

  @Nullable
  public ItemNewRecordResultViewModel getRecordVideoModel() {
    return mRecordVideoModel;
  }

  @NonNull
  public static ItemNewRecordCategoryVideoTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemNewRecordCategoryVideoTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent, the root view's layout params are not resolved against any container.
    return ViewDataBinding.<ItemNewRecordCategoryVideoTypeBinding>inflateInternal(inflater, R.layout.item_new_record_category_video_type, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNewRecordCategoryVideoTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemNewRecordCategoryVideoTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNewRecordCategoryVideoTypeBinding>inflateInternal(inflater, R.layout.item_new_record_category_video_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNewRecordCategoryVideoTypeBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemNewRecordCategoryVideoTypeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view coming from item_new_record_category_video_type, the layout id
    // passed to bind.
    return (ItemNewRecordCategoryVideoTypeBinding)bind(bindingComponent, view, R.layout.item_new_record_category_video_type);
  }
}
