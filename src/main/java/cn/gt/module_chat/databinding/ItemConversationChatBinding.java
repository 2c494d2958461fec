/*
 * Declares the views and the view model slot for the conversation list item layout, and offers
 * inflate and bind factories that return a binding for that layout. The constructor only stores
 * views that a concrete subclass has already resolved, and that subclass also implements
 * setItemConversationChatViewModel. The inflate overloads without a component pass the default
 * DataBindingUtil component to the deprecated overloads. Those overloads end in inflateInternal
 * with R.layout.item_conversation_chat, and bind looks the binding up by the same layout id.
 */
package cn.gt.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gt.module_chat.R;
import cn.gt.module_chat.viewmodel.ItemConversationChatViewModel;

import com.lihang.ShadowLayout;
import com.welbefen.kit.ui.widget.MXScaleImageView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemConversationChatBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout avatar;

  @NonNull
  public final ImageView conversationAvatar;

  @NonNull
  public final MXScaleImageView conversationAvatarCover;

  @NonNull
  public final MXScaleImageView conversationAvatarOrigin;

  @NonNull
  public final TextView conversationFromName;

  @NonNull
  public final TextView conversationFromUnreadCount;

  @NonNull
  public final TextView conversationLastmsg;

  @NonNull
  public final ImageView conversationMessageFailIcon;

  @NonNull
  public final TextView conversationName;

  @NonNull
  public final FrameLayout flConversationSecret;

  @NonNull
  public final ImageView imageMute;

  @NonNull
  public final TextView lastmsgTime;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final MXVariableTextView smsNum;

  @NonNull
  public final MXScaleImageView smsUnreadImage;

  @NonNull
  public final ImageView unreadNum;

  @NonNull
  public final View viewLine;

  /**
   * Holds the item's view model for the concrete binding. getItemConversationChatViewModel returns
   * it as stored, which is null until a view model is set.
   */
  @Bindable
  protected ItemConversationChatViewModel mItemConversationChatViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass can
   * register. The views arrive already resolved from the layout and are stored unchanged.
   */
  protected ItemConversationChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout avatar, ImageView conversationAvatar, MXScaleImageView conversationAvatarCover,
      MXScaleImageView conversationAvatarOrigin, TextView conversationFromName,
      TextView conversationFromUnreadCount, TextView conversationLastmsg,
      ImageView conversationMessageFailIcon, TextView conversationName,
      FrameLayout flConversationSecret, ImageView imageMute, TextView lastmsgTime,
      RelativeLayout rlRoot, ShadowLayout shadowLayout, MXVariableTextView smsNum,
      MXScaleImageView smsUnreadImage, ImageView unreadNum, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.conversationAvatar = conversationAvatar;
    this.conversationAvatarCover = conversationAvatarCover;
    this.conversationAvatarOrigin = conversationAvatarOrigin;
    this.conversationFromName = conversationFromName;
    this.conversationFromUnreadCount = conversationFromUnreadCount;
    this.conversationLastmsg = conversationLastmsg;
    this.conversationMessageFailIcon = conversationMessageFailIcon;
    this.conversationName = conversationName;
    this.flConversationSecret = flConversationSecret;
    this.imageMute = imageMute;
    this.lastmsgTime = lastmsgTime;
    this.rlRoot = rlRoot;
    this.shadowLayout = shadowLayout;
    this.smsNum = smsNum;
    this.smsUnreadImage = smsUnreadImage;
    this.unreadNum = unreadNum;
    this.viewLine = viewLine;
  }

  /**
   * Left to the concrete binding. The getter below only returns whatever that implementation
   * stores in mItemConversationChatViewModel.
   */
  public abstract void setItemConversationChatViewModel(
      @Nullable ItemConversationChatViewModel itemConversationChatViewModel);

  @Nullable
  public ItemConversationChatViewModel getItemConversationChatViewModel() {
    return mItemConversationChatViewModel;
  }

  @NonNull
  public static ItemConversationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet added to it. This suits list item holders whose parent adds the view itself.
    return ViewDataBinding.<ItemConversationChatBinding>inflateInternal(inflater, R.layout.item_conversation_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a parent until it is
    // added somewhere.
    return ViewDataBinding.<ItemConversationChatBinding>inflateInternal(inflater, R.layout.item_conversation_chat, null, false, component);
  }

  public static ItemConversationChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that was already inflated from item_conversation_chat, looking
    // it up by that layout id. The cast expects the result to be this binding type.
    return (ItemConversationChatBinding)bind(component, view, R.layout.item_conversation_chat);
  }
}
