/*
 * Declares the views and the bindable record model for the normal-type search-record item layout,
 * leaving the model setter to a subclass. The static inflate and bind methods all resolve to the
 * layout item_new_record_category_normal_type, and the overloads without a component pass
 * DataBindingUtil's default component. Views are supplied once through the protected constructor
 * and stay fixed, while mRecordTextModel changes through setRecordTextModel and is read back with
 * getRecordTextModel.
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

public abstract class ItemNewRecordCategoryNormalTypeBinding extends ViewDataBinding {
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

  @Bindable
  protected ItemNewRecordResultViewModel mRecordTextModel;

  /**
   * _localFieldCount is how many observer slots the subclass registers; the views are stored
   * exactly as given and are final, so they never change afterwards.
   */
  protected ItemNewRecordCategoryNormalTypeBinding(Object _bindingComponent, View _root,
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

  /**
   * Implementations store the model in mRecordTextModel; null is allowed.
   */
  public abstract void setRecordTextModel(@Nullable ItemNewRecordResultViewModel RecordTextModel);

  @Nullable
  public ItemNewRecordResultViewModel getRecordTextModel() {
    return mRecordTextModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ItemNewRecordCategoryNormalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordCategoryNormalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewRecordCategoryNormalTypeBinding>inflateInternal(inflater, R.layout.item_new_record_category_normal_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller sets layout parameters when
   * adding the view.
   */
  @NonNull
  public static ItemNewRecordCategoryNormalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordCategoryNormalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewRecordCategoryNormalTypeBinding>inflateInternal(inflater, R.layout.item_new_record_category_normal_type, null, false, component);
  }

  /**
   * view must be the root of an already inflated item_new_record_category_normal_type layout,
   * since both bind overloads pass that layout id.
   */
  public static ItemNewRecordCategoryNormalTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRecordCategoryNormalTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewRecordCategoryNormalTypeBinding)bind(component, view, R.layout.item_new_record_category_normal_type);
  }
}
