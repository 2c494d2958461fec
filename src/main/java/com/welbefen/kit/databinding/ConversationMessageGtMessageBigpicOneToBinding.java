/*
 * Provides the typed handle for the layout conversation_message_gt_message_bigpic_one_to. It holds
 * fourteen view references, fixed at construction, and one bindable GtAppMessageEntity variable.
 * Compared with the form binding it adds llMessageRoot, messageState and uploadingPb and has no
 * senderName. An instance comes from an inflate overload, which inflates the layout, or from bind,
 * which wraps an inflated root. Both paths reach ViewDataBinding with this layout's id and a
 * binding component, DataBindingUtil's default unless one is given. The subclass implements
 * setGtAppMessageEntity, whose value getGtAppMessageEntity returns.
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

public abstract class ConversationMessageGtMessageBigpicOneToBinding extends ViewDataBinding {
  @NonNull
  public final View forwardClickView;

  /**
   * Receives the entity's app icon on each bind pass, and tvSource receives the app name. No other
   * public view is written by the binding.
   */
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

  /**
   * Held for callers only; no bind pass touches it, nor messageState.
   */
  @NonNull
  public final ProgressBar uploadingPb;

  @NonNull
  public final RCImageView userAvatar;

  /**
   * Holds the entity last given to setGtAppMessageEntity. While it is null, the bound texts and
   * image urls are null too.
   */
  @Bindable
  protected GtAppMessageEntity mGtAppMessageEntity;

  /**
   * Only the subclass calls this, with views it has already located. It passes 0 for
   * _localFieldCount because it tracks no observable fields.
   */
  protected ConversationMessageGtMessageBigpicOneToBinding(Object _bindingComponent, View _root,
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
   * An implementation stores the entity and requests a rebind. The views update on the next bind
   * pass, not during this call.
   */
  public abstract void setGtAppMessageEntity(@Nullable GtAppMessageEntity gtAppMessageEntity);

  @Nullable
  public GtAppMessageEntity getGtAppMessageEntity() {
    // Returns the stored reference without consulting the views.
    return mGtAppMessageEntity;
  }

  @NonNull
  public static ConversationMessageGtMessageBigpicOneToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageBigpicOneToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads end here, with the _to layout id.
    return ViewDataBinding.<ConversationMessageGtMessageBigpicOneToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_bigpic_one_to, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationMessageGtMessageBigpicOneToBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageBigpicOneToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtMessageBigpicOneToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_bigpic_one_to, null, false, component);
  }

  @NonNull
  public static ConversationMessageGtMessageBigpicOneToBinding bind(@NonNull View view) {
    // Wraps an inflated view, which should be the root of this same layout because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageBigpicOneToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding found for this layout id being of this class.
    return (ConversationMessageGtMessageBigpicOneToBinding)bind(component, view, R.layout.conversation_message_gt_message_bigpic_one_to);
  }
}
