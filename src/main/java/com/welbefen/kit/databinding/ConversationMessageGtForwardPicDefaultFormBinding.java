/*
 * Holds typed references to the views of the conversation_message_gt_forward_pic_default_form
 * layout and the ConversationMessageForwardBean they display. Callers get an instance through one
 * of the static inflate or bind methods. Each of these passes this layout's resource id to
 * ViewDataBinding, along with the default binding component unless the caller gives one. Setting
 * the bean goes through the abstract setMessageForwardBean, which a subclass implements to store
 * the value in mMessageForwardBean and schedule the views to be refreshed. getMessageForwardBean
 * only reads that field back.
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

public abstract class ConversationMessageGtForwardPicDefaultFormBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned once in the constructor from the views the subclass
   * located in the inflated layout, so it refers to the same view for the life of the binding.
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
   * Null until a subclass setter stores a bean, and null again if null is passed to that setter.
   */
  @Bindable
  protected ConversationMessageForwardBean mMessageForwardBean;

  /**
   * The view arguments arrive already located and cast by the subclass, in the same order as the
   * fields; _localFieldCount is handed to the base class as the number of observable objects this
   * binding tracks.
   */
  protected ConversationMessageGtForwardPicDefaultFormBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View forwardClickView, RCImageView imgCard,
      RCImageView ivSource, ImageView ivTopTriangle, FrameLayout llVideo,
      ImageButton messageForwardSelected, MXVariableTextView messageTime, LinearLayout mxClickArea,
      LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder,
      MXVariableTextView mxMessageReadMarker, RelativeLayout rlSourceRoot,
      MXVariableTextView senderName, TextView tvSource, RCImageView userAvatar) {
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

  public abstract void setMessageForwardBean(
      @Nullable ConversationMessageForwardBean messageForwardBean);

  @Nullable
  public ConversationMessageForwardBean getMessageForwardBean() {
    return mMessageForwardBean;
  }

  @NonNull
  public static ConversationMessageGtForwardPicDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the caller must add the returned root
    // to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.conversation_message_gt_forward_pic_default_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConversationMessageGtForwardPicDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflating the layout and creating the concrete binding both happen inside inflateInternal,
    // keyed by this layout's resource id.
    return ViewDataBinding.<ConversationMessageGtForwardPicDefaultFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_pic_default_form, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationMessageGtForwardPicDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.conversation_message_gt_forward_pic_default_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConversationMessageGtForwardPicDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtForwardPicDefaultFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_pic_default_form, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ConversationMessageGtForwardPicDefaultFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConversationMessageGtForwardPicDefaultFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed explicitly so the mapping step builds the binding for this layout;
    // the result is cast back to this type.
    return (ConversationMessageGtForwardPicDefaultFormBinding)bind(component, view, R.layout.conversation_message_gt_forward_pic_default_form);
  }
}
