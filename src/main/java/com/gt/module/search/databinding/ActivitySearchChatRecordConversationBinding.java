/*
 * Binding type for the chat-record search layout: it holds the layout's RecyclerView and
 * SearchLayout and a bindable SearchChatRecordViewModel. Each inflate variant ends in
 * inflateInternal with R.layout.activity_search_chat_record_conversation. The variants without a
 * component pass DataBindingUtil's default component. bind attaches to a view that is already
 * inflated.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.search.SearchLayout;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.chat.SearchChatRecordViewModel;

public abstract class ActivitySearchChatRecordConversationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchLayout search;

  /**
   * Stored by the concrete subclass in setSearchChatViewModel and returned as-is by the getter; it
   * may be null.
   */
  @Bindable
  protected SearchChatRecordViewModel mSearchChatViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the two views come from the subclass's
   * view mapping.
   */
  protected ActivitySearchChatRecordConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SearchLayout search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.search = search;
  }

  public abstract void setSearchChatViewModel(@Nullable SearchChatRecordViewModel searchChatViewModel);

  @Nullable
  public SearchChatRecordViewModel getSearchChatViewModel() {
    return mSearchChatViewModel;
  }

  @NonNull
  public static ActivitySearchChatRecordConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchChatRecordConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchChatRecordConversationBinding>inflateInternal(inflater, R.layout.activity_search_chat_record_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchChatRecordConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchChatRecordConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so no parent's layout params are applied.
    return ViewDataBinding.<ActivitySearchChatRecordConversationBinding>inflateInternal(inflater, R.layout.activity_search_chat_record_conversation, null, false, component);
  }

  public static ActivitySearchChatRecordConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchChatRecordConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for this layout id and the given view.
    return (ActivitySearchChatRecordConversationBinding)bind(component, view, R.layout.activity_search_chat_record_conversation);
  }
}
