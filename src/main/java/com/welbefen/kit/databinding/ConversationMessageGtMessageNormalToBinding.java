/*
 * Holds typed references to the views of the layout conversation_message_gt_message_normal_to,
 * plus one bindable GtAppMessageEntity. Its static factories either inflate that layout or wrap a
 * view that is already inflated. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass
 * ConversationMessageGtMessageNormalToBindingImpl supplies the fourteen views through the
 * protected constructor. It also implements setGtAppMessageEntity, which is how the entity reaches
 * the views.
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

public abstract class ConversationMessageGtMessageNormalToBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and is declared non-null. Callers
   * holding the binding reach the layout's views directly, without looking them up again.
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
   * Null until setGtAppMessageEntity runs; the subclass reads its app_name, title, desc and
   * app_icon during each binding pass.
   */
  @Bindable
  protected GtAppMessageEntity mGtAppMessageEntity;

  /**
   * The views must arrive in this parameter order. _localFieldCount goes straight to
   * ViewDataBinding; the subclass passes 0 because it observes no fields inside the entity.
   */
  protected ConversationMessageGtMessageNormalToBinding(Object _bindingComponent, View _root,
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
   * The subclass stores the entity, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setGtAppMessageEntity(@Nullable GtAppMessageEntity gtAppMessageEntity);

  @Nullable
  public GtAppMessageEntity getGtAppMessageEntity() {
    return mGtAppMessageEntity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ConversationMessageGtMessageNormalToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.conversation_message_gt_message_normal_to, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageNormalToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtMessageNormalToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_normal_to, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the root view gets no parent layout parameters and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ConversationMessageGtMessageNormalToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.conversation_message_gt_message_normal_to, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageNormalToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtMessageNormalToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_normal_to, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ConversationMessageGtMessageNormalToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConversationMessageGtMessageNormalToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast down to this layout's
    // type.
    return (ConversationMessageGtMessageNormalToBinding)bind(component, view, R.layout.conversation_message_gt_message_normal_to);
  }
}
