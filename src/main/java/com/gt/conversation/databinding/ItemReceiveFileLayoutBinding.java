/*
 * Holds typed references to the fourteen views of the item_receive_file_layout layout, together
 * with two bindable variables: an ItemReceiveFileViewModel and a ConversationUtils. Among the
 * views are file name, size and thumbnail, sender name, avatar and message time. Instances come
 * from the static inflate or bind entry points, which pass the layout resource id to the data
 * binding library and cast the result to this type. The concrete subclass implements both setters,
 * and each getter returns its protected field as stored. The view fields are set once in the
 * constructor and never change.
 */
package com.gt.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.gt.conversation.viewmodel.message.ItemReceiveFileViewModel;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemReceiveFileLayoutBinding extends ViewDataBinding {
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
  public final ImageButton messageForwardSelected;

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
  public final MXVariableTextView senderName;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Written by the subclass's setFileViewModel and read back unchanged by getFileViewModel.
   */
  @Bindable
  protected ItemReceiveFileViewModel mFileViewModel;

  /**
   * Independent of the file view model: it has its own setter, and either variable may be left
   * null.
   */
  @Bindable
  protected ConversationUtils mConversationUtils;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The fourteen view
   * arguments are assigned by position, so a subclass must pass them in this order.
   */
  protected ItemReceiveFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fileClickArea, MXVariableTextView fileName, MXVariableTextView fileSize,
      ImageView fileThumb, View forwardClickView, ImageView ivTopTriangle,
      ImageButton messageForwardSelected, MXVariableTextView messageTime,
      LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder,
      MXVariableTextView mxMessageReadMarker, MXVariableTextView noFileName,
      MXVariableTextView senderName, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileClickArea = fileClickArea;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileThumb = fileThumb;
    this.forwardClickView = forwardClickView;
    this.ivTopTriangle = ivTopTriangle;
    this.messageForwardSelected = messageForwardSelected;
    this.messageTime = messageTime;
    this.mxMessageDescriptHeader = mxMessageDescriptHeader;
    this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
    this.mxMessageReadMarker = mxMessageReadMarker;
    this.noFileName = noFileName;
    this.senderName = senderName;
    this.userAvatar = userAvatar;
  }

  /**
   * Implemented by the concrete binding; null is permitted by the annotation.
   */
  public abstract void setFileViewModel(@Nullable ItemReceiveFileViewModel fileViewModel);

  @Nullable
  public ItemReceiveFileViewModel getFileViewModel() {
    return mFileViewModel;
  }

  /**
   * Implemented by the concrete binding; setting this does not touch mFileViewModel.
   */
  public abstract void setConversationUtils(@Nullable ConversationUtils conversationUtils);

  @Nullable
  public ConversationUtils getConversationUtils() {
    return mConversationUtils;
  }

  @NonNull
  public static ItemReceiveFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's default. With attachToRoot false, root only
    // supplies layout params, and the caller attaches the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemReceiveFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_receive_file_layout and returns the binding registered for
    // that layout id.
    return ViewDataBinding.<ItemReceiveFileLayoutBinding>inflateInternal(inflater, R.layout.item_receive_file_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiveFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemReceiveFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container and
    // nothing is attached.
    return ViewDataBinding.<ItemReceiveFileLayoutBinding>inflateInternal(inflater, R.layout.item_receive_file_layout, null, false, component);
  }

  public static ItemReceiveFileLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemReceiveFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base return type; the view must come from item_receive_file_layout for
    // the registered binding to match.
    return (ItemReceiveFileLayoutBinding)bind(component, view, R.layout.item_receive_file_layout);
  }
}
