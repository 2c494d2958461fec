/*
 * Abstract binding for the activity_conversation_subscript_card layout: it keeps the title bar and
 * the nodata ImageView found in that layout, plus the subscript card view model last set. The
 * static inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to their twins. The twins hand R.layout.activity_conversation_subscript_card to
 * ViewDataBinding, which builds the concrete binding. The setter is abstract, so the subclass
 * decides how a new view model schedules a rebind, while the getter returns the stored field.
 */
package com.gt.conversation_category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation_category.R;
import com.gt.conversation_category.viewmodel.ConversationSubscriptCardViewModel;
import com.gt.library.widget.view.AppSubscriptTitleBar;

public abstract class ActivityConversationSubscriptCardBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setter and returned unchanged by the getter; it is null
   * until a view model is set.
   */
  @Bindable
  protected ConversationSubscriptCardViewModel mSubcriptCardViewModel;

  @NonNull
  public final AppSubscriptTitleBar appTitlebar;

  /**
   * The ImageView from the layout that is exposed to callers as nodata; this class neither reads
   * nor changes it.
   */
  @NonNull
  public final ImageView nodata;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register
   * listeners on.
   */
  protected ActivityConversationSubscriptCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppSubscriptTitleBar appTitlebar, ImageView nodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.nodata = nodata;
  }

  public abstract void setSubcriptCardViewModel(ConversationSubscriptCardViewModel subcriptCardViewModel);

  public ConversationSubscriptCardViewModel getSubcriptCardViewModel() {
    return mSubcriptCardViewModel;
  }

  @NonNull
  public static ActivityConversationSubscriptCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityConversationSubscriptCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationSubscriptCardBinding>inflateInternal(inflater, R.layout.activity_conversation_subscript_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationSubscriptCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityConversationSubscriptCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // yet.
    return ViewDataBinding.<ActivityConversationSubscriptCardBinding>inflateInternal(inflater, R.layout.activity_conversation_subscript_card, null, false, component);
  }

  @NonNull
  public static ActivityConversationSubscriptCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityConversationSubscriptCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The object returned by ViewDataBinding.bind for this layout id is cast to this binding type.
    return (ActivityConversationSubscriptCardBinding)bind(component, view, R.layout.activity_conversation_subscript_card);
  }
}
