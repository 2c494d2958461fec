/*
 * Abstract binding for the video-text card layout: it exposes that layout's four views and the
 * bindable view model, while a subclass implements setVideoTypeViewModel to store the model and
 * rebind. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_subscript_card_video_text_type. The overloads without a component use
 * DataBindingUtil's default component.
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
import com.gt.conversation_category.viewmodel.ItemConversationSubscriptVideoTypeViewModel;
import com.gt.library.widget.mycardview.RCImageView;

public abstract class ItemSubscriptCardVideoTextTypeBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView imgCard;

  @NonNull
  public final FrameLayout llIconRoot;

  @NonNull
  public final FrameLayout llVideo;

  @NonNull
  public final RelativeLayout rlApp;

  /**
   * Protected so the implementing subclass can write it in setVideoTypeViewModel. It stays null
   * until a model is set.
   */
  @Bindable
  protected ItemConversationSubscriptVideoTypeViewModel mVideoTypeViewModel;

  protected ItemSubscriptCardVideoTextTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCImageView imgCard, FrameLayout llIconRoot, FrameLayout llVideo,
      RelativeLayout rlApp) {
    // _localFieldCount sizes the slots in which the subclass registers listeners on observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCard = imgCard;
    this.llIconRoot = llIconRoot;
    this.llVideo = llVideo;
    this.rlApp = rlApp;
  }

  public abstract void setVideoTypeViewModel(
      @Nullable ItemConversationSubscriptVideoTypeViewModel videoTypeViewModel);

  @Nullable
  public ItemConversationSubscriptVideoTypeViewModel getVideoTypeViewModel() {
    return mVideoTypeViewModel;
  }

  @NonNull
  public static ItemSubscriptCardVideoTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root parent is not given the inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptCardVideoTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptCardVideoTextTypeBinding>inflateInternal(inflater, R.layout.item_subscript_card_video_text_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptCardVideoTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptCardVideoTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent and is not attached.
    return ViewDataBinding.<ItemSubscriptCardVideoTextTypeBinding>inflateInternal(inflater, R.layout.item_subscript_card_video_text_type, null, false, component);
  }

  public static ItemSubscriptCardVideoTextTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptCardVideoTextTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this binding type.
    return (ItemSubscriptCardVideoTextTypeBinding)bind(component, view, R.layout.item_subscript_card_video_text_type);
  }
}
