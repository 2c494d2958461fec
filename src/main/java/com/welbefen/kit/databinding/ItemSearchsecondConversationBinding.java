/*
 * Declares the typed handle for a second-level conversation search row. It holds public fields for
 * the views in the layout, the bound ItemSecondConversationViewModel, and static methods that
 * inflate the layout or attach to an existing view. A subclass assigns the view fields once
 * through the constructor and implements the view-model setter.
 */
package com.welbefen.kit.databinding;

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

import com.gt.viewmodel.search.ItemSecondConversationViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemSearchsecondConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout checkbox;

  @NonNull
  public final SpannableTextView conversationName;

  @NonNull
  public final ImageView imageMute;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final RelativeLayout messageRoot;

  @NonNull
  public final ImageView mxMessageSendFailImg;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final MXVariableTextView searchMessageTime;

  @NonNull
  public final MXVariableTextView searchResult;

  @Bindable
  protected ItemSecondConversationViewModel mConversationViewModel;

  /**
   * The views arrive already looked up. _localFieldCount is the number of observable fields the
   * subclass will track.
   */
  protected ItemSearchsecondConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, RelativeLayout checkbox,
      SpannableTextView conversationName, ImageView imageMute, ImageView ivCheckBox,
      RelativeLayout messageRoot, ImageView mxMessageSendFailImg, RelativeLayout relativeLayout1,
      LinearLayout row1, LinearLayout row2, MXVariableTextView searchMessageTime,
      MXVariableTextView searchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.checkbox = checkbox;
    this.conversationName = conversationName;
    this.imageMute = imageMute;
    this.ivCheckBox = ivCheckBox;
    this.messageRoot = messageRoot;
    this.mxMessageSendFailImg = mxMessageSendFailImg;
    this.relativeLayout1 = relativeLayout1;
    this.row1 = row1;
    this.row2 = row2;
    this.searchMessageTime = searchMessageTime;
    this.searchResult = searchResult;
  }

  /**
   * Implementations store the model and schedule a rebind. The views change only when the pending
   * bindings run.
   */
  public abstract void setConversationViewModel(@Nullable ItemSecondConversationViewModel model);

  @Nullable
  public ItemSecondConversationViewModel getConversationViewModel() {
    return mConversationViewModel;
  }

  @NonNull
  public static ItemSearchsecondConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchsecondConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_searchsecond_conversation and builds the binding for it. attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ItemSearchsecondConversationBinding>inflateInternal(inflater, R.layout.item_searchsecond_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchsecondConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchsecondConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is left unattached and gets no parent
    // layout params.
    return ViewDataBinding.<ItemSearchsecondConversationBinding>inflateInternal(inflater, R.layout.item_searchsecond_conversation, null, false, component);
  }

  public static ItemSearchsecondConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchsecondConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout. The cast holds because the layout id
    // selects this binding type.
    return (ItemSearchsecondConversationBinding)bind(component, view, R.layout.item_searchsecond_conversation);
  }
}
