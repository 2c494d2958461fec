/*
 * Declares the typed view fields and two bindable variables for the multiple-lines app message
 * row, plus static factories that inflate or bind its layout and return this type. A subclass
 * supplies the setters and passes the found views into the constructor. Callers set the entity and
 * the receive view holder, after which the binding refreshes its views from them. The getters
 * return whatever was last stored, null included.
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
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtConversationAppMultipleLinesViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;

/**
 * Abstract because the setters and the refresh logic live in the subclass; these fields are public
 * for direct access to views by their layout ids.
 */
public abstract class ConversationMessageGtMessageConversationAppMultipleLinesFormBinding extends ViewDataBinding {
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
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final RCImageView userAvatar;

  /**
   * Protected so the subclass's setters can store into it; getGtAppMessageEntity reads it back.
   */
  @Bindable
  protected GtAppMessageEntity mGtAppMessageEntity;

  /**
   * Holds the receive view holder whose observable fields the subclass watches; read back through
   * getReceiveConversationApp.
   */
  @Bindable
  protected DefaultReceiveGtConversationAppMultipleLinesViewHolder mReceiveConversationApp;

  /**
   * Stores the views the subclass found. _localFieldCount tells the base class how many observable
   * slots to keep listeners for.
   */
  protected ConversationMessageGtMessageConversationAppMultipleLinesFormBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View forwardClickView, RCImageView ivSource,
      ImageView ivTopTriangle, ImageButton messageForwardSelected, MXVariableTextView messageTime,
      LinearLayout mxClickArea, LinearLayout mxMessageDescriptHeader,
      RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker,
      MXVariableTextView senderName, TextView tvDetail, TextView tvSource, RCImageView userAvatar) {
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
    this.tvDetail = tvDetail;
    this.tvSource = tvSource;
    this.userAvatar = userAvatar;
  }

  /**
   * An implementation must store the value and mark it dirty so the next pass redraws the
   * dependent views.
   */
  public abstract void setGtAppMessageEntity(@Nullable GtAppMessageEntity gtAppMessageEntity);

  @Nullable
  public GtAppMessageEntity getGtAppMessageEntity() {
    return mGtAppMessageEntity;
  }

  /**
   * Same contract as setGtAppMessageEntity, for the receive view holder.
   */
  public abstract void setReceiveConversationApp(
      @Nullable DefaultReceiveGtConversationAppMultipleLinesViewHolder receiveConversationApp);

  @Nullable
  public DefaultReceiveGtConversationAppMultipleLinesViewHolder getReceiveConversationApp() {
    return mReceiveConversationApp;
  }

  @NonNull
  public static ConversationMessageGtMessageConversationAppMultipleLinesFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageConversationAppMultipleLinesFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true the view is also added
    // to root.
    return ViewDataBinding.<ConversationMessageGtMessageConversationAppMultipleLinesFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_conversation_app_multiple_lines_form, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationMessageGtMessageConversationAppMultipleLinesFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params from a parent are applied and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageConversationAppMultipleLinesFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the other overload with a component, with no parent and no attaching.
    return ViewDataBinding.<ConversationMessageGtMessageConversationAppMultipleLinesFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_conversation_app_multiple_lines_form, null, false, component);
  }

  public static ConversationMessageGtMessageConversationAppMultipleLinesFormBinding bind(
      @NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationMessageGtMessageConversationAppMultipleLinesFormBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for the view; the result is
    // cast to this type.
    return (ConversationMessageGtMessageConversationAppMultipleLinesFormBinding)bind(component, view, R.layout.conversation_message_gt_message_conversation_app_multiple_lines_form);
  }
}
