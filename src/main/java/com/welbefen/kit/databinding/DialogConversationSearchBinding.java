/*
 * Declares the typed view handles and the search view model variable for the
 * dialog_conversation_search layout. It also provides static factories that either inflate that
 * layout or bind an already inflated view of it through the data binding library.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.search.ChatConversationSearchLayout;
import com.gt.viewmodel.search.CoversationSearchViewModel;
import com.welbefen.kit.R;

/**
 * Abstract: a subclass supplies setSearchViewModel.
 */
public abstract class DialogConversationSearchBinding extends ViewDataBinding {
  @NonNull
  public final View conversationSelectedLayout;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ChatConversationSearchLayout searchLayout;

  @Bindable
  protected CoversationSearchViewModel mSearchViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the four view references are
   * stored as given.
   */
  protected DialogConversationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View conversationSelectedLayout, LinearLayout llRoot, RecyclerView recyclerView,
      ChatConversationSearchLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationSelectedLayout = conversationSelectedLayout;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
  }

  public abstract void setSearchViewModel(@Nullable CoversationSearchViewModel searchViewModel);

  @Nullable
  public CoversationSearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  /**
   * Non-deprecated overloads use the default component from DataBindingUtil; the deprecated ones
   * take the component explicitly.
   */
  @NonNull
  public static DialogConversationSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConversationSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConversationSearchBinding>inflateInternal(inflater, R.layout.dialog_conversation_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConversationSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConversationSearchBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogConversationSearchBinding>inflateInternal(inflater, R.layout.dialog_conversation_search, null, false, component);
  }

  @NonNull
  public static DialogConversationSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConversationSearchBinding bind(View view, @Nullable Object component) {
    // Binds an already inflated view of this layout.
    return (DialogConversationSearchBinding)bind(component, view, R.layout.dialog_conversation_search);
  }
}
