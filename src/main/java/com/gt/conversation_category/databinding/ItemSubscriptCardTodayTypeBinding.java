/*
 * Declares the view references and the view-model slot for the item_subscript_card_today_type
 * layout, and offers static factories that inflate that layout or bind an existing view of it. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, which call inflateInternal with that layout id. bind casts the binding
 * returned for the given view. The getter returns mSubscriptToDayViewModel as is, null until
 * something assigns it.
 */
package com.gt.conversation_category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation_category.R;
import com.gt.conversation_category.viewmodel.ItemConversationSubscriptToDayViewModel;

public abstract class ItemSubscriptCardTodayTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopTriangle;

  @NonNull
  public final FrameLayout llIconRoot;

  @NonNull
  public final RelativeLayout rlApp;

  @NonNull
  public final RelativeLayout rlHistoryLayout;

  @NonNull
  public final RelativeLayout rlTodayLayout;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHistoryTextview;

  @NonNull
  public final TextView tvTodayTextview;

  @NonNull
  public final View vTodayView;

  @Bindable
  protected ItemConversationSubscriptToDayViewModel mSubscriptToDayViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
   * register; each view argument is stored as given in its final field.
   */
  protected ItemSubscriptCardTodayTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTopTriangle, FrameLayout llIconRoot, RelativeLayout rlApp,
      RelativeLayout rlHistoryLayout, RelativeLayout rlTodayLayout, TextView tvDetail,
      TextView tvHistoryTextview, TextView tvTodayTextview, View vTodayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopTriangle = ivTopTriangle;
    this.llIconRoot = llIconRoot;
    this.rlApp = rlApp;
    this.rlHistoryLayout = rlHistoryLayout;
    this.rlTodayLayout = rlTodayLayout;
    this.tvDetail = tvDetail;
    this.tvHistoryTextview = tvHistoryTextview;
    this.tvTodayTextview = tvTodayTextview;
    this.vTodayView = vTodayView;
  }

  /**
   * Abstract: implementations decide how the new view model is stored and applied.
   */
  public abstract void setSubscriptToDayViewModel(
      @Nullable ItemConversationSubscriptToDayViewModel subscriptToDayViewModel);

  @Nullable
  public ItemConversationSubscriptToDayViewModel getSubscriptToDayViewModel() {
    return mSubscriptToDayViewModel;
  }

  @NonNull
  public static ItemSubscriptCardTodayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptCardTodayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptCardTodayTypeBinding>inflateInternal(inflater, R.layout.item_subscript_card_today_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptCardTodayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptCardTodayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<ItemSubscriptCardTodayTypeBinding>inflateInternal(inflater, R.layout.item_subscript_card_today_type, null, false, component);
  }

  public static ItemSubscriptCardTodayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptCardTodayTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_subscript_card_today_type for the cast to this type to
    // hold.
    return (ItemSubscriptCardTodayTypeBinding)bind(component, view, R.layout.item_subscript_card_today_type);
  }
}
