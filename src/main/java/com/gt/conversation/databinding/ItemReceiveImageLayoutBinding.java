/*
 * Abstract base type for the received-image message row. It holds final references to fifteen
 * views of that layout, assigned once by the constructor, plus two bindable variables (an image
 * view model and ConversationUtils). Concrete subclasses supply the two setters. The static
 * inflate and bind methods either inflate R.layout.item_receive_image_layout or attach to an
 * existing view of it. In both cases they return this type, with the default data-binding
 * component used unless one is passed.
 */
package com.gt.conversation.databinding;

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

import com.gt.conversation.R;
import com.gt.conversation.utils.ConversationUtils;
import com.gt.conversation.viewmodel.message.ItemReceiveImageViewModel;
import com.welbefen.kit.internal.common.view.roundedimageview.RoundedImageView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemReceiveImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView conversationAvatarCover;

  @NonNull
  public final ImageView conversationAvatarOrigin;

  @NonNull
  public final FrameLayout flConversationSecret;

  @NonNull
  public final View forwardClickView;

  @NonNull
  public final ImageView gifContainer;

  @NonNull
  public final FrameLayout imageClickArea;

  @NonNull
  public final RoundedImageView imageContent;

  @NonNull
  public final ImageButton messageForwardSelected;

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
  public final ImageView userAvatar;

  @Bindable
  protected ItemReceiveImageViewModel mReceiveImageViewModel;

  @Bindable
  protected ConversationUtils mConversationUtils;

  /**
   * The view arguments come from the subclass in this fixed order and are stored as they are;
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemReceiveImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView conversationAvatarCover, ImageView conversationAvatarOrigin,
      FrameLayout flConversationSecret, View forwardClickView, ImageView gifContainer,
      FrameLayout imageClickArea, RoundedImageView imageContent, ImageButton messageForwardSelected,
      MXVariableTextView messageTime, LinearLayout mxMessageDescriptHeader,
      MXVariableTextView mxMessageFromReadMarkerCountDownTime,
      RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker,
      MXVariableTextView senderName, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationAvatarCover = conversationAvatarCover;
    this.conversationAvatarOrigin = conversationAvatarOrigin;
    this.flConversationSecret = flConversationSecret;
    this.forwardClickView = forwardClickView;
    this.gifContainer = gifContainer;
    this.imageClickArea = imageClickArea;
    this.imageContent = imageContent;
    this.messageForwardSelected = messageForwardSelected;
    this.messageTime = messageTime;
    this.mxMessageDescriptHeader = mxMessageDescriptHeader;
    this.mxMessageFromReadMarkerCountDownTime = mxMessageFromReadMarkerCountDownTime;
    this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
    this.mxMessageReadMarker = mxMessageReadMarker;
    this.senderName = senderName;
    this.userAvatar = userAvatar;
  }

  /**
   * Only the concrete subclass knows which dirty bit and rebind request go with this variable, so
   * the base type leaves it abstract; the getter returns the last value stored in
   * mReceiveImageViewModel.
   */
  public abstract void setReceiveImageViewModel(@Nullable ItemReceiveImageViewModel receiveImageViewModel);

  @Nullable
  public ItemReceiveImageViewModel getReceiveImageViewModel() {
    return mReceiveImageViewModel;
  }

  public abstract void setConversationUtils(@Nullable ConversationUtils conversationUtils);

  @Nullable
  public ConversationUtils getConversationUtils() {
    return mConversationUtils;
  }

  @NonNull
  public static ItemReceiveImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null when none has been
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<ItemReceiveImageLayoutBinding>inflateInternal(inflater, R.layout.item_receive_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiveImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ItemReceiveImageLayoutBinding>inflateInternal(inflater, R.layout.item_receive_image_layout, null, false, component);
  }

  public static ItemReceiveImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_receive_image_layout; the layout
    // id passed here selects which binding class is built.
    return (ItemReceiveImageLayoutBinding)bind(component, view, R.layout.item_receive_image_layout);
  }
}
