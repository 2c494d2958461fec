/*
 * Declares the typed view holder for the item_new_record_app_message_meeting_result layout. It has
 * public final references to twelve of the layout's views, the @Bindable mRecordMeetingModel slot
 * and static factory methods. inflate and bind hand the layout id to ViewDataBinding, which
 * creates the concrete binding for this layout and fills these fields through the protected
 * constructor. The model is set through the abstract setRecordMeetingModel, which that concrete
 * class implements; getRecordMeetingModel reads back what was stored.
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

public abstract class ItemNewRecordAppMessageMeetingResultBinding extends ViewDataBinding {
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
  protected ItemNewRecordResultViewModel mRecordMeetingModel;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable fields the
   * concrete binding tracks. The views are stored exactly as passed, so the concrete constructor
   * must supply them in this parameter order.
   */
  protected ItemNewRecordAppMessageMeetingResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpannableTextView conversationName, ImageView ivSource,
      LinearLayout messageRoot, LinearLayout mxClickArea, RelativeLayout relativeLayout1,
      RelativeLayout rlAvatar, LinearLayout row1, LinearLayout row2, ShadowLayout shadowLayout,
      TextView tvDetail, MXVariableTextView tvSource, RCImageView userAvatar) {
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
   * Implemented by the concrete binding for this layout. Callers pass null to clear the model.
   */
  public abstract void setRecordMeetingModel(@Nullable ItemNewRecordResultViewModel recordMeetingModel);

  /**
   * Returns the last stored model, which is null until one is set.
   */
  @Nullable
  public ItemNewRecordResultViewModel getRecordMeetingModel() {
    return mRecordMeetingModel;
  }

  /**
   * Uses the default component from DataBindingUtil. As with LayoutInflater, root supplies layout
   * parameters, and the new view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemNewRecordAppMessageMeetingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemNewRecordAppMessageMeetingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewRecordAppMessageMeetingResultBinding>inflateInternal(inflater, R.layout.item_new_record_app_message_meeting_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root is returned on its own.
   */
  @NonNull
  public static ItemNewRecordAppMessageMeetingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRecordAppMessageMeetingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewRecordAppMessageMeetingResultBinding>inflateInternal(inflater, R.layout.item_new_record_app_message_meeting_result, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ItemNewRecordAppMessageMeetingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRecordAppMessageMeetingResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class can match the view to this binding type before the
    // cast.
    return (ItemNewRecordAppMessageMeetingResultBinding)bind(component, view, R.layout.item_new_record_app_message_meeting_result);
  }
}
