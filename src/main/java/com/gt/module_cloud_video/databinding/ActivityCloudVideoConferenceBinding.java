/*
 * Data binding class for the conference list layout, holding its title bar, empty-state view and
 * list, plus the view model that bound expressions read. The inflate methods build the
 * activity_cloud_video_conference layout, and the two without a component argument pass the
 * default binding component. bind attaches to a view already inflated from that layout.
 * setViewModel is left to a subclass, and getViewModel returns whatever is held in mViewModel.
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
import com.gt.module_cloud_video.viewmodel.CloudVideoConferenceViewModel;

public abstract class ActivityCloudVideoConferenceBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitlebar;

  @NonNull
  public final EmptyTipView emptyTipview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Marked bindable so the view model is exposed as a binding property; it stays null until a view
   * model is set.
   */
  @Bindable
  protected CloudVideoConferenceViewModel mViewModel;

  protected ActivityCloudVideoConferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitlebar, EmptyTipView emptyTipview,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.emptyTipview = emptyTipview;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CloudVideoConferenceViewModel viewModel);

  @Nullable
  public CloudVideoConferenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCloudVideoConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; the binding is returned in
    // both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudVideoConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudVideoConferenceBinding>inflateInternal(inflater, R.layout.activity_cloud_video_conference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudVideoConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout params are not resolved against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudVideoConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudVideoConferenceBinding>inflateInternal(inflater, R.layout.activity_cloud_video_conference, null, false, component);
  }

  public static ActivityCloudVideoConferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudVideoConferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a view inflated from this same layout.
    return (ActivityCloudVideoConferenceBinding)bind(component, view, R.layout.activity_cloud_video_conference);
  }
}
