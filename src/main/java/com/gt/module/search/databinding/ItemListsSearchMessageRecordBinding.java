/*
 * Binds the item_lists_search_message_record layout to an ItemSecondMessageRecordViewModel. It
 * exposes eleven views of a message-record row and the bound view model. The inflate and bind
 * overloads all reach ViewDataBinding.inflateInternal or the base bind with that layout id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass implements
 * the setter and decides which views receive data.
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
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondMessageRecordViewModel;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemListsSearchMessageRecordBinding extends ViewDataBinding {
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
  public final RelativeLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final MXVariableTextView searchMessageTime;

  @NonNull
  public final MXVariableTextView searchResult;

  /**
   * Holds the view model last given to the setter and is null until one is set.
   */
  @Bindable
  protected ItemSecondMessageRecordViewModel mRecordMessageViewModel;

  /**
   * Takes the eleven views in a fixed parameter order that a subclass must follow;
   * _localFieldCount sizes the observable-field table.
   */
  protected ItemListsSearchMessageRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, SpannableTextView conversationName,
      ImageView imageMute, RelativeLayout messageRoot, ImageView mxMessageSendFailImg,
      RelativeLayout relativeLayout1, RelativeLayout rlAvatar, RelativeLayout row1, LinearLayout row2,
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
   * Implementations store the value and request a rebind, so the row updates on the next binding
   * pass rather than at once.
   */
  public abstract void setRecordMessageViewModel(
      @Nullable ItemSecondMessageRecordViewModel recordMessageViewModel);

  @Nullable
  public ItemSecondMessageRecordViewModel getRecordMessageViewModel() {
    return mRecordMessageViewModel;
  }

  @NonNull
  public static ItemListsSearchMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component DataBindingUtil currently holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListsSearchMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemListsSearchMessageRecordBinding>inflateInternal(inflater, R.layout.item_lists_search_message_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListsSearchMessageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListsSearchMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and so has no parent layout params.
    return ViewDataBinding.<ItemListsSearchMessageRecordBinding>inflateInternal(inflater, R.layout.item_lists_search_message_record, null, false, component);
  }

  public static ItemListsSearchMessageRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListsSearchMessageRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_lists_search_message_record layout.
    return (ItemListsSearchMessageRecordBinding)bind(component, view, R.layout.item_lists_search_message_record);
  }
}
