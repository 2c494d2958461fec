/*
 * Abstract binding for the activity_conversation_category layout: it keeps the layout's title bar
 * view and the view model last given to it, and offers static entry points that either inflate the
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * forwards to its twin, passing DataBindingUtil's default component. The twins hand
 * R.layout.activity_conversation_category to ViewDataBinding, which builds the concrete binding.
 * The view model setter is abstract, so the subclass decides how a new view model schedules a
 * rebind, while the getter just returns the stored field.
 */
package com.gt.conversation_category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation_category.R;
import com.gt.conversation_category.viewmodel.ConversationCategoryViewModel;
import com.gt.library.widget.view.AppTitleBar;

public abstract class ActivityConversationCategoryBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setter; the getter returns it unchanged, so it is null until a
   * view model is set.
   */
  @Bindable
  protected ConversationCategoryViewModel mConversationCategoryViewModel;

  @NonNull
  public final AppTitleBar appTitlebar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots this binding may register
   * listeners on.
   */
  protected ActivityConversationCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
  }

  public abstract void setConversationCategoryViewModel(ConversationCategoryViewModel conversationCategoryViewModel);

  public ConversationCategoryViewModel getConversationCategoryViewModel() {
    return mConversationCategoryViewModel;
  }

  @NonNull
  public static ActivityConversationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot is passed through unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityConversationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationCategoryBinding>inflateInternal(inflater, R.layout.activity_conversation_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityConversationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // yet.
    return ViewDataBinding.<ActivityConversationCategoryBinding>inflateInternal(inflater, R.layout.activity_conversation_category, null, false, component);
  }

  public static ActivityConversationCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityConversationCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type for the given layout id.
    return (ActivityConversationCategoryBinding)bind(component, view, R.layout.activity_conversation_category);
  }
}
