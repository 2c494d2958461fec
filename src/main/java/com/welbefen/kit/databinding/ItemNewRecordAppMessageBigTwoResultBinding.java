/*
 * Abstract binding for the item_new_record_app_message_big_two_result layout. It holds the eleven
 * views that have IDs as public final fields, plus a bindable model field. Its static inflate and
 * bind factories all go through ViewDataBinding with the default component when none is given. A
 * concrete subclass supplies setRecordBigTwoModel and the actual bind logic.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemNewRecordAppMessageBigTwoResultBinding extends ViewDataBinding {
  @NonNull
  public final SpannableTextView conversationName;

  @NonNull
  public final ImageView ivSource;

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
   * Written by the subclass setter; getRecordBigTwoModel returns null until a model has been set.
   */
  @Bindable
  protected ItemNewRecordResultViewModel mRecordBigTwoModel;

  /**
   * The views arrive already located by the subclass, in this fixed order. _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected ItemNewRecordAppMessageBigTwoResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpannableTextView conversationName, ImageView ivSource,
      LinearLayout messageRoot, LinearLayout mxClickArea, RelativeLayout relativeLayout1,
      RelativeLayout rlAvatar, LinearLayout row1, LinearLayout row2, ShadowLayout shadowLayout,
      TextView tvSource, RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationName = conversationName;
    this.ivSource = ivSource;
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

  public abstract void setRecordBigTwoModel(@Nullable ItemNewRecordResultViewModel RecordBigTwoModel);

  @Nullable
  public ItemNewRecordResultViewModel getRecordBigTwoModel() {
    return mRecordBigTwoModel;
  }

  /**
   * Uses the app-wide default binding component when the caller has none.
   */
  @NonNull
  public static ItemNewRecordAppMessageBigTwoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordAppMessageBigTwoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching it when attachToRoot is true, and builds the
    // binding for it.
    return ViewDataBinding.<ItemNewRecordAppMessageBigTwoResultBinding>inflateInternal(inflater, R.layout.item_new_record_app_message_big_two_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewRecordAppMessageBigTwoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordAppMessageBigTwoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no layout params from a parent are applied to the
    // root.
    return ViewDataBinding.<ItemNewRecordAppMessageBigTwoResultBinding>inflateInternal(inflater, R.layout.item_new_record_app_message_big_two_result, null, false, component);
  }

  /**
   * Wraps an already inflated view through the default component.
   */
  public static ItemNewRecordAppMessageBigTwoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRecordAppMessageBigTwoResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the binding created for it has
    // this type.
    return (ItemNewRecordAppMessageBigTwoResultBinding)bind(component, view, R.layout.item_new_record_app_message_big_two_result);
  }
}
