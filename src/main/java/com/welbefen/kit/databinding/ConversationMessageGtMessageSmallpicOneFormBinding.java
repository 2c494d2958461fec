/*
 * Holds typed references to the views of the layout
 * conversation_message_gt_message_smallpic_one_form, plus one bindable GtAppMessageEntity. Its
 * static factories either inflate that layout or wrap a view that is already inflated. Each
 * overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * and uses DataBindingUtil.getDefaultComponent() when no component is given.
 * ConversationMessageGtMessageSmallpicOneFormBindingImpl passes in the twelve views, among them
 * senderName. It also implements setGtAppMessageEntity, which moves the entity into the views.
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

public abstract class ConversationMessageGtMessageSmallpicOneFormBinding extends ViewDataBinding {
  /**
   * Every view field is set once by the constructor and declared non-null. Callers use these
   * fields instead of looking views up in the inflated tree.
   */
  @NonNull
  public final View forwardClickView;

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

  /**
   * Part of this layout only; it has no counterpart in the normal_to and smallpic_one_to layouts,
   * and the subclass never writes to it during binding.
   */
  @NonNull
  public final MXVariableTextView senderName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final RCImageView userAvatar;

  /**
   * Null until setGtAppMessageEntity runs; the subclass reads app_name, image_url, title, desc and
   * app_icon from it each pass.
   */
  @Bindable
  protected GtAppMessageEntity mGtAppMessageEntity;

  /**
   * The parameter order must match how the subclass reads its bindings array. The subclass passes
   * 0 for _localFieldCount since nothing in the entity is observed.
   */
  protected ConversationMessageGtMessageSmallpicOneFormBinding(Object _bindingComponent, View _root,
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
   * The subclass implementation stores the entity and schedules a rebind, so the views update on
   * the next binding pass.
   */
  public abstract void setGtAppMessageEntity(@Nullable GtAppMessageEntity gtAppMessageEntity);

  @Nullable
  public GtAppMessageEntity getGtAppMessageEntity() {
    return mGtAppMessageEntity;
  }

  /**
   * When attachToRoot is false, root only contributes layout parameters, and the caller must
   * attach the returned root view itself.
   */
  @NonNull
  public static ConversationMessageGtMessageSmallpicOneFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.conversation_message_gt_message_smallpic_one_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageSmallpicOneFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtMessageSmallpicOneFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_smallpic_one_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ConversationMessageGtMessageSmallpicOneFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.conversation_message_gt_message_smallpic_one_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConversationMessageGtMessageSmallpicOneFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConversationMessageGtMessageSmallpicOneFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_smallpic_one_form, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ConversationMessageGtMessageSmallpicOneFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConversationMessageGtMessageSmallpicOneFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is narrowed to this layout's type.
    return (ConversationMessageGtMessageSmallpicOneFormBinding)bind(component, view, R.layout.conversation_message_gt_message_smallpic_one_form);
  }
}
