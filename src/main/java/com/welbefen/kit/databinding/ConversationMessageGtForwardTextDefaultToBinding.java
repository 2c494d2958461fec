/*
 * Declares the typed view holder for the conversation_message_gt_forward_text_default_to layout.
 * It has sixteen final view fields, filled once in the constructor, and one bindable
 * ConversationMessageForwardBean variable. Callers get an instance from the static inflate or bind
 * methods, which pass this layout's id to ViewDataBinding and cast the result to this type. A
 * concrete subclass implements setMessageForwardBean and copies the bean's values into the views.
 * The expected order is to inflate or bind first and then set the bean. The view references never
 * change for the life of the binding.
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

/**
 * Abstract so that the constructor wiring and the bean-to-view logic can live in a subclass, while
 * callers only see the typed view fields and the bean accessors.
 */
public abstract class ConversationMessageGtForwardTextDefaultToBinding extends ViewDataBinding {
  @NonNull
  public final View forwardClickView;

  @NonNull
  public final TextView forwardTitle;

  @NonNull
  public final RCImageView ivSource;

  @NonNull
  public final ImageView ivTopTriangle;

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
   * Protected so the subclass setter can store the bean here. It stays null until a bean is set,
   * and getMessageForwardBean then returns null.
   */
  @Bindable
  protected ConversationMessageForwardBean mMessageForwardBean;

  /**
   * The superclass uses _localFieldCount to size its observable slots. The view arguments are
   * assigned to fields purely by position, so a subclass must pass them in exactly this parameter
   * order or the fields will point at the wrong views.
   */
  protected ConversationMessageGtForwardTextDefaultToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View forwardClickView, TextView forwardTitle, RCImageView ivSource,
       ImageView ivTopTriangle, LinearLayout llMessageRoot, ImageButton messageForwardSelected,
      ImageView messageState, MXVariableTextView messageTime, LinearLayout mxClickArea,
      LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder,
      MXVariableTextView mxMessageReadMarker, RelativeLayout rlSourceRoot, TextView tvSource,
      ProgressBar uploadingPb, RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardClickView = forwardClickView;
    this.forwardTitle = forwardTitle;
    this.ivSource = ivSource;
    this.ivTopTriangle = ivTopTriangle;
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
   * Implementations must store the bean in mMessageForwardBean and schedule a rebind, so the views
   * are updated later and not inside this call.
   */
  public abstract void setMessageForwardBean(@Nullable ConversationMessageForwardBean messageForwardBean);

  @Nullable
  public ConversationMessageForwardBean getMessageForwardBean() {
    return mMessageForwardBean;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it, as with LayoutInflater.
   */
  @NonNull
  public static ConversationMessageGtForwardTextDefaultToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. Each inflate path reaches either this
   * method or the two-argument variant, and both hand the same fixed layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ConversationMessageGtForwardTextDefaultToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtForwardTextDefaultToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_text_default_to, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated view starts detached and has no parent layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static ConversationMessageGtForwardTextDefaultToBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationMessageGtForwardTextDefaultToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtForwardTextDefaultToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_text_default_to, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of creating one. The view must come from
   * this same layout because the result is cast to this binding type.
   */
  public static ConversationMessageGtForwardTextDefaultToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationMessageGtForwardTextDefaultToBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConversationMessageGtForwardTextDefaultToBinding)bind(component, view, R.layout.conversation_message_gt_forward_text_default_to);
  }
}
