/*
 * Holds typed references to the views of the conversation_message_gt_forward_big_pic_default_to
 * layout, plus the single bindable ConversationMessageForwardBean that supplies their content.
 * Callers get an instance from one of the static inflate or bind factories, all of which end in
 * ViewDataBinding with this layout id, and then call setMessageForwardBean to push data. The
 * concrete subclass locates the views, passes them to the constructor and copies bean values into
 * them. The view fields are final and set once, so they name the same view objects for the whole
 * life of the binding.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public abstract class ConversationMessageGtForwardBigPicDefaultToBinding extends ViewDataBinding {
  @NonNull
  public final View forwardClickView;
  @NonNull
  public final RCImageView ivSource;
  @NonNull
  public final ImageView ivTopTriangle;
  @NonNull
  public final RCImageView jsVideo;
  @NonNull
  public final LinearLayout llMessageRoot;
  @NonNull
  public final ImageButton messageForwardSelected;
  @NonNull
  public final ImageView messageState;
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
  public final TextView tvSource;
  @NonNull
  public final ProgressBar uploadingPb;
  @NonNull
  public final RCImageView userAvatar;
  /**
   * Only the subclass setter writes this field; getMessageForwardBean returns it as is, so it is
   * null until a bean is set or after null is passed.
   */
  @Bindable
  protected ConversationMessageForwardBean mMessageForwardBean;

  /**
   * Receives each view already located by the subclass and stores it unchanged; _localFieldCount
   * tells the base class how many observable slots it may register, and the subclass passes 1 for
   * the bean in slot 0.
   */
  protected ConversationMessageGtForwardBigPicDefaultToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View forwardClickView, RCImageView ivSource, ImageView ivTopTriangle,
      RCImageView jsVideo, LinearLayout llMessageRoot, ImageButton messageForwardSelected,
      ImageView messageState, MXVariableTextView messageTime, LinearLayout mxClickArea,
      LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder,
      MXVariableTextView mxMessageReadMarker, RelativeLayout rlSourceRoot, TextView tvSource,
      ProgressBar uploadingPb, RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardClickView = forwardClickView;
    this.ivSource = ivSource;
    this.ivTopTriangle = ivTopTriangle;
    this.jsVideo = jsVideo;
    this.llMessageRoot = llMessageRoot;
    this.messageForwardSelected = messageForwardSelected;
    this.messageState = messageState;
    this.messageTime = messageTime;
    this.mxClickArea = mxClickArea;
    this.mxMessageDescriptHeader = mxMessageDescriptHeader;
    this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
    this.mxMessageReadMarker = mxMessageReadMarker;
    this.rlSourceRoot = rlSourceRoot;
    this.tvSource = tvSource;
    this.uploadingPb = uploadingPb;
    this.userAvatar = userAvatar;
  }

  /**
   * The subclass also registers the bean for property-change callbacks, so later changes to the
   * bean trigger a rebind without another call here; null is accepted and leaves every
   * bean-derived value null.
   */
  public abstract void setMessageForwardBean(@Nullable ConversationMessageForwardBean messageForwardBean);

  @Nullable
  public ConversationMessageForwardBean getMessageForwardBean() {
    return mMessageForwardBean;
  }

  /**
   * Uses the default component from DataBindingUtil; root supplies layout params for the inflated
   * views and becomes their parent only when attachToRoot is true.
   */
  @NonNull
  public static ConversationMessageGtForwardBigPicDefaultToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that lets the caller choose the component; the other inflate overloads resolve to this
   * one or to the two-argument deprecated variant.
   */
  @NonNull
  @Deprecated
  public static ConversationMessageGtForwardBigPicDefaultToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtForwardBigPicDefaultToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_big_pic_default_to, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root receives no parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ConversationMessageGtForwardBigPicDefaultToBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtForwardBigPicDefaultToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtForwardBigPicDefaultToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_big_pic_default_to, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the view must come from
   * this same layout, because the base bind is given this layout id.
   */
  public static ConversationMessageGtForwardBigPicDefaultToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationMessageGtForwardBigPicDefaultToBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConversationMessageGtForwardBigPicDefaultToBinding)bind(component, view, R.layout.conversation_message_gt_forward_big_pic_default_to);
  }
}
