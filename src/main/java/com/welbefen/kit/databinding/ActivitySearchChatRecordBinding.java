/*
 * Declares the view fields and the recordViewModel variable for the search-record layout, plus
 * static entry points that either inflate that layout or bind an already inflated view and return
 * the result as this type. The setter is left abstract for a subclass, which stores the model into
 * mRecordViewModel; the getter only reads that field.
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

import com.gt.library.widget.search.SearchLayout;
import com.gt.viewmodel.chat.ChatSearchRecordViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ActivitySearchChatRecordBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llFunctionSearch;
  @NonNull
  public final LinearLayout mxConversationSearchByDate;
  @NonNull
  public final LinearLayout mxConversationSearchByMember;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SearchLayout search;
  @NonNull
  public final MXVariableTextView tvNoData;
  /**
   * Holds the last model passed to setRecordViewModel, and stays null until one is set.
   */
  @Bindable
  protected ChatSearchRecordViewModel mRecordViewModel;

  /**
   * Receives the views already found in the inflated layout; _localFieldCount is how many
   * observable fields the subclass may register listeners on.
   */
  protected ActivitySearchChatRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFunctionSearch, LinearLayout mxConversationSearchByDate,
      LinearLayout mxConversationSearchByMember, RecyclerView recyclerView, SearchLayout search,
      MXVariableTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFunctionSearch = llFunctionSearch;
    this.mxConversationSearchByDate = mxConversationSearchByDate;
    this.mxConversationSearchByMember = mxConversationSearchByMember;
    this.recyclerView = recyclerView;
    this.search = search;
    this.tvNoData = tvNoData;
  }

  public abstract void setRecordViewModel(@Nullable ChatSearchRecordViewModel recordViewModel);

  @Nullable
  public ChatSearchRecordViewModel getRecordViewModel() {
    return mRecordViewModel;
  }

  @NonNull
  public static ActivitySearchChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers avoid the overload that is marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the search-record layout into root and attaches the result only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchChatRecordBinding>inflateInternal(inflater, R.layout.activity_search_chat_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a parent's layout params and is not
    // attached.
    return ViewDataBinding.<ActivitySearchChatRecordBinding>inflateInternal(inflater, R.layout.activity_search_chat_record, null, false, component);
  }

  public static ActivitySearchChatRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchChatRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (ActivitySearchChatRecordBinding)bind(component, view, R.layout.activity_search_chat_record);
  }
}
