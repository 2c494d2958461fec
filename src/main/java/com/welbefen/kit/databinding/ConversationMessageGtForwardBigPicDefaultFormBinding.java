/*
 * Declares the bound views and the one bindable variable for the layout
 * R.layout.conversation_message_gt_forward_big_pic_default_form, plus static factories to inflate
 * that layout or attach to an existing root. The variable is a ConversationMessageForwardBean. Its
 * setter is abstract, and its getter returns the protected field that the concrete subclass
 * writes. As in the other binding, the inflate and bind overloads without a component use
 * DataBindingUtil's default component and end in inflateInternal or bind with this layout id. The
 * view fields are final and are set once from the constructor.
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

import com.gt.library.widget.mycardview.RCImageView;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ConversationMessageGtForwardBigPicDefaultFormBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is assigned only by the constructor, so the same
   * views stay in place when the bound bean changes.
   */
  @NonNull
  public final View forwardClickView;

  @NonNull
  public final RCImageView ivSource;

  @NonNull
  public final ImageView ivTopTriangle;

  @NonNull
  public final RCImageView jsVideo;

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
  public final RelativeLayout rlSourceRoot;

  @NonNull
  public final MXVariableTextView senderName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final RCImageView userAvatar;

  /**
   * The currently bound bean. It stays null until setMessageForwardBean is called. It is protected
   * so the concrete setter can store the value that the getter reads.
   */
  @Bindable
  protected ConversationMessageForwardBean mMessageForwardBean;

  /**
   * View arguments are positional, and some share a type. ivSource, jsVideo and userAvatar are all
   * RCImageView, so a swap in the subclass's call compiles but binds images to the wrong views.
   * The concrete subclass passes 1 for _localFieldCount, one slot for the observed bean.
   */
  protected ConversationMessageGtForwardBigPicDefaultFormBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View forwardClickView, RCImageView ivSource,
      ImageView ivTopTriangle, RCImageView jsVideo, ImageButton messageForwardSelected,
      MXVariableTextView messageTime, LinearLayout mxClickArea,
      LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder,
      MXVariableTextView mxMessageReadMarker, RelativeLayout rlSourceRoot,
      MXVariableTextView senderName, TextView tvSource, RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardClickView = forwardClickView;
    this.ivSource = ivSource;
    this.ivTopTriangle = ivTopTriangle;
    this.jsVideo = jsVideo;
    this.messageForwardSelected = messageForwardSelected;
    this.messageTime = messageTime;
    this.mxClickArea = mxClickArea;
    this.mxMessageDescriptHeader = mxMessageDescriptHeader;
    this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
    this.mxMessageReadMarker = mxMessageReadMarker;
    this.rlSourceRoot = rlSourceRoot;
    this.senderName = senderName;
    this.tvSource = tvSource;
    this.userAvatar = userAvatar;
  }

  /**
   * An implementation must store the bean in mMessageForwardBean and schedule a rebind; the
   * subclass also registers the bean so its property changes reach the views.
   */
  public abstract void setMessageForwardBean(@Nullable ConversationMessageForwardBean messageForwardBean);

  @Nullable
  public ConversationMessageForwardBean getMessageForwardBean() {
    // Returns the last value given to the setter, which is null before the first call or after
    // null is set.
    return mMessageForwardBean;
  }

  @NonNull
  public static ConversationMessageGtForwardBigPicDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component, so the returned root has
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.conversation_message_gt_forward_big_pic_default_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConversationMessageGtForwardBigPicDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached; the caller must add it
    // to a container.
    return ViewDataBinding.<ConversationMessageGtForwardBigPicDefaultFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_big_pic_default_form, null, false, component);
  }

  @NonNull
  public static ConversationMessageGtForwardBigPicDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. Otherwise root is used only while
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.conversation_message_gt_forward_big_pic_default_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConversationMessageGtForwardBigPicDefaultFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates, and the generic type argument
    // gives the return type.
    return ViewDataBinding.<ConversationMessageGtForwardBigPicDefaultFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_big_pic_default_form, root, attachToRoot, component);
  }

  public static ConversationMessageGtForwardBigPicDefaultFormBinding bind(@NonNull View view) {
    // Uses the default component, the same one the short inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConversationMessageGtForwardBigPicDefaultFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the lookup by layout id to yield this binding,
    // which is then cast to this type.
    return (ConversationMessageGtForwardBigPicDefaultFormBinding)bind(component, view, R.layout.conversation_message_gt_forward_big_pic_default_form);
  }
}
