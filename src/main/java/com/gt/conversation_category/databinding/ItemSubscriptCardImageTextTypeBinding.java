/*
 * Abstract binding for the image-and-text subscription card layout. It exposes the imgCard,
 * llIconRoot and rlApp views and the bindable picture-type view model, while a concrete
 * implementation supplies setPicTypeViewModel. The static inflate and bind methods create or
 * attach the binding for R.layout.item_subscript_card_image_text_type. Each shorter overload
 * passes DataBindingUtil's default component to the longer one.
 */
package com.gt.conversation_category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation_category.R;
import com.gt.conversation_category.viewmodel.ItemConversationSubscriptPicTypeViewModel;
import com.gt.library.widget.mycardview.RCImageView;

public abstract class ItemSubscriptCardImageTextTypeBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView imgCard;

  @NonNull
  public final FrameLayout llIconRoot;

  @NonNull
  public final RelativeLayout rlApp;

  /**
   * Written by the implementation's setPicTypeViewModel and returned by getPicTypeViewModel; it
   * stays null until a view model is set.
   */
  @Bindable
  protected ItemConversationSubscriptPicTypeViewModel mPicTypeViewModel;

  protected ItemSubscriptCardImageTextTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCImageView imgCard, FrameLayout llIconRoot, RelativeLayout rlApp) {
    // _localFieldCount is how many observable fields the implementation may watch at once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCard = imgCard;
    this.llIconRoot = llIconRoot;
    this.rlApp = rlApp;
  }

  public abstract void setPicTypeViewModel(
      @Nullable ItemConversationSubscriptPicTypeViewModel picTypeViewModel);

  @Nullable
  public ItemConversationSubscriptPicTypeViewModel getPicTypeViewModel() {
    return mPicTypeViewModel;
  }

  @NonNull
  public static ItemSubscriptCardImageTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptCardImageTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemSubscriptCardImageTextTypeBinding>inflateInternal(inflater, R.layout.item_subscript_card_image_text_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptCardImageTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptCardImageTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root receives no layout parameters from a container.
    return ViewDataBinding.<ItemSubscriptCardImageTextTypeBinding>inflateInternal(inflater, R.layout.item_subscript_card_image_text_type, null, false, component);
  }

  public static ItemSubscriptCardImageTextTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptCardImageTextTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout. The returned binding is cast
    // to this class for that layout id.
    return (ItemSubscriptCardImageTextTypeBinding)bind(component, view, R.layout.item_subscript_card_image_text_type);
  }
}
