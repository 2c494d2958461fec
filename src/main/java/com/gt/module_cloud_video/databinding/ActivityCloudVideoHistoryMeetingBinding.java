/*
 * Ties the meeting-history activity layout to a CloudVideoHistoryMeetingViewModel. It exposes a
 * title bar, an EmptyTipView and a RecyclerView. The inflate and bind factories all route to
 * ViewDataBinding with the activity_cloud_video_history_meeting layout, and setViewModel attaches
 * the model afterwards.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.CloudVideoHistoryMeetingViewModel;

/**
 * Abstract, so instances come only from the static inflate and bind methods.
 */
public abstract class ActivityCloudVideoHistoryMeetingBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitlebar;

  @NonNull
  public final EmptyTipView emptyTipview;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CloudVideoHistoryMeetingViewModel mViewModel;

  protected ActivityCloudVideoHistoryMeetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitlebar, EmptyTipView emptyTipview,
      RecyclerView recyclerView) {
    // The third argument sets how many observable fields the base class watches for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.emptyTipview = emptyTipview;
    this.recyclerView = recyclerView;
  }

  /**
   * Each concrete subclass supplies the implementation.
   */
  public abstract void setViewModel(@Nullable CloudVideoHistoryMeetingViewModel viewModel);

  @Nullable
  public CloudVideoHistoryMeetingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCloudVideoHistoryMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the deprecated overload does the real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudVideoHistoryMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree joins root. Otherwise root, if
    // given, only provides layout params.
    return ViewDataBinding.<ActivityCloudVideoHistoryMeetingBinding>inflateInternal(inflater, R.layout.activity_cloud_video_history_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudVideoHistoryMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudVideoHistoryMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view stays detached until the caller places it.
    return ViewDataBinding.<ActivityCloudVideoHistoryMeetingBinding>inflateInternal(inflater, R.layout.activity_cloud_video_history_meeting, null, false, component);
  }

  public static ActivityCloudVideoHistoryMeetingBinding bind(@NonNull View view) {
    // Reuses an existing view tree and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudVideoHistoryMeetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (ActivityCloudVideoHistoryMeetingBinding)bind(component, view, R.layout.activity_cloud_video_history_meeting);
  }
}
