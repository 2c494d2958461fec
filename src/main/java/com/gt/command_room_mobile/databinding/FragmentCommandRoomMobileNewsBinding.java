/*
 * Gives typed access to the fragment_command_room_mobile_news layout: its EmptyTipView, its
 * RecyclerView and a bindable CommandRoomMobileNewsViewModel. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with the fixed id R.layout.fragment_command_room_mobile_news,
 * and bind wraps a view that was already inflated from that layout. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setViewModelNews,
 * while getViewModelNews only returns the stored field.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.news.viewmodel.CommandRoomMobileNewsViewModel;
import com.gt.library.widget.emptyview.EmptyTipView;

public abstract class FragmentCommandRoomMobileNewsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyTipView emptyTipview;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CommandRoomMobileNewsViewModel mViewModelNews;

  protected FragmentCommandRoomMobileNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyTipView emptyTipview, RecyclerView recyclerView) {
    // The subclass passes in the two views it located and the count of observable slots it will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTipview = emptyTipview;
    this.recyclerView = recyclerView;
  }

  /**
   * Null is accepted and detaches the current model.
   */
  public abstract void setViewModelNews(
      @Nullable CommandRoomMobileNewsViewModel viewModelNews);

  @Nullable
  public CommandRoomMobileNewsViewModel getViewModelNews() {
    return mViewModelNews;
  }

  @NonNull
  public static FragmentCommandRoomMobileNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root is not added to root, though root still supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandRoomMobileNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommandRoomMobileNewsBinding>inflateInternal(inflater, R.layout.fragment_command_room_mobile_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommandRoomMobileNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandRoomMobileNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommandRoomMobileNewsBinding>inflateInternal(inflater, R.layout.fragment_command_room_mobile_news, null, false, component);
  }

  public static FragmentCommandRoomMobileNewsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_command_room_mobile_news inflation, since the layout
    // id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommandRoomMobileNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommandRoomMobileNewsBinding)bind(component, view, R.layout.fragment_command_room_mobile_news);
  }
}
