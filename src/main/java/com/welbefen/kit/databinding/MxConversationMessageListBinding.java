/*
 * Declares typed handles for the views of the conversation screen layout: the title bar, header
 * panels, list containers, loading indicators, unread and tip rows, and three lazily inflated
 * stubs. It also provides static factories that create the binding. The layout declares no data
 * variables, so there is no setter or getter, and the class only gives callers direct view access.
 * Each factory inflates R.layout.mx_conversation_message_list, or binds an existing view of it,
 * through ViewDataBinding, which builds the concrete subclass and passes the views it finds to the
 * protected constructor.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.view.AppTitleBar;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.ConversationListView;
import com.welbefen.kit.internal.common.view.ResizeFrameLayout;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MxConversationMessageListBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitlebar;

  @NonNull
  public final FrameLayout chattingContent;

  /**
   * A ViewStubProxy rather than a view. The real footer exists only after the stub is inflated,
   * and until then getBinding() returns null, so callers must check before using it.
   */
  @NonNull
  public final ViewStubProxy conversationFooterNormal;

  @NonNull
  public final ViewStubProxy conversationFooterOcu;

  /**
   * Follows the same lazy rule as the two footer stubs above.
   */
  @NonNull
  public final ViewStubProxy conversationPopMultichoice;

  @NonNull
  public final ProgressBar firstloading;

  @NonNull
  public final ImageView graphBtn;

  @NonNull
  public final MXVariableTextView graphContent;

  @NonNull
  public final ImageView graphImage;

  @NonNull
  public final RelativeLayout graphLayout;

  @NonNull
  public final MXVariableTextView graphTitle;

  @NonNull
  public final ImageView ivPlayVoiceTipIcon;

  @NonNull
  public final ConversationListView listview;

  @NonNull
  public final LinearLayout llSmartRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The layout's root view; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ResizeFrameLayout mxConversationParentLayout;

  @NonNull
  public final RelativeLayout mxCustomChatHeaderContainer;

  @NonNull
  public final LinearLayout ocuSubmenuContainer;

  @NonNull
  public final LinearLayout ocuSubmenuLayout;

  @NonNull
  public final LinearLayout requestLoading;

  @NonNull
  public final RelativeLayout rlConversationAudioModeHeaphoneTip;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MXVariableTextView tvConversationTipDetail;

  @NonNull
  public final LinearLayout unreadMessageBtn;

  @NonNull
  public final MXVariableTextView unreadMessageBtnDescript;

  /**
   * The subclass fills this from slot 1, found by its binding tag rather than by an id.
   */
  @NonNull
  public final LinearLayout viewHeader;

  @NonNull
  public final LinearLayout vipMessageBtn;

  /**
   * The subclass passes 0 for _localFieldCount because this layout registers no observable fields.
   * The three stub proxies arrive already wrapped.
   */
  protected MxConversationMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitlebar, FrameLayout chattingContent,
      ViewStubProxy conversationFooterNormal, ViewStubProxy conversationFooterOcu,
      ViewStubProxy conversationPopMultichoice, ProgressBar firstloading, ImageView graphBtn,
      MXVariableTextView graphContent, ImageView graphImage, RelativeLayout graphLayout,
      MXVariableTextView graphTitle, ImageView ivPlayVoiceTipIcon, ConversationListView listview,
      LinearLayout llSmartRefreshLayout, RecyclerView mRecyclerView,
      ResizeFrameLayout mxConversationParentLayout, RelativeLayout mxCustomChatHeaderContainer,
      LinearLayout ocuSubmenuContainer, LinearLayout ocuSubmenuLayout,
      LinearLayout requestLoading, RelativeLayout rlConversationAudioModeHeaphoneTip,
      SmartRefreshLayout smartRefreshLayout, MXVariableTextView tvConversationTipDetail,
      LinearLayout unreadMessageBtn, MXVariableTextView unreadMessageBtnDescript,
      LinearLayout viewHeader, LinearLayout vipMessageBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.chattingContent = chattingContent;
    this.conversationFooterNormal = conversationFooterNormal;
    this.conversationFooterOcu = conversationFooterOcu;
    this.conversationPopMultichoice = conversationPopMultichoice;
    this.firstloading = firstloading;
    this.graphBtn = graphBtn;
    this.graphContent = graphContent;
    this.graphImage = graphImage;
    this.graphLayout = graphLayout;
    this.graphTitle = graphTitle;
    this.ivPlayVoiceTipIcon = ivPlayVoiceTipIcon;
    this.listview = listview;
    this.llSmartRefreshLayout = llSmartRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mxConversationParentLayout = mxConversationParentLayout;
    this.mxCustomChatHeaderContainer = mxCustomChatHeaderContainer;
    this.ocuSubmenuContainer = ocuSubmenuContainer;
    this.ocuSubmenuLayout = ocuSubmenuLayout;
    this.requestLoading = requestLoading;
    this.rlConversationAudioModeHeaphoneTip = rlConversationAudioModeHeaphoneTip;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConversationTipDetail = tvConversationTipDetail;
    this.unreadMessageBtn = unreadMessageBtn;
    this.unreadMessageBtnDescript = unreadMessageBtnDescript;
    this.viewHeader = viewHeader;
    this.vipMessageBtn = vipMessageBtn;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters for
   * the inflated screen.
   */
  @NonNull
  public static MxConversationMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate variant that takes a parent ends here. inflateInternal inflates the fixed layout
   * and returns the binding built for its root.
   */
  @Deprecated
  @NonNull
  public static MxConversationMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MxConversationMessageListBinding>inflateInternal(inflater, R.layout.mx_conversation_message_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is detached and has no parent layout parameters.
   */
  @NonNull
  public static MxConversationMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MxConversationMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MxConversationMessageListBinding>inflateInternal(inflater, R.layout.mx_conversation_message_list, null, false, component);
  }

  /**
   * Binds a view already inflated from mx_conversation_message_list. The cast in the overload
   * below holds only for that layout's root.
   */
  @NonNull
  public static MxConversationMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MxConversationMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MxConversationMessageListBinding)bind(component, view, R.layout.mx_conversation_message_list);
  }
}
