/*
 * Declares the typed view holder for the conversation_message_gt_forward_video_default_form
 * layout. It has fifteen final view fields and one bindable ConversationMessageForwardBean
 * variable. Compared with the forward-text holder, it adds a card image, a video FrameLayout and a
 * sender name, and it drops the title, state, root and progress views. The static inflate and bind
 * methods pass this layout's id to ViewDataBinding and cast the result. A concrete subclass
 * implements setMessageForwardBean and the view updates. Callers inflate or bind first and then
 * set the bean.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Abstract so that the constructor wiring and the bean-to-view updates belong to a subclass, while
 * callers only use the typed fields and accessors.
 */
public abstract class ConversationMessageGtForwardVideoDefaultFormBinding extends ViewDataBinding {
  @NonNull
  public final View forwardClickView;

  @NonNull
  public final RCImageView imgCard;

  @NonNull
  public final RCImageView ivSource;

  @NonNull
  public final ImageView ivTopTriangle;

  @NonNull
  public final FrameLayout llVideo;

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
   * Holds the bean most recently given to the subclass setter. It is null until then, and that
   * null is what getMessageForwardBean returns.
   */
  @Bindable
  protected ConversationMessageForwardBean mMessageForwardBean;

  /**
   * Each view argument is assigned to its field by position only. A subclass must pass views in
   * this exact order, which differs from the forward-text binding's order.
   */
  protected ConversationMessageGtForwardVideoDefaultFormBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View forwardClickView, RCImageView imgCard,
      RCImageView ivSource,  ImageView ivTopTriangle, FrameLayout llVideo,
       ImageButton messageForwardSelected, MXVariableTextView messageTime,
      LinearLayout mxClickArea, LinearLayout mxMessageDescriptHeader,
      RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker,
      RelativeLayout rlSourceRoot, MXVariableTextView senderName, TextView tvSource,
      RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardClickView = forwardClickView;
    this.imgCard = imgCard;
    this.ivSource = ivSource;
    this.ivTopTriangle = ivTopTriangle;
    this.llVideo = llVideo;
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
   * Implementations must store the bean in mMessageForwardBean and request a rebind, so that the
   * views change on the next binding pass.
   */
  public abstract void setMessageForwardBean(@Nullable ConversationMessageForwardBean messageForwardBean);

  @Nullable
  public ConversationMessageForwardBean getMessageForwardBean() {
    return mMessageForwardBean;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout parameters and
   * does not receive the view.
   */
  @NonNull
  public static ConversationMessageGtForwardVideoDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. It and the two-argument variant are the only
   * places that name this layout's id for inflation.
   */
  @Deprecated
  @NonNull
  public static ConversationMessageGtForwardVideoDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtForwardVideoDefaultFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_video_default_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ConversationMessageGtForwardVideoDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationMessageGtForwardVideoDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtForwardVideoDefaultFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_video_default_form, null, false, component);
  }

  /**
   * Binds a view that is already inflated. It must come from this layout, because the returned
   * binding is cast to this type.
   */
  public static ConversationMessageGtForwardVideoDefaultFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationMessageGtForwardVideoDefaultFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConversationMessageGtForwardVideoDefaultFormBinding)bind(component, view, R.layout.conversation_message_gt_forward_video_default_form);
  }
}
