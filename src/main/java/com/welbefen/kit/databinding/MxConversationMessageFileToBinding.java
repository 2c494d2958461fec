/*
 * Gives typed access to the views of the mx_conversation_message_file_to layout and holds one
 * bindable MessageBindEntity that feeds them. Callers get an instance from the static inflate or
 * bind factories, which pass the layout resource to the Android data binding library and receive a
 * concrete subclass. That subclass fills the view fields through the protected constructor and
 * implements setMessagebindEntity, which is where a new entity is stored and a rebind is
 * scheduled. Reads of the entity go through getMessagebindEntity.
 */
package com.welbefen.kit.databinding;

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

import com.gt.library.widget.mycardview.RCImageView;
import com.welbefen.kit.internal.im.bean.MessageBindEntity;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class MxConversationMessageFileToBinding extends ViewDataBinding {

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
  public final LinearLayout llFileRoot;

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
  public final RCImageView userAvatar;

  @Bindable
  protected MessageBindEntity mMessagebindEntity;

  /**
   * Each view argument is stored as given, so the subclass must pass them in this exact order.
   * _localFieldCount tells the base class how many observable registration slots to keep; the
   * file-message implementation passes 4.
   */
  protected MxConversationMessageFileToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fileClickArea, MXVariableTextView fileName,
      MXVariableTextView fileSize, ImageView fileThumb, View forwardClickView,
      ImageView ivTopTriangle, LinearLayout llFileRoot, FrameLayout llParent,
      ImageButton messageForwardSelected, ImageView messageState, MXVariableTextView messageTime,
      LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder,
      MXVariableTextView mxMessageReadMarker, MXVariableTextView noFileName,
      MXVariableTextView uploadProgress, ProgressBar uploadingPb, RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileClickArea = fileClickArea;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileThumb = fileThumb;
    this.forwardClickView = forwardClickView;
    this.ivTopTriangle = ivTopTriangle;
    this.llFileRoot = llFileRoot;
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
   * Returns whatever the last setMessagebindEntity call stored, which may be null.
   */
  public MessageBindEntity getMessagebindEntity() {
    return mMessagebindEntity;
  }

  /**
   * Implementations must store the entity, register for its changes, mark the bindings dirty and
   * request a rebind; passing null clears what the views show on the next bind.
   */
  public abstract void setMessagebindEntity(@Nullable MessageBindEntity messagebindEntity);

  /**
   * Uses the library's default binding component, so most callers need only this overload.
   */
  @NonNull
  public static MxConversationMessageFileToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the parent for layout parameters, and attachToRoot decides whether the inflated
   * view is added to it.
   */
  @NonNull
  @Deprecated
  public static MxConversationMessageFileToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MxConversationMessageFileToBinding>inflateInternal(inflater, com.welbefen.kit.R.layout.mx_conversation_message_file_to, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  public static MxConversationMessageFileToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MxConversationMessageFileToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MxConversationMessageFileToBinding>inflateInternal(inflater, com.welbefen.kit.R.layout.mx_conversation_message_file_to, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one.
   */
  @NonNull
  public static MxConversationMessageFileToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MxConversationMessageFileToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from mx_conversation_message_file_to.
    return (MxConversationMessageFileToBinding)bind(component, view, com.welbefen.kit.R.layout.mx_conversation_message_file_to);
  }
}
