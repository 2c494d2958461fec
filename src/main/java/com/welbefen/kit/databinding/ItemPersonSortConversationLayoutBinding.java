/*
 * Declares the typed binding for the layout item_person_sort_conversation_layout. It holds four
 * non-null view references and one bindable ItemPersonSortConversationViewModel, which a concrete
 * subclass binds. All the static inflate and bind overloads end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout resource. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.gt.viewmodel.person.ItemPersonSortConversationViewModel;
import com.welbefen.kit.R;

public abstract class ItemPersonSortConversationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView name;

  /**
   * Model read by the concrete binding when it re-binds. It stays null until the setter runs.
   */
  @Bindable
  protected ItemPersonSortConversationViewModel mItemPersonSortConversation;

  /**
   * Views arrive already resolved by the subclass, and _localFieldCount sizes the observable slots
   * the base class tracks.
   */
  protected ItemPersonSortConversationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCImageView avatar, TextView label, LinearLayout llRoot, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.label = label;
    this.llRoot = llRoot;
    this.name = name;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setItemPersonSortConversation(
      @Nullable ItemPersonSortConversationViewModel itemPersonSortConversation);

  @Nullable
  public ItemPersonSortConversationViewModel getItemPersonSortConversation() {
    return mItemPersonSortConversation;
  }

  @NonNull
  public static ItemPersonSortConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonSortConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_person_sort_conversation_layout and returns its binding.
    return ViewDataBinding.<ItemPersonSortConversationLayoutBinding>inflateInternal(inflater, R.layout.item_person_sort_conversation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonSortConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonSortConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemPersonSortConversationLayoutBinding>inflateInternal(inflater, R.layout.item_person_sort_conversation_layout, null, false, component);
  }

  public static ItemPersonSortConversationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonSortConversationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a root view inflated from item_person_sort_conversation_layout.
    return (ItemPersonSortConversationLayoutBinding)bind(component, view, R.layout.item_person_sort_conversation_layout);
  }
}
