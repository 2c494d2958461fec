/*
 * Gives typed access to the views of the conversation_message_gt_forward_normal_default_to layout
 * and holds one bindable ConversationMessageForwardBean. Compared with the form layout, it also
 * exposes llMessageRoot, messageState and uploadingPb and has no senderName. The inflate and bind
 * overloads that take no component forward DataBindingUtil.getDefaultComponent() to those that do,
 * and those pass this layout's id to ViewDataBinding. A subclass supplies the views to the
 * constructor and implements setMessageForwardBean.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public abstract class ConversationMessageGtForwardNormalDefaultToBinding extends ViewDataBinding {
  @NonNull
  public final View forwardClickView;

  @NonNull
  public final RCImageView ivSource;

  @NonNull
  public final ImageView ivTopTriangle;

  @NonNull
  public final LinearLayout llMessageRoot;

  @NonNull
  public final ImageButton messageForwardSelected;

  @NonNull
  public final ImageView messageState;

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
  public final TextView title;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final ProgressBar uploadingPb;

  @NonNull
  public final RCImageView userAvatar;

  /**
   * Current model for the views; the subclass setter assigns it, so it is null until then and null
   * again if null is set.
   */
  @Bindable
  protected ConversationMessageForwardBean mMessageForwardBean;

  /**
   * Each argument is stored unchanged in its final field; _localFieldCount is the number of
   * objects ViewDataBinding observes, which the subclass sets to 1 for the bean.
   */
  protected ConversationMessageGtForwardNormalDefaultToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View forwardClickView, RCImageView ivSource, ImageView ivTopTriangle,
      LinearLayout llMessageRoot, ImageButton messageForwardSelected, ImageView messageState,
      MXVariableTextView messageTime, LinearLayout mxClickArea, LinearLayout mxMessageDescriptHeader,
      RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker,
      RelativeLayout rlSourceRoot, TextView title, TextView tvDetail, TextView tvSource,
      ProgressBar uploadingPb, RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardClickView = forwardClickView;
    this.ivSource = ivSource;
    this.ivTopTriangle = ivTopTriangle;
    this.llMessageRoot = llMessageRoot;
    this.messageForwardSelected = messageForwardSelected;
    this.messageState = messageState;
    this.messageTime = messageTime;
    this.mxClickArea = mxClickArea;
    this.mxMessageDescriptHeader = mxMessageDescriptHeader;
    this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
    this.mxMessageReadMarker = mxMessageReadMarker;
    this.rlSourceRoot = rlSourceRoot;
    this.title = title;
    this.tvDetail = tvDetail;
    this.tvSource = tvSource;
    this.uploadingPb = uploadingPb;
    this.userAvatar = userAvatar;
  }

  /**
   * The subclass stores the bean, moves its change listener to it and requests a rebind; null is
   * allowed.
   */
  public abstract void setMessageForwardBean(@Nullable ConversationMessageForwardBean messageForwardBean);

  @Nullable
  public ConversationMessageForwardBean getMessageForwardBean() {
    // Null before the first setMessageForwardBean call.
    return mMessageForwardBean;
  }

  @NonNull
  public static ConversationMessageGtForwardNormalDefaultToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets LayoutInflater size the view from the parent's
    // layout parameters without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtForwardNormalDefaultToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects which binding inflateInternal builds, and the type argument fixes the
    // returned type.
    return ViewDataBinding.<ConversationMessageGtForwardNormalDefaultToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_normal_default_to, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationMessageGtForwardNormalDefaultToBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends up the same as the three-argument overload with a null parent and false, but it goes
    // through the component variant.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationMessageGtForwardNormalDefaultToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout parameters from the layout are not applied and nothing
    // is attached.
    return ViewDataBinding.<ConversationMessageGtForwardNormalDefaultToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_forward_normal_default_to, null, false, component);
  }

  public static ConversationMessageGtForwardNormalDefaultToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationMessageGtForwardNormalDefaultToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view being the root of a hierarchy inflated from the to layout,
    // since that layout id picks the binding class.
    return (ConversationMessageGtForwardNormalDefaultToBinding)bind(component, view, R.layout.conversation_message_gt_forward_normal_default_to);
  }
}
