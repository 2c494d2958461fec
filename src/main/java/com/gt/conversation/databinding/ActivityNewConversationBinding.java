/*
 * Holds typed references to the views of the activity_new_conversation layout and to its single
 * bindable variable, a NewConversationViewModel. Callers get an instance through the static
 * inflate or bind entry points. These pass the layout resource id to the data binding library and
 * cast the result back to this type. A subclass supplies setConversationViewModel, which stores
 * the model in mConversationViewModel and schedules a rebind; the getter only reads that field
 * back. The eleven view fields are filled once in the constructor and never reassigned.
 */
package com.gt.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.conversation.R;
import com.gt.conversation.viewmodel.NewConversationViewModel;
import com.gt.library.widget.view.AppTitleBar;
import com.welbefen.kit.internal.common.view.ConversationEditText;
import com.welbefen.kit.ui.widget.MXButton;

public abstract class ActivityNewConversationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allBottom;

  @NonNull
  public final AppTitleBar appTitlebar;

  @NonNull
  public final ImageButton messageAttachBtn;

  @NonNull
  public final ConversationEditText messageContentEt;

  @NonNull
  public final ImageButton messageModeSwitchBtn;

  @NonNull
  public final TextView messageSendBtn;

  @NonNull
  public final ImageButton messageSmileBtn;

  @NonNull
  public final LinearLayout mxConversationParentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout textPanel;

  @NonNull
  public final MXButton voiceRecordBt;

  /**
   * Starts as null and is written only by the subclass setter; getConversationViewModel returns it
   * as stored.
   */
  @Bindable
  protected NewConversationViewModel mConversationViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments are assigned by position, so a subclass must pass them in exactly this
   * parameter order.
   */
  protected ActivityNewConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allBottom, AppTitleBar appTitlebar, ImageButton messageAttachBtn,
      ConversationEditText messageContentEt, ImageButton messageModeSwitchBtn,
      TextView messageSendBtn, ImageButton messageSmileBtn,
      LinearLayout mxConversationParentLayout, RecyclerView recyclerView, LinearLayout textPanel,
      MXButton voiceRecordBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBottom = allBottom;
    this.appTitlebar = appTitlebar;
    this.messageAttachBtn = messageAttachBtn;
    this.messageContentEt = messageContentEt;
    this.messageModeSwitchBtn = messageModeSwitchBtn;
    this.messageSendBtn = messageSendBtn;
    this.messageSmileBtn = messageSmileBtn;
    this.mxConversationParentLayout = mxConversationParentLayout;
    this.recyclerView = recyclerView;
    this.textPanel = textPanel;
    this.voiceRecordBt = voiceRecordBt;
  }

  /**
   * The implementation in ActivityNewConversationBindingImpl stores the model, marks it dirty and
   * requests a rebind; null is accepted and is bound as an absent model.
   */
  public abstract void setConversationViewModel(@Nullable NewConversationViewModel conversationViewModel);

  @Nullable
  public NewConversationViewModel getConversationViewModel() {
    return mConversationViewModel;
  }

  @NonNull
  public static ActivityNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. attachToRoot has the usual
    // LayoutInflater meaning: when true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding registered for it; the
    // type argument only fixes the return type.
    return ViewDataBinding.<ActivityNewConversationBinding>inflateInternal(inflater, R.layout.activity_new_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so nothing is attached; the caller must add getRoot()
    // to a view hierarchy itself.
    return ViewDataBinding.<ActivityNewConversationBinding>inflateInternal(inflater, R.layout.activity_new_conversation, null, false, component);
  }

  public static ActivityNewConversationBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_new_conversation instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityNewConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding registered for that layout; the cast narrows
    // the ViewDataBinding that the base bind returns.
    return (ActivityNewConversationBinding)bind(component, view, R.layout.activity_new_conversation);
  }
}
