/*
 * Abstract data binding base for the item_search_conversation_layout layout. It exposes the five
 * inflated views as final fields and holds the bound ItemSearchPersonConversationViewModel,
 * leaving setItemSearchConversation to a generated subclass. Static inflate and bind methods
 * create an instance or attach one to an existing view. They use either the default component from
 * DataBindingUtil or one passed in, and each non-deprecated overload just fetches the default and
 * delegates to its deprecated twin.
 */
package com.welbefen.kit.databinding;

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

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.viewmodel.person.ItemSearchPersonConversationViewModel;
import com.welbefen.kit.R;

public abstract class ItemSearchConversationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView name;

  @Bindable
  protected ItemSearchPersonConversationViewModel mItemSearchConversation;

  /**
   * Called by the generated subclass after it has found each view in the inflated root;
   * _localFieldCount sizes ViewDataBinding's tracking of observable fields.
   */
  protected ItemSearchConversationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView avatar, TextView department, TextView label, LinearLayout llRoot, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.department = department;
    this.label = label;
    this.llRoot = llRoot;
    this.name = name;
  }

  public abstract void setItemSearchConversation(
      @Nullable ItemSearchPersonConversationViewModel itemSearchConversation);

  @Nullable
  public ItemSearchPersonConversationViewModel getItemSearchConversation() {
    return mItemSearchConversation;
  }

  @NonNull
  public static ItemSearchConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; a non-null root also supplies
    // the layout params.
    return ViewDataBinding.<ItemSearchConversationLayoutBinding>inflateInternal(inflater, R.layout.item_search_conversation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemSearchConversationLayoutBinding>inflateInternal(inflater, R.layout.item_search_conversation_layout, null, false, component);
  }

  public static ItemSearchConversationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchConversationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework resolves the binding for this layout id from the view, and the cast narrows
    // the general result to this class.
    return (ItemSearchConversationLayoutBinding)bind(component, view, R.layout.item_search_conversation_layout);
  }
}
