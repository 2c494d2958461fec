/*
 * Abstract binding for the activity_cloud_video_select layout that exposes its title bar, wrapper
 * layout, list and search view, and holds the bindable CloudVideoSelectViewModel. The inflate and
 * bind factories all hand the layout id to ViewDataBinding, which supplies the concrete instance.
 * A subclass implements setViewModel to store the model and update the views from it, and
 * getViewModel returns the value it stored.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.search.ChartSearchLayout;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.CloudVideoSelectViewModel;

/**
 * The four views are final and set once by the constructor; only mViewModel changes afterwards.
 */
public abstract class ActivityCloudVideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitlebar;

  @NonNull
  public final LinearLayout llVideoSelectLayout;

  @NonNull
  public final RecyclerView rlRecyclerview;

  @NonNull
  public final ChartSearchLayout search;

  /**
   * Stays null until a subclass's setViewModel stores a model, so getViewModel can return null.
   */
  @Bindable
  protected CloudVideoSelectViewModel mViewModel;

  /**
   * _localFieldCount is how many observable listener slots the subclass reserves for the model's
   * fields.
   */
  protected ActivityCloudVideoSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitlebar, LinearLayout llVideoSelectLayout,
      RecyclerView rlRecyclerview, ChartSearchLayout search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.llVideoSelectLayout = llVideoSelectLayout;
    this.rlRecyclerview = rlRecyclerview;
    this.search = search;
  }

  public abstract void setViewModel(@Nullable CloudVideoSelectViewModel viewModel);

  @Nullable
  public CloudVideoSelectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityCloudVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudVideoSelectBinding>inflateInternal(inflater, R.layout.activity_cloud_video_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params come from no container until the view is added
   * to one.
   */
  @NonNull
  public static ActivityCloudVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudVideoSelectBinding>inflateInternal(inflater, R.layout.activity_cloud_video_select, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityCloudVideoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudVideoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCloudVideoSelectBinding)bind(component, view, R.layout.activity_cloud_video_select);
  }
}
