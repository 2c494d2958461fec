/*
 * Abstract binding for the sent-forward message row. It holds typed references to the views of
 * item_send_forward_layout and the two bindable variables, an ItemSendForwardViewModel and a
 * ConversationUtils. The static inflate and bind methods build a binding, or attach one to a view,
 * through ViewDataBinding. Concrete subclasses supply the setters that store the variables and
 * refresh the views.
 */
package com.gt.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation.R;
import com.gt.conversation.utils.ConversationUtils;
import com.gt.conversation.viewmodel.message.ItemSendForwardViewModel;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemSendForwardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MXVariableTextView combineForwardTitle;

  @NonNull
  public final View forwardClickView;

  @NonNull
  public final ImageView ivTopTriangle;

  @NonNull
  public final ImageButton messageForwardSelected;

  @NonNull
  public final ImageView messageState;

  @NonNull
  public final MXVariableTextView messageTime;

  @NonNull
  public final SpannableTextView msgContainer;

  @NonNull
  public final LinearLayout mxClickArea;

  @NonNull
  public final LinearLayout mxMessageDescriptHeader;

  @NonNull
  public final RelativeLayout mxMessageItemsNewReminder;

  @NonNull
  public final MXVariableTextView mxMessageReadMarker;

  @NonNull
  public final ProgressBar uploadingPb;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Written only through the abstract setter. The getter returns this field, which stays null
   * until a value has been set.
   */
  @Bindable
  protected ItemSendForwardViewModel mItemSendForwardViewModel;

  @Bindable
  protected ConversationUtils mConversationUtils;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view
   * arguments arrive already cast and are kept as final fields.
   */
  protected ItemSendForwardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MXVariableTextView combineForwardTitle, View forwardClickView, ImageView ivTopTriangle,
      ImageButton messageForwardSelected, ImageView messageState, MXVariableTextView messageTime,
      SpannableTextView msgContainer, LinearLayout mxClickArea,
      LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder,
      MXVariableTextView mxMessageReadMarker, ProgressBar uploadingPb, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combineForwardTitle = combineForwardTitle;
    this.forwardClickView = forwardClickView;
    this.ivTopTriangle = ivTopTriangle;
    this.messageForwardSelected = messageForwardSelected;
    this.messageState = messageState;
    this.messageTime = messageTime;
    this.msgContainer = msgContainer;
    this.mxClickArea = mxClickArea;
    this.mxMessageDescriptHeader = mxMessageDescriptHeader;
    this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
    this.mxMessageReadMarker = mxMessageReadMarker;
    this.uploadingPb = uploadingPb;
    this.userAvatar = userAvatar;
  }

  /**
   * Abstract, so the concrete binding decides how a new model reaches the views.
   */
  public abstract void setItemSendForwardViewModel(
      @Nullable ItemSendForwardViewModel itemSendForwardViewModel);

  @Nullable
  public ItemSendForwardViewModel getItemSendForwardViewModel() {
    return mItemSendForwardViewModel;
  }

  public abstract void setConversationUtils(@Nullable ConversationUtils conversationUtils);

  @Nullable
  public ConversationUtils getConversationUtils() {
    return mConversationUtils;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemSendForwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendForwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSendForwardLayoutBinding>inflateInternal(inflater, R.layout.item_send_forward_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view.
   */
  @NonNull
  public static ItemSendForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendForwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSendForwardLayoutBinding>inflateInternal(inflater, R.layout.item_send_forward_layout, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_send_forward_layout, using the default
   * component.
   */
  public static ItemSendForwardLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendForwardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSendForwardLayoutBinding) bind(component, view, R.layout.item_send_forward_layout);
  }
}
