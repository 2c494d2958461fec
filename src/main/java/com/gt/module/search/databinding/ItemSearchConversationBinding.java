/*
 * Gives typed access to the views of the item_search_conversation layout and to the conversation
 * view model bound to them, together with static factories that either inflate that layout or
 * attach to a view already inflated from it. Each inflate or bind overload without a component
 * argument passes DataBindingUtil's default component to the overload that takes one. That
 * overload hands R.layout.item_search_conversation to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. ItemSearchConversationBindingImpl fills the final view fields through the
 * protected constructor and supplies setItemConversationViewModel, which holds the rebinding
 * logic.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.R;
import com.gt.module.search.viewmodel.chat.ItemSearchRecordConvesationViewModel;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

/**
 * Abstract: the view fields and the view-model getter live here, while
 * setItemConversationViewModel and the rebinding are left to the concrete subclass.
 */
public abstract class ItemSearchConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final SpannableTextView conversationName;

  @NonNull
  public final ImageView imageMute;

  @NonNull
  public final RelativeLayout messageRoot;

  @NonNull
  public final ImageView mxMessageSendFailImg;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final MXVariableTextView searchMessageTime;

  @NonNull
  public final MXVariableTextView searchResult;

  /**
   * Stays null until a view model is set, and the getter returns whatever was stored last,
   * including null.
   */
  @Bindable
  protected ItemSearchRecordConvesationViewModel mItemConversationViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. The Impl passes 4,
   * one for each ObservableField of the view model it listens to.
   */
  protected ItemSearchConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, SpannableTextView conversationName, ImageView imageMute,
      RelativeLayout messageRoot, ImageView mxMessageSendFailImg, RelativeLayout relativeLayout1,
      RelativeLayout rlAvatar, LinearLayout row1, LinearLayout row2,
      MXVariableTextView searchMessageTime, MXVariableTextView searchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.conversationName = conversationName;
    this.imageMute = imageMute;
    this.messageRoot = messageRoot;
    this.mxMessageSendFailImg = mxMessageSendFailImg;
    this.relativeLayout1 = relativeLayout1;
    this.rlAvatar = rlAvatar;
    this.row1 = row1;
    this.row2 = row2;
    this.searchMessageTime = searchMessageTime;
    this.searchResult = searchResult;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. A null model makes the
   * next rebind push null text and a null avatar URL to the views.
   */
  public abstract void setItemConversationViewModel(
      @Nullable ItemSearchRecordConvesationViewModel itemConversationViewModel);

  @Nullable
  public ItemSearchRecordConvesationViewModel getItemConversationViewModel() {
    return mItemConversationViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemSearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the base binding type, so the explicit type argument fixes the
    // return type to this class.
    return ViewDataBinding.<ItemSearchConversationBinding>inflateInternal(inflater, R.layout.item_search_conversation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place binding.getRoot()
   * into a container.
   */
  @NonNull
  public static ItemSearchConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchConversationBinding>inflateInternal(inflater, R.layout.item_search_conversation, null, false, component);
  }

  /**
   * For a view that was inflated from item_search_conversation elsewhere, such as a list row,
   * instead of inflating a new one.
   */
  public static ItemSearchConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is looked up by layout id and returns the common base type, hence the cast.
    return (ItemSearchConversationBinding)bind(component, view, R.layout.item_search_conversation);
  }
}
