/*
 * Declares the typed view handles and the single data variable for one chat message row, plus
 * static factories that create the binding. Each factory either inflates
 * R.layout.mx_conversation_message_item_to or binds a view already inflated from it. Both routes
 * go through ViewDataBinding, which builds the concrete subclass for that layout and passes the
 * views it finds into the protected constructor. The variable is read through getMessageBindEntity
 * and written only through the abstract setter, so the subclass decides how changes are observed
 * and when the views refresh.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.bean.MessageBindEntity;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeChatBubbleLinearLayout;
import com.welbefen.kit.ui.widget.skin.MXThemeSpannableTextView;

public abstract class MxConversationMessageItemToBinding extends ViewDataBinding {
  @NonNull
  public final ImageView conversationAvatarCover;

  @NonNull
  public final ImageView conversationAvatarOrigin;

  @NonNull
  public final FrameLayout flConversationSecret;

  @NonNull
  public final View forwardClickView;

  @NonNull
  public final ImageView ivTopTriangle;

  @NonNull
  public final ImageButton messageForwardSelected;

  @NonNull
  public final ImageView messageState;

  @NonNull
  public final MXThemeSpannableTextView messageText;

  @NonNull
  public final MXThemeChatBubbleLinearLayout messageTextContainer;

  @NonNull
  public final MXVariableTextView messageTime;

  @NonNull
  public final LinearLayout mxMessageDescriptHeader;

  @NonNull
  public final RelativeLayout mxMessageItemsNewReminder;

  @NonNull
  public final MXVariableTextView mxMessageReadMarker;

  @NonNull
  public final MXVariableTextView mxMessageToReadMarkerCountDownTime;

  @NonNull
  public final MXVariableTextView senderName;

  @NonNull
  public final MXThemeSpannableTextView tvQuote;

  @NonNull
  public final ProgressBar uploadingPb;

  @NonNull
  public final RCImageView userAvatar;

  @Bindable
  protected MessageBindEntity mMessageBindEntity;

  /**
   * Receives the views the subclass has already resolved. _localFieldCount is the number of
   * observable slots the base class reserves for change listeners; the subclass in this document
   * passes 3, one for each registration id it uses.
   */
  protected MxConversationMessageItemToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView conversationAvatarCover, ImageView conversationAvatarOrigin,
      FrameLayout flConversationSecret, View forwardClickView, ImageView ivTopTriangle,
      ImageButton messageForwardSelected, ImageView messageState,
      MXThemeSpannableTextView messageText, MXThemeChatBubbleLinearLayout messageTextContainer,
      MXVariableTextView messageTime, LinearLayout mxMessageDescriptHeader,
      RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker,
      MXVariableTextView mxMessageToReadMarkerCountDownTime, MXVariableTextView senderName,
      MXThemeSpannableTextView tvQuote, ProgressBar uploadingPb, RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationAvatarCover = conversationAvatarCover;
    this.conversationAvatarOrigin = conversationAvatarOrigin;
    this.flConversationSecret = flConversationSecret;
    this.forwardClickView = forwardClickView;
    this.ivTopTriangle = ivTopTriangle;
    this.messageForwardSelected = messageForwardSelected;
    this.messageState = messageState;
    this.messageText = messageText;
    this.messageTextContainer = messageTextContainer;
    this.messageTime = messageTime;
    this.mxMessageDescriptHeader = mxMessageDescriptHeader;
    this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
    this.mxMessageReadMarker = mxMessageReadMarker;
    this.mxMessageToReadMarkerCountDownTime = mxMessageToReadMarkerCountDownTime;
    this.senderName = senderName;
    this.tvQuote = tvQuote;
    this.uploadingPb = uploadingPb;
    this.userAvatar = userAvatar;
  }

  /**
   * The subclass stores the value, moves its change listener to the new object and schedules a
   * rebind. Null is accepted, and the next pass then hands null to the avatar adapters.
   */
  public abstract void setMessageBindEntity(@Nullable MessageBindEntity messageBindEntity);

  @Nullable
  public MessageBindEntity getMessageBindEntity() {
    return mMessageBindEntity;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated row is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static MxConversationMessageItemToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate variant that takes a parent ends here. inflateInternal inflates the fixed row
   * layout and returns the binding built for its root.
   */
  @Deprecated
  @NonNull
  public static MxConversationMessageItemToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MxConversationMessageItemToBinding>inflateInternal(inflater, R.layout.mx_conversation_message_item_to, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static MxConversationMessageItemToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MxConversationMessageItemToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MxConversationMessageItemToBinding>inflateInternal(inflater, R.layout.mx_conversation_message_item_to, null, false, component);
  }

  /**
   * Wraps a view already inflated from the same row layout. The layout id passed below decides
   * which binding class is built.
   */
  @NonNull
  public static MxConversationMessageItemToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MxConversationMessageItemToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of mx_conversation_message_item_to.
    return (MxConversationMessageItemToBinding)bind(component, view, R.layout.mx_conversation_message_item_to);
  }
}
