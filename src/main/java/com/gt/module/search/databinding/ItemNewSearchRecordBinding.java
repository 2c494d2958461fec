/*
 * Declares the typed handle for the item_new_search_record layout: nine public view references, a
 * bindable ItemNewSearchRecordViewModel slot, and static factories that inflate the layout or wrap
 * a view that already exists. Each overload without a component argument forwards to its twin with
 * DataBindingUtil's default component. That twin calls ViewDataBinding.inflateInternal or bind
 * with the same layout resource and casts the result. The concrete subclass fills the view fields
 * from the mapped views and supplies the setter that triggers rebinding.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.chat.ItemNewSearchRecordViewModel;
import com.welbefen.kit.internal.common.view.SpannableTextView;

public abstract class ItemNewSearchRecordBinding extends ViewDataBinding {
  /**
   * Shows the view model's recordConversationName Spanned, set through
   * TextViewBindingAdapter.setText by the subclass.
   */
  @NonNull
  public final SpannableTextView conversationName;

  /**
   * Root of the layout, at bindings index 0 in the subclass, and the target of the onClickItem
   * command.
   */
  @NonNull
  public final LinearLayout messageRoot;

  /**
   * Located by id in the subclass; no value is bound to it.
   */
  @NonNull
  public final ImageView mxMessageSendFailImg;

  /**
   * relativeLayout1, rlAvatar, row1 and row2 are located by id like the field above, and no values
   * are bound to them.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  /**
   * Shows the view model's recordNumberOrContext Spanned.
   */
  @NonNull
  public final SpannableTextView searchResult;

  /**
   * Loaded from recordAvatarUrl, with a default avatar drawable supplied as the placeholder
   * resource.
   */
  @NonNull
  public final RCImageView userAvatar;

  /**
   * Read by getNewItemSearchRecordViewModel; only the subclass setter writes it, and that setter
   * requests a rebind.
   */
  @Bindable
  protected ItemNewSearchRecordViewModel mNewItemSearchRecordViewModel;

  /**
   * The views arrive in the same order as the fields; the subclass picks each one from its own
   * index in the bindings array.
   */
  protected ItemNewSearchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpannableTextView conversationName, LinearLayout messageRoot, ImageView mxMessageSendFailImg,
      RelativeLayout relativeLayout1, RelativeLayout rlAvatar, LinearLayout row1, LinearLayout row2,
      SpannableTextView searchResult, RCImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationName = conversationName;
    this.messageRoot = messageRoot;
    this.mxMessageSendFailImg = mxMessageSendFailImg;
    this.relativeLayout1 = relativeLayout1;
    this.rlAvatar = rlAvatar;
    this.row1 = row1;
    this.row2 = row2;
    this.searchResult = searchResult;
    this.userAvatar = userAvatar;
  }

  /**
   * Implemented by the subclass, which stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setNewItemSearchRecordViewModel(
      @Nullable ItemNewSearchRecordViewModel newItemSearchRecordViewModel);

  @Nullable
  public ItemNewSearchRecordViewModel getNewItemSearchRecordViewModel() {
    return mNewItemSearchRecordViewModel;
  }

  @NonNull
  public static ItemNewSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root is used only for layout parameters and the
    // view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemNewSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNewSearchRecordBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_new_search_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemNewSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached view, which the caller must add to a
    // parent.
    return (ItemNewSearchRecordBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_new_search_record, null, false, component);
  }

  @NonNull
  public static ItemNewSearchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemNewSearchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_new_search_record so that the cast holds.
    return (ItemNewSearchRecordBinding)bind(component, view, R.layout.item_new_search_record);
  }
}
