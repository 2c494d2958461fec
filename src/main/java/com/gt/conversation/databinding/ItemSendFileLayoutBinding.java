/*
 * Declares the view references and two bindable variables for the send-file message item, along
 * with static factories that create the binding. The constructor assigns each view field once. The
 * setters for the two variables are abstract and left to a concrete subclass, while the getters
 * return the protected fields. inflate overloads build R.layout.item_send_file_layout through
 * ViewDataBinding.inflateInternal, and bind overloads attach to a view that is already inflated.
 * The overloads without a component argument forward DataBindingUtil's default component.
 */
package com.gt.conversation.databinding;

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

import com.gt.conversation.R;
import com.gt.conversation.utils.ConversationUtils;
import com.gt.conversation.viewmodel.message.ItemSendFileViewModel;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemSendFileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fileClickArea;

  @NonNull
  public final MXVariableTextView fileName;

  @NonNull
  public final MXVariableTextView fileSize;

  @NonNull
  public final ImageView fileThumb;

  @NonNull
  public final View forwardClickView;

  @NonNull
  public final ImageView ivTopTriangle;

  @NonNull
  public final FrameLayout llParent;

  @NonNull
  public final ImageButton messageForwardSelected;

  @NonNull
  public final ImageView messageState;

  @NonNull
  public final MXVariableTextView messageTime;

  @NonNull
  public final LinearLayout mxMessageDescriptHeader;

  @NonNull
  public final RelativeLayout mxMessageItemsNewReminder;

  @NonNull
  public final MXVariableTextView mxMessageReadMarker;

  @NonNull
  public final MXVariableTextView noFileName;

  @NonNull
  public final MXVariableTextView uploadProgress;

  @NonNull
  public final ProgressBar uploadingPb;

  @NonNull
  public final ImageView userAvatar;

  /**
   * The getters below return these fields as stored, and only subclass code can change them.
   */
  @Bindable
  protected ConversationUtils mConversationUtils;

  @Bindable
  protected ItemSendFileViewModel mSendFileViewModel;

  /**
   * _localFieldCount is the number of observable slots a subclass may register, and
   * ViewDataBinding sizes its listener storage from it. Every view is passed in already resolved
   * from the inflated tree.
   */
  protected ItemSendFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fileClickArea, MXVariableTextView fileName, MXVariableTextView fileSize,
      ImageView fileThumb, View forwardClickView, ImageView ivTopTriangle, FrameLayout llParent,
      ImageButton messageForwardSelected, ImageView messageState, MXVariableTextView messageTime,
      LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder,
      MXVariableTextView mxMessageReadMarker, MXVariableTextView noFileName,
      MXVariableTextView uploadProgress, ProgressBar uploadingPb, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileClickArea = fileClickArea;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileThumb = fileThumb;
    this.forwardClickView = forwardClickView;
    this.ivTopTriangle = ivTopTriangle;
    this.llParent = llParent;
    this.messageForwardSelected = messageForwardSelected;
    this.messageState = messageState;
    this.messageTime = messageTime;
    this.mxMessageDescriptHeader = mxMessageDescriptHeader;
    this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
    this.mxMessageReadMarker = mxMessageReadMarker;
    this.noFileName = noFileName;
    this.uploadProgress = uploadProgress;
    this.uploadingPb = uploadingPb;
    this.userAvatar = userAvatar;
  }

  /**
   * Abstract, so each concrete binding decides which dirty bits a new value marks.
   */
  public abstract void setConversationUtils(@Nullable ConversationUtils conversationUtils);

  @Nullable
  public ConversationUtils getConversationUtils() {
    return mConversationUtils;
  }

  public abstract void setSendFileViewModel(@Nullable ItemSendFileViewModel sendFileViewModel);

  @Nullable
  public ItemSendFileViewModel getSendFileViewModel() {
    return mSendFileViewModel;
  }

  @NonNull
  public static ItemSendFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters and the new view is
    // returned without being added to it.
    return ViewDataBinding.<ItemSendFileLayoutBinding>inflateInternal(inflater, R.layout.item_send_file_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemSendFileLayoutBinding>inflateInternal(inflater, R.layout.item_send_file_layout, null, false, component);
  }

  /**
   * Builds or looks up the binding for a view already inflated from item_send_file_layout, using
   * the default component.
   */
  public static ItemSendFileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ItemSendFileLayoutBinding)bind(component, view, R.layout.item_send_file_layout);
  }
}
