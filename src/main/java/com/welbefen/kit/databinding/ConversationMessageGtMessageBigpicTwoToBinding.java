/*
 * Holds the views of another chat message layout as final fields, together with one bindable
 * message entity that a subclass pushes into them. Besides the views shared with the form layout,
 * this one adds llMessageRoot, messageState and uploadingPb. inflate builds a new tree from the
 * fixed layout and bind adopts an existing one; the overloads without a component argument fall
 * back to the default component. The entity changes only through the abstract setter, and the
 * getter just returns the stored field.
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

import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.library.widget.mycardview.RCImageView;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;

/**
 * The subclass provides the setter and the binding pass; this class only keeps the view references
 * and the entity.
 */
public abstract class ConversationMessageGtMessageBigpicTwoToBinding extends ViewDataBinding {
  @NonNull
  public final View forwardClickView;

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
  public final TextView tvSource;

  @NonNull
  public final ProgressBar uploadingPb;

  @NonNull
  public final RCImageView userAvatar;

  /**
   * Null until the setter runs; only the subclass writes it.
   */
  @Bindable
  protected GtAppMessageEntity mGtAppMessageEntity;

  /**
   * Each view arrives already cast by the subclass and is stored once; the first three arguments
   * go unchanged to the base constructor.
   */
  protected ConversationMessageGtMessageBigpicTwoToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View forwardClickView, RCImageView ivSource, ImageView ivTopTriangle,
      LinearLayout llMessageRoot, ImageButton messageForwardSelected, ImageView messageState,
      MXVariableTextView messageTime, LinearLayout mxClickArea, LinearLayout mxMessageDescriptHeader,
      RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker,
      TextView tvSource, ProgressBar uploadingPb, RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardClickView = forwardClickView;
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
    this.tvSource = tvSource;
    this.uploadingPb = uploadingPb;
    this.userAvatar = userAvatar;
  }

  /**
   * A null entity is permitted; implementations mark it changed and request a rebind.
   */
  public abstract void setGtAppMessageEntity(@Nullable GtAppMessageEntity gtAppMessageEntity);

  @Nullable
  public GtAppMessageEntity getGtAppMessageEntity() {
    return mGtAppMessageEntity;
  }

  @NonNull
  public static ConversationMessageGtMessageBigpicTwoToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageBigpicTwoToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id here differs from the form binding's, so each binding works only with its own
    // layout.
    return ViewDataBinding.<ConversationMessageGtMessageBigpicTwoToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_bigpic_two_to, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationMessageGtMessageBigpicTwoToBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageBigpicTwoToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtMessageBigpicTwoToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_bigpic_two_to, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example when an item view is
   * reused.
   */
  public static ConversationMessageGtMessageBigpicTwoToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationMessageGtMessageBigpicTwoToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base-class result to this type; the layout id must match the one the view was
    // inflated from.
    return (ConversationMessageGtMessageBigpicTwoToBinding)bind(component, view, R.layout.conversation_message_gt_message_bigpic_two_to);
  }
}
