/*
 * Gives typed access to the views of the mx_conversation_message_item_from layout, such as the
 * sender name, message text and its bubble container, quote, avatar images and read markers, and
 * holds one bindable MessageBindEntity. Instances come from the static inflate or bind factories,
 * which pass this layout resource to the Android data binding library. The concrete subclass fills
 * the view fields through the protected constructor and implements setMessageBindEntity to store
 * the entity and schedule view updates. The variable here is spelled messageBindEntity, while the
 * file-message binding uses messagebindEntity, so shared code cannot rely on one setter name or
 * one setVariable id for both.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class MxConversationMessageItemFromBinding extends ViewDataBinding {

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
  public final MXThemeSpannableTextView messageText;

  @NonNull
  public final MXThemeChatBubbleLinearLayout messageTextContainer;

  @NonNull
  public final MXVariableTextView messageTime;

  @NonNull
  public final LinearLayout mxMessageDescriptHeader;

  @NonNull
  public final MXVariableTextView mxMessageFromReadMarkerCountDownTime;

  @NonNull
  public final RelativeLayout mxMessageItemsNewReminder;

  @NonNull
  public final MXVariableTextView mxMessageReadMarker;

  @NonNull
  public final MXVariableTextView senderName;

  @NonNull
  public final MXThemeSpannableTextView tvQuote;

  @NonNull
  public final RCImageView userAvatar;

  @Bindable
  protected MessageBindEntity mMessageBindEntity;

  /**
   * The view arguments are stored in parameter order, so the subclass must supply them in this
   * order. _localFieldCount is the number of observable registration slots the subclass will use.
   */
  protected MxConversationMessageItemFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView conversationAvatarCover, ImageView conversationAvatarOrigin,
      FrameLayout flConversationSecret, View forwardClickView, ImageView ivTopTriangle,
      ImageButton messageForwardSelected, MXThemeSpannableTextView messageText,
      MXThemeChatBubbleLinearLayout messageTextContainer, MXVariableTextView messageTime,
      LinearLayout mxMessageDescriptHeader,
      MXVariableTextView mxMessageFromReadMarkerCountDownTime,
      RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker,
      MXVariableTextView senderName, MXThemeSpannableTextView tvQuote, RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationAvatarCover = conversationAvatarCover;
    this.conversationAvatarOrigin = conversationAvatarOrigin;
    this.flConversationSecret = flConversationSecret;
    this.forwardClickView = forwardClickView;
    this.ivTopTriangle = ivTopTriangle;
    this.messageForwardSelected = messageForwardSelected;
    this.messageText = messageText;
    this.messageTextContainer = messageTextContainer;
    this.messageTime = messageTime;
    this.mxMessageDescriptHeader = mxMessageDescriptHeader;
    this.mxMessageFromReadMarkerCountDownTime = mxMessageFromReadMarkerCountDownTime;
    this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
    this.mxMessageReadMarker = mxMessageReadMarker;
    this.senderName = senderName;
    this.tvQuote = tvQuote;
    this.userAvatar = userAvatar;
  }

  /**
   * Returns the last entity given to the setter, possibly null.
   */
  public MessageBindEntity getMessageBindEntity() {
    return mMessageBindEntity;
  }

  /**
   * Implementations must store the entity and request a rebind; null clears the bound values on
   * the next pass.
   */
  public abstract void setMessageBindEntity(@Nullable MessageBindEntity messageBindEntity);

  /**
   * Delegates with the library's default binding component.
   */
  @NonNull
  public static MxConversationMessageItemFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides the parent for layout parameters, and attachToRoot decides whether the new view
   * is added to it.
   */
  @NonNull
  @Deprecated
  public static MxConversationMessageItemFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MxConversationMessageItemFromBinding>inflateInternal(inflater, R.layout.mx_conversation_message_item_from, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static MxConversationMessageItemFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MxConversationMessageItemFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MxConversationMessageItemFromBinding>inflateInternal(inflater, R.layout.mx_conversation_message_item_from, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  @NonNull
  public static MxConversationMessageItemFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MxConversationMessageItemFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from mx_conversation_message_item_from.
    return (MxConversationMessageItemFromBinding)bind(component, view, R.layout.mx_conversation_message_item_from);
  }
}
