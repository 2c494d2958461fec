/*
 * Declares the abstract binding for the multiple-line text-button result row: it holds public
 * references to twelve views of that layout, plus the bindable model field, and offers static
 * inflate and bind factories. Every factory passes the same layout resource to ViewDataBinding,
 * either directly or by delegating to a sibling factory. The concrete subclass must implement
 * setRecordMultipleLinesModel, which decides how a new model reaches the views.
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
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBinding extends ViewDataBinding {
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
  public final TextView tvDetail;

  @NonNull
  public final MXVariableTextView tvSource;

  @NonNull
  public final RCImageView userAvatar;

  @Bindable
  protected ItemNewRecordResultViewModel mRecordMultipleLinesModel;

  /**
   * Takes views already found by the subclass and keeps them in final fields; _localFieldCount
   * tells ViewDataBinding how many observable slots to reserve.
   */
  protected ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBinding(
      Object _bindingComponent, View _root, int _localFieldCount, SpannableTextView conversationName,
      ImageView ivSource, LinearLayout messageRoot, LinearLayout mxClickArea,
      RelativeLayout relativeLayout1, RelativeLayout rlAvatar, LinearLayout row1, LinearLayout row2,
      ShadowLayout shadowLayout, TextView tvDetail, MXVariableTextView tvSource,
      RCImageView userAvatar) {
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
    this.tvDetail = tvDetail;
    this.tvSource = tvSource;
    this.userAvatar = userAvatar;
  }

  /**
   * Each concrete subclass defines how setting the model updates the views; the annotation allows
   * null.
   */
  public abstract void setRecordMultipleLinesModel(@Nullable ItemNewRecordResultViewModel recordMultipleLinesModel);

  @Nullable
  public ItemNewRecordResultViewModel getRecordMultipleLinesModel() {
    return mRecordMultipleLinesModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; the inflated layout is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource named here and returns the binding created for
   * it, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBinding>inflateInternal(inflater, R.layout.item_new_record_app_message_conversation_app_multiple_line_text_button_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBinding>inflateInternal(inflater, R.layout.item_new_record_app_message_conversation_app_multiple_line_text_button_result, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from this layout, using the default component.
   */
  public static ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout resource.
   */
  @Deprecated
  public static ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBinding)bind(component, view, R.layout.item_new_record_app_message_conversation_app_multiple_line_text_button_result);
  }
}
