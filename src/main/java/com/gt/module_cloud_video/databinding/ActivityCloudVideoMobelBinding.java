/*
 * Holds typed references to the title bar and RecyclerView of activity_cloud_video_mobel plus the
 * CloudVideoMobelViewModel bound to them, and provides static factories that inflate that layout
 * or attach to a view already inflated from it. Callers work only with this abstract type, while a
 * concrete subclass such as ActivityCloudVideoMobelBindingImpl implements setViewModel and pushes
 * model values into the views.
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

import com.gt.library.widget.view.AppTitleBar;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.CloudVideoMobelViewModel;

public abstract class ActivityCloudVideoMobelBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitlebar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set by the subclass's setViewModel and read by getViewModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected CloudVideoMobelViewModel mViewModel;

  /**
   * ActivityCloudVideoMobelBindingImpl passes 7 here, one slot per observable field it watches.
   */
  protected ActivityCloudVideoMobelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitlebar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CloudVideoMobelViewModel viewModel);

  @Nullable
  public CloudVideoMobelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCloudVideoMobelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCloudVideoMobelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudVideoMobelBinding>inflateInternal(inflater, R.layout.activity_cloud_video_mobel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudVideoMobelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places binding.getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCloudVideoMobelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudVideoMobelBinding>inflateInternal(inflater, R.layout.activity_cloud_video_mobel, null, false, component);
  }

  /**
   * Expects the root view of a tree inflated from activity_cloud_video_mobel.
   */
  public static ActivityCloudVideoMobelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCloudVideoMobelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is required since the base bind returns a general ViewDataBinding.
    return (ActivityCloudVideoMobelBinding)bind(component, view, R.layout.activity_cloud_video_mobel);
  }
}
