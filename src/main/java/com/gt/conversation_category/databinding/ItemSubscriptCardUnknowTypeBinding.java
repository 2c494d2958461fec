/*
 * Abstract binding for the item_subscript_card_unknow_type layout, exposing two RelativeLayouts
 * and a bindable ItemConversationSubscriptUnknowViewModel. The inflate overloads pass the layout
 * id to inflateInternal, and the overloads without a component use the default data binding
 * component. bind returns the binding the library makes for an existing view of this layout.
 */
package com.gt.conversation_category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation_category.R;
import com.gt.conversation_category.viewmodel.ItemConversationSubscriptUnknowViewModel;

public abstract class ItemSubscriptCardUnknowTypeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llIconRoot;

  @NonNull
  public final RelativeLayout rlApp;

  @Bindable
  protected ItemConversationSubscriptUnknowViewModel mUnknowViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass will track.
   */
  protected ItemSubscriptCardUnknowTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llIconRoot, RelativeLayout rlApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIconRoot = llIconRoot;
    this.rlApp = rlApp;
  }

  public abstract void setUnknowViewModel(@Nullable ItemConversationSubscriptUnknowViewModel unknowViewModel);

  @Nullable
  public ItemConversationSubscriptUnknowViewModel getUnknowViewModel() {
    // Returns whatever was last set, which is null until setUnknowViewModel is called.
    return mUnknowViewModel;
  }

  @NonNull
  public static ItemSubscriptCardUnknowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptCardUnknowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root or attachToRoot false leaves the inflated view unattached.
    return ViewDataBinding.<ItemSubscriptCardUnknowTypeBinding>inflateInternal(inflater, R.layout.item_subscript_card_unknow_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptCardUnknowTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptCardUnknowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptCardUnknowTypeBinding>inflateInternal(inflater, R.layout.item_subscript_card_unknow_type, null, false, component);
  }

  public static ItemSubscriptCardUnknowTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptCardUnknowTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from item_subscript_card_unknow_type.
    return (ItemSubscriptCardUnknowTypeBinding)bind(component, view, R.layout.item_subscript_card_unknow_type);
  }
}
