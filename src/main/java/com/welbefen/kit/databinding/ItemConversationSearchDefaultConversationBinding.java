/*
 * Declares the typed view handles and the bound view-model slot for the
 * item_conversation_search_default_conversation layout, plus static factories that either inflate
 * that layout or bind an already inflated view. Each factory without a component argument forwards
 * to its component-taking twin, passing DataBindingUtil's default component. Those twins reach
 * ViewDataBinding's inflateInternal or bind with the same layout id. A subclass supplies the
 * looked-up views through the constructor and implements the setter that stores the model and
 * schedules a rebind.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.viewmodel.search.ItemConSearchConversationViewModel;
import com.welbefen.kit.R;

public abstract class ItemConversationSearchDefaultConversationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView swrListview;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final ImageView viewSignOne;

  /**
   * Holds the model last handed to the setter; the getter returns it as is, and it stays null
   * until a model is set.
   */
  @Bindable
  protected ItemConSearchConversationViewModel mConversationViewModel;

  /**
   * Views arrive already looked up by the subclass; _localFieldCount tells the base class how many
   * observable slots it must track.
   */
  protected ItemConversationSearchDefaultConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlMore, RecyclerView swrListview, TextView tvLookMore,
      TextView tvRecordTitle, ImageView viewSignOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMore = rlMore;
    this.swrListview = swrListview;
    this.tvLookMore = tvLookMore;
    this.tvRecordTitle = tvRecordTitle;
    this.viewSignOne = viewSignOne;
  }

  public abstract void setConversationViewModel(
      @Nullable ItemConSearchConversationViewModel conversationViewModel);

  @Nullable
  public ItemConSearchConversationViewModel getConversationViewModel() {
    return mConversationViewModel;
  }

  @NonNull
  public static ItemConversationSearchDefaultConversationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationSearchDefaultConversationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationSearchDefaultConversationBinding>inflateInternal(inflater, R.layout.item_conversation_search_default_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationSearchDefaultConversationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationSearchDefaultConversationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view takes no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ItemConversationSearchDefaultConversationBinding>inflateInternal(inflater, R.layout.item_conversation_search_default_conversation, null, false, component);
  }

  public static ItemConversationSearchDefaultConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationSearchDefaultConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, whose id is passed
    // here.
    return (ItemConversationSearchDefaultConversationBinding)bind(component, view, R.layout.item_conversation_search_default_conversation);
  }
}
