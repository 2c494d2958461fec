/*
 * Exposes the views of one chat message layout as final fields and holds one bindable message
 * entity, which a concrete subclass writes into those views. Callers get an instance in one of two
 * ways: an inflate overload builds a fresh view tree from the layout, and bind wraps a view that
 * was already built from it. The overloads without a component argument fetch the default binding
 * component and pass it on to the overloads that take one. The entity is set only through the
 * abstract setter, so the subclass can mark it changed and schedule a rebind; the getter only
 * reads the stored field.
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

import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.library.widget.mycardview.RCImageView;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;

/**
 * Abstract so that the subclass supplies the setter and the binding logic; every view field is
 * final and is assigned once, in the constructor.
 */
public abstract class ConversationMessageGtMessageBigpicTwoFormBinding extends ViewDataBinding {
  @NonNull
  public final View forwardClickView;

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
  public final MXVariableTextView senderName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final RCImageView userAvatar;

  /**
   * Written only by the subclass setter and null until a caller sets an entity; reading it never
   * starts a binding pass.
   */
  @Bindable
  protected GtAppMessageEntity mGtAppMessageEntity;

  /**
   * Receives views the subclass has already located and stores each one in its matching field; the
   * component, root and local field count go straight to the base class.
   */
  protected ConversationMessageGtMessageBigpicTwoFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View forwardClickView, RCImageView ivSource, ImageView ivTopTriangle,
      ImageButton messageForwardSelected, MXVariableTextView messageTime, LinearLayout mxClickArea,
      LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder,
      MXVariableTextView mxMessageReadMarker, MXVariableTextView senderName, TextView tvSource,
      RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardClickView = forwardClickView;
    this.ivSource = ivSource;
    this.ivTopTriangle = ivTopTriangle;
    this.messageForwardSelected = messageForwardSelected;
    this.messageTime = messageTime;
    this.mxClickArea = mxClickArea;
    this.mxMessageDescriptHeader = mxMessageDescriptHeader;
    this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
    this.mxMessageReadMarker = mxMessageReadMarker;
    this.senderName = senderName;
    this.tvSource = tvSource;
    this.userAvatar = userAvatar;
  }

  /**
   * Implementations store the value and schedule a rebind; null is an accepted argument.
   */
  public abstract void setGtAppMessageEntity(@Nullable GtAppMessageEntity gtAppMessageEntity);

  @Nullable
  public GtAppMessageEntity getGtAppMessageEntity() {
    return mGtAppMessageEntity;
  }

  @NonNull
  public static ConversationMessageGtMessageBigpicTwoFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; a null root gives the top view no
    // parent to resolve its layout parameters from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageBigpicTwoFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixed here ties this binding to exactly one layout.
    return ViewDataBinding.<ConversationMessageGtMessageBigpicTwoFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_bigpic_two_form, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationMessageGtMessageBigpicTwoFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so placing the view is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageBigpicTwoFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtMessageBigpicTwoFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_bigpic_two_form, null, false, component);
  }

  /**
   * Used for a view tree already inflated from this layout, with the default component.
   */
  public static ConversationMessageGtMessageBigpicTwoFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationMessageGtMessageBigpicTwoFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns the binding for this view and layout id; the cast narrows it to
    // this type.
    return (ConversationMessageGtMessageBigpicTwoFormBinding)bind(component, view, R.layout.conversation_message_gt_message_bigpic_two_form);
  }
}
