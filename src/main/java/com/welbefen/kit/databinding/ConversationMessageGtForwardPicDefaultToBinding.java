/*
 * Holds typed references to the views of the conversation_message_gt_forward_pic_default_to layout
 * and the ConversationMessageForwardBean they display. Compared with the form binding in the same
 * package, it adds a message root, a message state image and an upload progress bar, and it has no
 * sender name field. Instances come from the static inflate and bind methods, which pass this
 * layout's resource id and, unless given one, the default binding component to ViewDataBinding.
 * setMessageForwardBean is abstract, so refreshing the views from a bean is left to a subclass;
 * getMessageForwardBean only returns the stored field.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ConversationMessageGtForwardPicDefaultToBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it refers to the same view
   * for the binding's lifetime.
   */
  @NonNull
  public final View forwardClickView;

  @NonNull
  public final RCImageView imgCard;

  @NonNull
  public final RCImageView ivSource;

  @NonNull
  public final ImageView ivTopTriangle;

  @NonNull
  public final LinearLayout llMessageRoot;

  @NonNull
  public final FrameLayout llVideo;

  @NonNull
  public final ImageButton messageForwardSelected;

  /**
   * messageState and uploadingPb have no counterpart in the form binding and exist only in this
   * layout's binding.
   */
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
   * Null until a subclass setter stores a bean, and null again if null is passed to that setter.
   */
  @Bindable
  protected ConversationMessageForwardBean mMessageForwardBean;

  /**
   * The views arrive already located and cast by the subclass, in the same order as the fields;
   * _localFieldCount is passed through for the base class to size its observable tracking.
   */
  protected ConversationMessageGtForwardPicDefaultToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View forwardClickView, RCImageView imgCard, RCImageView ivSource,
      ImageView ivTopTriangle, LinearLayout llMessageRoot, FrameLayout llVideo,
      ImageButton messageForwardSelected, ImageView messageState, MXVariableTextView messageTime,
      LinearLayout mxClickArea, LinearLayout mxMessageDescriptHeader,
      RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker,
      RelativeLayout rlSourceRoot, TextView tvSource, ProgressBar uploadingPb,
      RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardClickView = forwardClickView;
    this.imgCard = imgCard;
    this.ivSource = ivSource;
    this.ivTopTriangle = ivTopTriangle;
    this.llMessageRoot = llMessageRoot;
    this.llVideo = llVideo;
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

  public abstract void setMessageForwardBean(
      @Nullable ConversationMessageForwardBean messageForwardBean);

  @Nullable
  public ConversationMessageForwardBean getMessageForwardBean() {
    return mMessageForwardBean;
  }

  @NonNull
  public static ConversationMessageGtForwardPicDefaultToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the caller adds the returned root to a
    // parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.conversation_message_gt_forward_pic_default_to, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConversationMessageGtForwardPicDefaultToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflating the layout and creating the concrete binding both happen inside inflateInternal,
    // keyed by this layout's resource id.
    return ViewDataBinding.<ConversationMessageGtForwardPicDefaultToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_pic_default_to, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationMessageGtForwardPicDefaultToBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.conversation_message_gt_forward_pic_default_to, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConversationMessageGtForwardPicDefaultToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtForwardPicDefaultToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_pic_default_to, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one, using the default
   * component.
   */
  public static ConversationMessageGtForwardPicDefaultToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConversationMessageGtForwardPicDefaultToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the mapping step builds the binding for this layout; the result
    // is cast back to this type.
    return (ConversationMessageGtForwardPicDefaultToBinding)bind(component, view, R.layout.conversation_message_gt_forward_pic_default_to);
  }
}
