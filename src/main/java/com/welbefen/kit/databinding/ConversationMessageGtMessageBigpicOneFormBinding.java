/*
 * Provides the typed handle for the layout conversation_message_gt_message_bigpic_one_form. It
 * holds twelve view references, fixed at construction, and one bindable GtAppMessageEntity
 * variable. A caller gets an instance from an inflate overload, which inflates the layout, or from
 * bind, which wraps a root that is already inflated. Both paths reach ViewDataBinding with this
 * layout's resource id and a binding component, which is DataBindingUtil's default unless one is
 * passed. The subclass supplies setGtAppMessageEntity, so getGtAppMessageEntity returns whatever
 * was last set there.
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

public abstract class ConversationMessageGtMessageBigpicOneFormBinding extends ViewDataBinding {
  @NonNull
  public final View forwardClickView;

  /**
   * Receives the entity's app icon during each bind pass, and tvSource receives the app name. The
   * other public views are only held here for callers to use.
   */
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
   * Holds the entity last passed to setGtAppMessageEntity. It is null until one is set, and then
   * every bound text and image url is null as well.
   */
  @Bindable
  protected GtAppMessageEntity mGtAppMessageEntity;

  /**
   * Only the subclass calls this, passing views it has already found in the inflated tree.
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected ConversationMessageGtMessageBigpicOneFormBinding(Object _bindingComponent, View _root,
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
   * An implementation stores the value in mGtAppMessageEntity and schedules a rebind. The views
   * change on the next bind pass, not inside this call.
   */
  public abstract void setGtAppMessageEntity(@Nullable GtAppMessageEntity gtAppMessageEntity);

  @Nullable
  public GtAppMessageEntity getGtAppMessageEntity() {
    // Returns the stored reference as it is, without reading the views.
    return mGtAppMessageEntity;
  }

  @NonNull
  public static ConversationMessageGtMessageBigpicOneFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil. With attachToRoot true the
    // inflated view is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageBigpicOneFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Each inflate overload ends here, with this layout's resource id.
    return ViewDataBinding.<ConversationMessageGtMessageBigpicOneFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_bigpic_one_form, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationMessageGtMessageBigpicOneFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageBigpicOneFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtMessageBigpicOneFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_bigpic_one_form, null, false, component);
  }

  @NonNull
  public static ConversationMessageGtMessageBigpicOneFormBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view is expected to be the root of this same
    // layout, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageBigpicOneFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this class.
    return (ConversationMessageGtMessageBigpicOneFormBinding)bind(component, view, R.layout.conversation_message_gt_message_bigpic_one_form);
  }
}
