/*
 * Declares the view references and model slot for the item_new_record_app_message_text_result
 * layout and provides factories to obtain it. A concrete subclass supplies eleven views through
 * the constructor and implements setRecordTextModel, which stores the model that
 * getRecordTextModel returns. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload ends in bind with the same id. The result is cast to this
 * type.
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

/**
 * The public view fields are final and set once in the constructor, so they stay tied to the views
 * of one inflated layout.
 */
public abstract class ItemNewRecordAppMessageTextResultBinding extends ViewDataBinding {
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
   * Null until a subclass's setRecordTextModel stores a model here.
   */
  @Bindable
  protected ItemNewRecordResultViewModel mRecordTextModel;

  /**
   * The subclass passes views it has already resolved from the layout. _localFieldCount is the
   * number of observable fields it tracks, forwarded unchanged to ViewDataBinding.
   */
  protected ItemNewRecordAppMessageTextResultBinding(Object _bindingComponent, View _root,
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
   * Implementations are expected to store the model in mRecordTextModel so that the getter returns
   * it.
   */
  public abstract void setRecordTextModel(@Nullable ItemNewRecordResultViewModel recordTextModel);

  @Nullable
  public ItemNewRecordResultViewModel getRecordTextModel() {
    return mRecordTextModel;
  }

  @NonNull
  public static ItemNewRecordAppMessageTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and delegates to the overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordAppMessageTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true, the new
    // row is added to root.
    return (ItemNewRecordAppMessageTextResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_record_app_message_text_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewRecordAppMessageTextResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordAppMessageTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return (ItemNewRecordAppMessageTextResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_record_app_message_text_result, null, false, component);
  }

  @NonNull
  public static ItemNewRecordAppMessageTextResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordAppMessageTextResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated instead of creating a new one, casting the result
    // to this binding type.
    return (ItemNewRecordAppMessageTextResultBinding)bind(component, view, R.layout.item_new_record_app_message_text_result);
  }
}
