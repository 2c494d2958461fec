/*
 * Holds typed references to the views of the layout
 * conversation_message_gt_message_smallpic_one_to, plus one bindable GtAppMessageEntity. Its
 * static factories inflate that layout or wrap a view that is already inflated. Each overload
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and uses
 * DataBindingUtil.getDefaultComponent() when no component is passed. A subclass supplies the
 * fourteen views through the protected constructor and implements setGtAppMessageEntity. That set
 * of views matches the normal_to binding, including llMessageRoot, messageState and uploadingPb.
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

public abstract class ConversationMessageGtMessageSmallpicOneToBinding extends ViewDataBinding {
  /**
   * Each field is assigned once by the constructor and is declared non-null. Callers reach the
   * layout's views through these fields without further lookup.
   */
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
   * Null until setGtAppMessageEntity stores an entity; getGtAppMessageEntity returns whatever was
   * last stored, null included.
   */
  @Bindable
  protected GtAppMessageEntity mGtAppMessageEntity;

  /**
   * The subclass must pass the views in this order. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ConversationMessageGtMessageSmallpicOneToBinding(Object _bindingComponent, View _root,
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
   * Left to a subclass, which decides how the stored entity reaches the views.
   */
  public abstract void setGtAppMessageEntity(@Nullable GtAppMessageEntity gtAppMessageEntity);

  @Nullable
  public GtAppMessageEntity getGtAppMessageEntity() {
    return mGtAppMessageEntity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ConversationMessageGtMessageSmallpicOneToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.conversation_message_gt_message_smallpic_one_to, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageSmallpicOneToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtMessageSmallpicOneToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_smallpic_one_to, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view stays detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ConversationMessageGtMessageSmallpicOneToBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.conversation_message_gt_message_smallpic_one_to, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageSmallpicOneToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtMessageSmallpicOneToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_smallpic_one_to, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ConversationMessageGtMessageSmallpicOneToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConversationMessageGtMessageSmallpicOneToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ConversationMessageGtMessageSmallpicOneToBinding)bind(component, view, R.layout.conversation_message_gt_message_smallpic_one_to);
  }
}
