/*
 * Declares the abstract binding for the conversation_message_gt_forward_video_default_to layout.
 * Public final fields expose its views, mMessageForwardBean holds the bound bean, and static
 * inflate and bind methods obtain an instance for that layout through ViewDataBinding. Mapping
 * views, tracking changes and writing bean values into views come from a subclass such as
 * ConversationMessageGtForwardVideoDefaultToBindingImpl in this document, which fills these fields
 * from fixed slots of its bindings array and implements setMessageForwardBean.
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
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ConversationMessageGtForwardVideoDefaultToBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and never reassigned; the subclass passes slot
   * 18 of its bindings array here.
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
   * Slot 12 in the subclass; like uploadingPb it is found only by id, and the subclass's bindings
   * write nothing to it.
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

  /**
   * The subclass sets the bean's sourceBgDrawable as this view's background whenever it rebinds
   * it.
   */
  @NonNull
  public final RelativeLayout rlSourceRoot;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final ProgressBar uploadingPb;

  @NonNull
  public final RCImageView userAvatar;

  @Bindable
  protected ConversationMessageForwardBean mMessageForwardBean;

  /**
   * _localFieldCount is how many observed objects the base class tracks, and the subclass passes 1
   * for the bean. The views are stored in parameter order, so a caller must supply them in exactly
   * this order.
   */
  protected ConversationMessageGtForwardVideoDefaultToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View forwardClickView, RCImageView imgCard, RCImageView ivSource,
      ImageView ivTopTriangle, LinearLayout llMessageRoot, FrameLayout llVideo,
      ImageButton messageForwardSelected, ImageView messageState, MXVariableTextView messageTime,
      LinearLayout mxClickArea, LinearLayout mxMessageDescriptHeader,
      RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker,
      RelativeLayout rlSourceRoot, TextView tvSource, ProgressBar uploadingPb, RCImageView userAvatar) {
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

  /**
   * The subclass implementation also registers the bean for change callbacks and schedules a
   * rebind.
   */
  public abstract void setMessageForwardBean(@Nullable ConversationMessageForwardBean messageForwardBean);

  @Nullable
  public ConversationMessageForwardBean getMessageForwardBean() {
    // Returns the last bean set, or null before any has been set.
    return mMessageForwardBean;
  }

  @NonNull
  public static ConversationMessageGtForwardVideoDefaultToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtForwardVideoDefaultToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ConversationMessageGtForwardVideoDefaultToBinding>inflateInternal(inflater, com.welbefen.kit.R.layout.conversation_message_gt_forward_video_default_to, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ConversationMessageGtForwardVideoDefaultToBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtForwardVideoDefaultToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ConversationMessageGtForwardVideoDefaultToBinding>inflateInternal(inflater, com.welbefen.kit.R.layout.conversation_message_gt_forward_video_default_to, null, false, _bindingComponent);
  }

  public static ConversationMessageGtForwardVideoDefaultToBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationMessageGtForwardVideoDefaultToBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ConversationMessageGtForwardVideoDefaultToBinding)bind(_bindingComponent, view, com.welbefen.kit.R.layout.conversation_message_gt_forward_video_default_to);
  }
}
