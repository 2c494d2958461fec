/*
 * Holds typed references to the views of the
 * conversation_message_gt_forward_big_video_default_form layout, plus one bindable
 * ConversationMessageForwardBean. The static inflate and bind factories all resolve to that layout
 * id through ViewDataBinding. A concrete subclass locates the views for the constructor and
 * implements setMessageForwardBean to copy bean values into them. Compared with the big picture
 * binding, it has a senderName field and no llMessageRoot, messageState or uploadingPb.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ConversationMessageGtForwardBigVideoDefaultFormBinding extends ViewDataBinding {
  @NonNull
  public final View forwardClickView;
  @NonNull
  public final RCImageView ivSource;
  @NonNull
  public final ImageView ivTopTriangle;
  @NonNull
  public final RCImageView jsVideo;
  @NonNull
  public final ImageButton messageForwardSelected;
  @NonNull
  public final MXVariableTextView messageTime;
  @NonNull
  public final LinearLayout mxClickArea;
  @NonNull
  public final LinearLayout mxMessageDescriptHeader;
  @NonNull
  public final RelativeLayout mxMessageItemsNewReminder;
  @NonNull
  public final MXVariableTextView mxMessageReadMarker;
  @NonNull
  public final RelativeLayout rlSourceRoot;
  @NonNull
  public final MXVariableTextView senderName;
  @NonNull
  public final TextView tvSource;
  @NonNull
  public final RCImageView userAvatar;
  /**
   * Written only by the subclass setter and returned unchanged by getMessageForwardBean, so it may
   * be null.
   */
  @Bindable
  protected ConversationMessageForwardBean mMessageForwardBean;

  /**
   * Stores views that the subclass has already located; the view fields are final and never
   * reassigned after this point.
   */
  protected ConversationMessageGtForwardBigVideoDefaultFormBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View forwardClickView, RCImageView ivSource,
      ImageView ivTopTriangle, RCImageView jsVideo, ImageButton messageForwardSelected,
      MXVariableTextView messageTime, LinearLayout mxClickArea, LinearLayout mxMessageDescriptHeader,
      RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker,
      RelativeLayout rlSourceRoot, MXVariableTextView senderName, TextView tvSource,
      RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardClickView = forwardClickView;
    this.ivSource = ivSource;
    this.ivTopTriangle = ivTopTriangle;
    this.jsVideo = jsVideo;
    this.messageForwardSelected = messageForwardSelected;
    this.messageTime = messageTime;
    this.mxClickArea = mxClickArea;
    this.mxMessageDescriptHeader = mxMessageDescriptHeader;
    this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
    this.mxMessageReadMarker = mxMessageReadMarker;
    this.rlSourceRoot = rlSourceRoot;
    this.senderName = senderName;
    this.tvSource = tvSource;
    this.userAvatar = userAvatar;
  }

  /**
   * Implemented by the subclass, which is expected to register the bean for change callbacks and
   * schedule a rebind; null is allowed by the annotation.
   */
  public abstract void setMessageForwardBean(@Nullable ConversationMessageForwardBean messageForwardBean);

  @Nullable
  public ConversationMessageForwardBean getMessageForwardBean() {
    return mMessageForwardBean;
  }

  /**
   * Uses the default component from DataBindingUtil; the parent is attached only when attachToRoot
   * is true.
   */
  @NonNull
  public static ConversationMessageGtForwardBigVideoDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component; it passes the layout id and arguments straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ConversationMessageGtForwardBigVideoDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtForwardBigVideoDefaultFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_big_video_default_form, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the inflated root is neither attached nor given parent layout
   * params.
   */
  @NonNull
  public static ConversationMessageGtForwardBigVideoDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtForwardBigVideoDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtForwardBigVideoDefaultFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_big_video_default_form, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, using the default component.
   */
  public static ConversationMessageGtForwardBigVideoDefaultFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind is given this layout id, so the view passed in must have been inflated from this
   * layout.
   */
  @Deprecated
  public static ConversationMessageGtForwardBigVideoDefaultFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConversationMessageGtForwardBigVideoDefaultFormBinding)bind(component, view, R.layout.conversation_message_gt_forward_big_video_default_form);
  }
}
