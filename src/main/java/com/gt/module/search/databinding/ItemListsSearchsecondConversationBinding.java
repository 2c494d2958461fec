/*
 * Holds typed references to the views of the item_lists_searchsecond_conversation layout and the
 * ItemSecondConversationViewModel they display. It also offers static factories that inflate that
 * layout or attach to a view already inflated from it. Each factory goes through ViewDataBinding,
 * which builds the concrete binding for the layout id. That subclass fills the view fields through
 * the protected constructor and implements the setter that pushes model values into the views.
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

import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondConversationViewModel;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemListsSearchsecondConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final SpannableTextView conversationName;

  @NonNull
  public final ImageView imageMute;

  @NonNull
  public final RelativeLayout messageRoot;

  @NonNull
  public final ImageView mxMessageSendFailImg;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final MXVariableTextView searchMessageTime;

  @NonNull
  public final MXVariableTextView searchResult;

  /**
   * Model currently bound to the row; it is null until a model is set and may be set back to null.
   * The subclass setter writes it and marks the bindings dirty in the same step, so assigning the
   * field directly would not refresh the views.
   */
  @Bindable
  protected ItemSecondConversationViewModel mConversationViewModel;

  protected ItemListsSearchsecondConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, SpannableTextView conversationName, ImageView imageMute,
      RelativeLayout messageRoot, ImageView mxMessageSendFailImg, RelativeLayout relativeLayout1,
      RelativeLayout rlAvatar, LinearLayout row1, LinearLayout row2,
      MXVariableTextView searchMessageTime, MXVariableTextView searchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.conversationName = conversationName;
    this.imageMute = imageMute;
    this.messageRoot = messageRoot;
    this.mxMessageSendFailImg = mxMessageSendFailImg;
    this.relativeLayout1 = relativeLayout1;
    this.rlAvatar = rlAvatar;
    this.row1 = row1;
    this.row2 = row2;
    this.searchMessageTime = searchMessageTime;
    this.searchResult = searchResult;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null makes the next pass bind
   * null values into the views.
   */
  public abstract void setConversationViewModel(@Nullable ItemSecondConversationViewModel conversationViewModel);

  @Nullable
  public ItemSecondConversationViewModel getConversationViewModel() {
    return mConversationViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated row is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemListsSearchsecondConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListsSearchsecondConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells inflateInternal which binding to create, so it must match the
    // cast type.
    return ViewDataBinding.<ItemListsSearchsecondConversationBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_conversation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached and its root layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ItemListsSearchsecondConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListsSearchsecondConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListsSearchsecondConversationBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_conversation, null, false, component);
  }

  /**
   * The layout id passed on below selects the binding class, so the view must have been inflated
   * from this layout.
   */
  @NonNull
  public static ItemListsSearchsecondConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListsSearchsecondConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListsSearchsecondConversationBinding)bind(component, view, R.layout.item_lists_searchsecond_conversation);
  }
}
