/*
 * Declares the views and the single bindable view model for the big-video record list item, and
 * offers static factories that inflate or bind the item_new_record_category_big_video_type layout.
 * A subclass receives every view through the protected constructor and must implement
 * setRecordBigVideoModel; getRecordBigVideoModel returns whatever that setter stored. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to a
 * deprecated overload, which hands the layout id to ViewDataBinding for inflation or binding.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel;
import com.welbefen.kit.internal.common.view.SpannableTextView;

public abstract class ItemNewRecordCategoryBigVideoTypeBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final SpannableTextView conversationName;

  @androidx.annotation.NonNull
  public final ImageView ivSource;

  @androidx.annotation.NonNull
  public final com.gt.library.widget.mycardview.RCImageView jsVideo;

  @androidx.annotation.NonNull
  public final LinearLayout messageRoot;

  @androidx.annotation.NonNull
  public final LinearLayout mxClickArea;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout1;

  @androidx.annotation.NonNull
  public final RelativeLayout rlAvatar;

  @androidx.annotation.NonNull
  public final LinearLayout row1;

  @androidx.annotation.NonNull
  public final LinearLayout row2;

  @androidx.annotation.NonNull
  public final com.lihang.ShadowLayout shadowLayout;

  @androidx.annotation.NonNull
  public final TextView tvSource;

  @androidx.annotation.NonNull
  public final com.gt.library.widget.mycardview.RCImageView userAvatar;

  /**
   * Holds the model for subclass binding code; this class never writes it, so the getter returns
   * null until the subclass setter stores a value.
   */
  @Bindable
  protected ItemNewRecordResultViewModel mRecordBigVideoModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. Each view is
   * stored once in a final field and cannot be reassigned afterwards.
   */
  protected ItemNewRecordCategoryBigVideoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     SpannableTextView conversationName,
                                                     ImageView ivSource,
                                                     com.gt.library.widget.mycardview.RCImageView jsVideo, LinearLayout messageRoot,
                                                     LinearLayout mxClickArea, RelativeLayout relativeLayout1, RelativeLayout rlAvatar,
                                                     LinearLayout row1, LinearLayout row2, com.lihang.ShadowLayout shadowLayout,
                                                     TextView tvSource,
                                                     com.gt.library.widget.mycardview.RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationName = conversationName;
    this.ivSource = ivSource;
    this.jsVideo = jsVideo;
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
   * The subclass stores the model here and schedules the views to rebind from it; null is allowed.
   */
  public abstract void setRecordBigVideoModel(@Nullable ItemNewRecordResultViewModel RecordBigVideoModel);

  @Nullable
  public ItemNewRecordResultViewModel getRecordBigVideoModel() {
    return mRecordBigVideoModel;
  }

  @androidx.annotation.NonNull
  public static ItemNewRecordCategoryBigVideoTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static ItemNewRecordCategoryBigVideoTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.welbefen.kit.R.layout.item_new_record_category_big_video_type, root, attachToRoot, component);
  }
  @androidx.annotation.NonNull
  public static ItemNewRecordCategoryBigVideoTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static ItemNewRecordCategoryBigVideoTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached anywhere and its root layout
    // parameters from the layout file are not applied.
    return ViewDataBinding.<ItemNewRecordCategoryBigVideoTypeBinding>inflateInternal(inflater, com.welbefen.kit.R.layout.item_new_record_category_big_video_type, null, false, component);
  }
  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ItemNewRecordCategoryBigVideoTypeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemNewRecordCategoryBigVideoTypeBinding bind(@androidx.annotation.NonNull View view,
                                                              @Nullable Object component) {
    // The layout id passed to bind decides which binding class is created, and the result is cast
    // to this type, so the view must come from the big-video layout.
    return (ItemNewRecordCategoryBigVideoTypeBinding)bind(component, view, com.welbefen.kit.R.layout.item_new_record_category_big_video_type);
  }
}
