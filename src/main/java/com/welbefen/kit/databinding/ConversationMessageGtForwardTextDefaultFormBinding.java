/*
 * Declares the view fields and factory methods for the forwarded-text message layout.
 * ConversationMessageGtForwardTextDefaultFormBindingImpl extends it and supplies
 * setMessageForwardBean and the view updates. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.conversation_message_gt_forward_text_default_form.
 * bind wraps a view already inflated from that layout. Callers reach views through the public
 * final fields and read the current bean through getMessageForwardBean.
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

public abstract class ConversationMessageGtForwardTextDefaultFormBinding extends ViewDataBinding {
  @NonNull
  public final View forwardClickView;

  @NonNull
  public final TextView forwardTitle;

  @NonNull
  public final RCImageView ivSource;

  @NonNull
  public final ImageView ivTopTriangle;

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

  @Bindable
  protected ConversationMessageForwardBean mMessageForwardBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored in the order given, and the subclass passes them positionally.
   */
  protected ConversationMessageGtForwardTextDefaultFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View forwardClickView, TextView forwardTitle, RCImageView ivSource,
      ImageView ivTopTriangle, ImageButton messageForwardSelected, MXVariableTextView messageTime,
      LinearLayout mxClickArea, LinearLayout mxMessageDescriptHeader,
      RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker,
      RelativeLayout rlSourceRoot, MXVariableTextView senderName, TextView tvSource,
      RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardClickView = forwardClickView;
    this.forwardTitle = forwardTitle;
    this.ivSource = ivSource;
    this.ivTopTriangle = ivTopTriangle;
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
   * The implementation in this document registers the bean for property observation, stores it in
   * mMessageForwardBean and schedules a rebind.
   */
  public abstract void setMessageForwardBean(
      @Nullable ConversationMessageForwardBean messageForwardBean);

  @Nullable
  public ConversationMessageForwardBean getMessageForwardBean() {
    // Returns the stored bean without triggering binding, so the views may not yet show it if a
    // rebind is still pending.
    return mMessageForwardBean;
  }

  @NonNull
  public static ConversationMessageGtForwardTextDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtForwardTextDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; otherwise root serves only for
    // layout parameters, as with LayoutInflater.
    return (ConversationMessageGtForwardTextDefaultFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_message_gt_forward_text_default_form, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ConversationMessageGtForwardTextDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtForwardTextDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a view group itself.
    return (ConversationMessageGtForwardTextDefaultFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_message_gt_forward_text_default_form, null, false, bindingComponent);
  }

  public static ConversationMessageGtForwardTextDefaultFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationMessageGtForwardTextDefaultFormBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding.bind which binding type to build for the given view.
    return (ConversationMessageGtForwardTextDefaultFormBinding)bind(bindingComponent, view, R.layout.conversation_message_gt_forward_text_default_form);
  }
}
