/*
 * Base binding type for the activity_conversation_selected_layout layout. It holds the layout's
 * LinearLayout and RecyclerView and the ConversationSelectedViewModel bound to them, and leaves
 * setViewModel to a subclass. The static inflate and bind methods create or find an instance
 * through ViewDataBinding, passing the default binding component when none is given.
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

import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.model.ConversationSelectedViewModel;

public abstract class ActivityConversationSelectedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRemoveVideoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view model that the subclass's setViewModel stores; getViewModel returns null until
   * that is called.
   */
  @Bindable
  protected ConversationSelectedViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass will use.
   */
  protected ActivityConversationSelectedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRemoveVideoLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRemoveVideoLayout = llRemoveVideoLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ConversationSelectedViewModel viewModel);

  @Nullable
  public ConversationSelectedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConversationSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationSelectedLayoutBinding>inflateInternal(inflater, R.layout.activity_conversation_selected_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the layout to anything.
    return ViewDataBinding.<ActivityConversationSelectedLayoutBinding>inflateInternal(inflater, R.layout.activity_conversation_selected_layout, null, false, component);
  }

  public static ActivityConversationSelectedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationSelectedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to fetch or create the binding for a view that is already inflated, then
    // casts it to this type.
    return (ActivityConversationSelectedLayoutBinding)bind(component, view, R.layout.activity_conversation_selected_layout);
  }
}
