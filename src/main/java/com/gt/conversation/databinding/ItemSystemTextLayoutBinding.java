/*
 * Holds the five views of item_system_text_layout and the bound ItemSystemViewModel for a system
 * message row. The static inflate and bind helpers create or attach a binding for that layout
 * through ViewDataBinding, and the concrete subclass supplies setSystemViewModel.
 */
package com.gt.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation.R;
import com.gt.conversation.viewmodel.message.ItemSystemViewModel;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemSystemTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View messageSecretLayout;

  @NonNull
  public final SpannableTextView messageText;

  @NonNull
  public final MXVariableTextView messageTime;

  @NonNull
  public final LinearLayout mxMessageDescriptHeader;

  @NonNull
  public final RelativeLayout mxMessageItemsNewReminder;

  /**
   * Assigned by the subclass setter and returned by getSystemViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected ItemSystemViewModel mSystemViewModel;

  /**
   * Views arrive already resolved from the layout, and _localFieldCount is the number of
   * observables the subclass tracks.
   */
  protected ItemSystemTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View messageSecretLayout, SpannableTextView messageText, MXVariableTextView messageTime,
      LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageSecretLayout = messageSecretLayout;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.mxMessageDescriptHeader = mxMessageDescriptHeader;
    this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
  }

  public abstract void setSystemViewModel(@Nullable ItemSystemViewModel systemViewModel);

  @Nullable
  public ItemSystemViewModel getSystemViewModel() {
    return mSystemViewModel;
  }

  @NonNull
  public static ItemSystemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component, which avoids the
    // deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding attached to its root.
    return ViewDataBinding.<ItemSystemTextLayoutBinding>inflateInternal(inflater, R.layout.item_system_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is not attached to any parent.
    return ViewDataBinding.<ItemSystemTextLayoutBinding>inflateInternal(inflater, R.layout.item_system_text_layout, null, false, component);
  }

  @NonNull
  public static ItemSystemTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_system_text_layout inflation.
    return (ItemSystemTextLayoutBinding)bind(component, view, R.layout.item_system_text_layout);
  }
}
