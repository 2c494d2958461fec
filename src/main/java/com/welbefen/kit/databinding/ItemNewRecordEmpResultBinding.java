/*
 * Declares the typed binding for the item_new_record_emp_result layout. It holds final references
 * to the layout's views and a bindable ItemNewRecordResultViewModel, and it leaves the model
 * setter to a concrete subclass. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemNewRecordEmpResultBinding extends ViewDataBinding {

  @NonNull
  public final TextView combineForwardContent;

  @NonNull
  public final TextView combineForwardContentNoImg;

  @NonNull
  public final TextView combineForwardTitle;

  @NonNull
  public final SpannableTextView conversationName;

  @NonNull
  public final RCImageView forwardImageview;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final RelativeLayout messageContent;

  @NonNull
  public final LinearLayout messageContentNoImg;

  @NonNull
  public final LinearLayout messageContentRoot;

  @NonNull
  public final LinearLayout messageRoot;

  @NonNull
  public final LinearLayout mxClickArea;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView publisherNoImg;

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
   * Holds the model last passed to the subclass setter. The getter returns null until a model has
   * been set.
   */
  @Bindable
  protected ItemNewRecordResultViewModel mRecordEmpModel;

  /**
   * _localFieldCount goes to the superclass to size its observable listener slots. The views are
   * stored in the order the subclass passes them, so that order must match this parameter list.
   */
  protected ItemNewRecordEmpResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView combineForwardContent, TextView combineForwardContentNoImg,
      TextView combineForwardTitle, SpannableTextView conversationName,
      RCImageView forwardImageview, ImageView ivSource, RelativeLayout messageContent,
      LinearLayout messageContentNoImg, LinearLayout messageContentRoot, LinearLayout messageRoot,
      LinearLayout mxClickArea, TextView publisher, TextView publisherNoImg,
      RelativeLayout relativeLayout1, RelativeLayout rlAvatar, LinearLayout row1, LinearLayout row2,
      ShadowLayout shadowLayout, TextView tvSource, RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combineForwardContent = combineForwardContent;
    this.combineForwardContentNoImg = combineForwardContentNoImg;
    this.combineForwardTitle = combineForwardTitle;
    this.conversationName = conversationName;
    this.forwardImageview = forwardImageview;
    this.ivSource = ivSource;
    this.messageContent = messageContent;
    this.messageContentNoImg = messageContentNoImg;
    this.messageContentRoot = messageContentRoot;
    this.messageRoot = messageRoot;
    this.mxClickArea = mxClickArea;
    this.publisher = publisher;
    this.publisherNoImg = publisherNoImg;
    this.relativeLayout1 = relativeLayout1;
    this.rlAvatar = rlAvatar;
    this.row1 = row1;
    this.row2 = row2;
    this.shadowLayout = shadowLayout;
    this.tvSource = tvSource;
    this.userAvatar = userAvatar;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the model and schedule a
   * rebind of the views.
   */
  public abstract void setRecordEmpModel(@Nullable ItemNewRecordResultViewModel RecordEmpModel);

  @Nullable
  public ItemNewRecordResultViewModel getRecordEmpModel() {
    return mRecordEmpModel;
  }

  @NonNull
  public static ItemNewRecordEmpResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, so callers do not need one of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordEmpResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated. When attachToRoot is true, the inflated tree
    // is added to root, following LayoutInflater's rules.
    return ViewDataBinding.<ItemNewRecordEmpResultBinding>inflateInternal(inflater, R.layout.item_new_record_emp_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewRecordEmpResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordEmpResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view's layout params from XML are not applied
    // until a caller adds the view to a parent.
    return ViewDataBinding.<ItemNewRecordEmpResultBinding>inflateInternal(inflater, R.layout.item_new_record_emp_result, null, false, component);
  }

  public static ItemNewRecordEmpResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRecordEmpResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_new_record_emp_result, because the result of
    // bind is cast to this binding type.
    return (ItemNewRecordEmpResultBinding)bind(component, view, R.layout.item_new_record_emp_result);
  }
}
