/*
 * Declares the abstract binding for the picture-type record row. It exposes thirteen views of
 * item_new_record_category_pic_type as public final fields, holds the bindable
 * ItemNewRecordResultViewModel in mRecordPicModel, and offers static inflate and bind factories.
 * Subclasses pass in the views they find through the protected constructor and implement
 * setRecordPicModel. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind with
 * the fixed layout resource.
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

public abstract class ItemNewRecordCategoryPicTypeBinding extends ViewDataBinding {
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
   * Written by the subclass setter; the getter returns whatever was last stored, which is null
   * before any model is set.
   */
  @Bindable
  protected ItemNewRecordResultViewModel mRecordPicModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed values; each view
   * argument is stored unchanged in the field of the same name.
   */
  protected ItemNewRecordCategoryPicTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpannableTextView conversationName, RCImageView imgCard,
      ImageView ivSource, FrameLayout llVideo, LinearLayout messageRoot, LinearLayout mxClickArea,
      RelativeLayout relativeLayout1, RelativeLayout rlAvatar, LinearLayout row1,
      LinearLayout row2, ShadowLayout shadowLayout, TextView tvSource, RCImageView userAvatar) {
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

  /**
   * Implementations are expected to store the model in mRecordPicModel so that getRecordPicModel
   * returns it.
   */
  public abstract void setRecordPicModel(@Nullable ItemNewRecordResultViewModel recordPicModel);

  @Nullable
  public ItemNewRecordResultViewModel getRecordPicModel() {
    return mRecordPicModel;
  }

  /**
   * root is the parent whose layout parameters are used, and attachToRoot decides whether the new
   * view is added to it.
   */
  @NonNull
  public static ItemNewRecordCategoryPicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordCategoryPicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, with the same layout resource, and the
    // result is cast to this type.
    return ViewDataBinding.<ItemNewRecordCategoryPicTypeBinding>inflateInternal(inflater, R.layout.item_new_record_category_pic_type, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, so the returned root view must be added to a container by
   * the caller.
   */
  @NonNull
  public static ItemNewRecordCategoryPicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordCategoryPicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewRecordCategoryPicTypeBinding>inflateInternal(inflater, R.layout.item_new_record_category_pic_type, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemNewRecordCategoryPicTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRecordCategoryPicTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds with the fixed layout id and casts the result, so the view must come from
    // item_new_record_category_pic_type.
    return (ItemNewRecordCategoryPicTypeBinding)bind(component, view, R.layout.item_new_record_category_pic_type);
  }
}
