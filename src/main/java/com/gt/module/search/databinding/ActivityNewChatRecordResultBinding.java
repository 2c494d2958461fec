/*
 * Data-binding holder for the activity_new_chat_record_result layout. It exposes conversationName,
 * the result RecyclerView, rlAvatar, the SearchRecordLayout, tvNoData and userAvatar as final
 * fields. A NewChatRecordResultViewModel is kept in a @Bindable field set through the abstract
 * setResultViewModel. Every static inflate and bind factory resolves to
 * R.layout.activity_new_chat_record_result through ViewDataBinding.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.library.widget.search.SearchRecordLayout;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.chat.NewChatRecordResultViewModel;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ActivityNewChatRecordResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView conversationName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlAvatar;

  @NonNull
  public final SearchRecordLayout search;

  @NonNull
  public final MXVariableTextView tvNoData;

  @NonNull
  public final RCImageView userAvatar;

  /**
   * Last view model passed to setResultViewModel and returned by getResultViewModel; it is null
   * until one is set.
   */
  @Bindable
  protected NewChatRecordResultViewModel mResultViewModel;

  /**
   * Receives views already found by a subclass. _localFieldCount sizes ViewDataBinding's table of
   * observable-field listeners.
   */
  protected ActivityNewChatRecordResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView conversationName, RecyclerView recyclerView,
      LinearLayout rlAvatar, SearchRecordLayout search, MXVariableTextView tvNoData,
      RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationName = conversationName;
    this.recyclerView = recyclerView;
    this.rlAvatar = rlAvatar;
    this.search = search;
    this.tvNoData = tvNoData;
    this.userAvatar = userAvatar;
  }

  public abstract void setResultViewModel(@Nullable NewChatRecordResultViewModel resultViewModel);

  @Nullable
  public NewChatRecordResultViewModel getResultViewModel() {
    return mResultViewModel;
  }

  @NonNull
  public static ActivityNewChatRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless the app has installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewChatRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewChatRecordResultBinding>inflateInternal(inflater, R.layout.activity_new_chat_record_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewChatRecordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewChatRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityNewChatRecordResultBinding>inflateInternal(inflater, R.layout.activity_new_chat_record_result, null, false, component);
  }

  public static ActivityNewChatRecordResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewChatRecordResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this layout id, so the view must have
    // been inflated from activity_new_chat_record_result.
    return (ActivityNewChatRecordResultBinding)bind(component, view, R.layout.activity_new_chat_record_result);
  }
}
