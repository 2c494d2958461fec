/*
 * Declares the binding for the activity_listvideo layout, which exposes four views and a
 * ListVideoViewModel variable. Static factories inflate that layout or attach to an existing view
 * through ViewDataBinding, using the default binding component unless one is passed.
 * setItemViewModel is left abstract for a subclass to implement.
 */
package com.gt.module_video.databinding;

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
import com.gt.module_video.R;
import com.gt.module_video.viewmodel.ListVideoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityListvideoBinding extends ViewDataBinding {
  public final EmptyTipView emptyTipview;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout slLayout;

  public final AppTitleBar titleBar;

  @Bindable
  protected ListVideoViewModel mItemViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this layout.
   */
  protected ActivityListvideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyTipView emptyTipview, RecyclerView recyclerView, SmartRefreshLayout slLayout,
      AppTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTipview = emptyTipview;
    this.recyclerView = recyclerView;
    this.slLayout = slLayout;
    this.titleBar = titleBar;
  }

  public abstract void setItemViewModel(@Nullable ListVideoViewModel itemViewModel);

  @Nullable
  public ListVideoViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ActivityListvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used for layout parameters only and the view is not added
    // to it.
    return ViewDataBinding.<ActivityListvideoBinding>inflateInternal(inflater, R.layout.activity_listvideo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityListvideoBinding>inflateInternal(inflater, R.layout.activity_listvideo, null, false, component);
  }

  @NonNull
  public static ActivityListvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListvideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_listvideo layout, because the result is cast to
    // ActivityListvideoBinding.
    return (ActivityListvideoBinding)bind(component, view, R.layout.activity_listvideo);
  }
}
