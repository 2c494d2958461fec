/*
 * Declares the view handles and the bindable model slot for the style-one record result layout,
 * plus static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_new_record_app_style_one_result; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass has to
 * implement setRecordStyleOneModel, and the constructor stores the views it is given unchanged.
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

public abstract class ItemNewRecordAppStyleOneResultBinding extends ViewDataBinding {
  @NonNull
  public final SpannableTextView conversationName;

  @NonNull
  public final TextView description;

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
  public final TextView title;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final RCImageView userAvatar;

  /**
   * Written by the subclass's setter and returned by getRecordStyleOneModel; it is null until a
   * model is set.
   */
  @Bindable
  protected ItemNewRecordResultViewModel mRecordStyleOneModel;

  protected ItemNewRecordAppStyleOneResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpannableTextView conversationName, TextView description,
      ImageView ivSource, LinearLayout messageRoot, LinearLayout mxClickArea,
      RelativeLayout relativeLayout1, RelativeLayout rlAvatar, LinearLayout row1,
      LinearLayout row2, ShadowLayout shadowLayout, TextView title, TextView tvSource,
      RCImageView userAvatar) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationName = conversationName;
    this.description = description;
    this.ivSource = ivSource;
    this.messageRoot = messageRoot;
    this.mxClickArea = mxClickArea;
    this.relativeLayout1 = relativeLayout1;
    this.rlAvatar = rlAvatar;
    this.row1 = row1;
    this.row2 = row2;
    this.shadowLayout = shadowLayout;
    this.title = title;
    this.tvSource = tvSource;
    this.userAvatar = userAvatar;
  }

  /**
   * Implementations decide which views refresh when the model changes.
   */
  public abstract void setRecordStyleOneModel(
      @Nullable ItemNewRecordResultViewModel RecordStyleOneModel);

  @Nullable
  public ItemNewRecordResultViewModel getRecordStyleOneModel() {
    return mRecordStyleOneModel;
  }

  @NonNull
  public static ItemNewRecordAppStyleOneResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordAppStyleOneResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewRecordAppStyleOneResultBinding>inflateInternal(inflater, com.welbefen.kit.R.layout.item_new_record_app_style_one_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewRecordAppStyleOneResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and has no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordAppStyleOneResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewRecordAppStyleOneResultBinding>inflateInternal(inflater, com.welbefen.kit.R.layout.item_new_record_app_style_one_result, null, false, component);
  }

  public static ItemNewRecordAppStyleOneResultBinding bind(@NonNull View view) {
    // The view must be the root of item_new_record_app_style_one_result for the binding lookup to
    // match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRecordAppStyleOneResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the lookup is cast to this type, so a view inflated from another layout cannot
    // be used here.
    return (ItemNewRecordAppStyleOneResultBinding)bind(component, view, com.welbefen.kit.R.layout.item_new_record_app_style_one_result);
  }
}
