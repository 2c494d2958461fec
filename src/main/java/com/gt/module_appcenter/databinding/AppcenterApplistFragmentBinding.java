/*
 * Base binding class for the app list fragment layout: it exposes the empty-state tip view and the
 * recycler view, holds one bindable list view model, and offers static factories to inflate the
 * layout or wrap an existing view of it. Overloads without a component forward the default binding
 * component to the deprecated overloads that do the work.
 */
package com.gt.module_appcenter.databinding;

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
import com.gt.module_appcenter.R;
import com.gt.module_appcenter.viewmodel.AppCenterAllAppListViewModel;

public abstract class AppcenterApplistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyTipView emptyTipview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through the subclass's setApplistViewmodel and read back by getApplistViewmodel; null
   * until a view model is bound.
   */
  @Bindable
  protected AppCenterAllAppListViewModel mApplistViewmodel;

  /**
   * The concrete subclass passes 8 here, one per observable field of the view model it watches.
   */
  protected AppcenterApplistFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyTipView emptyTipview, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTipview = emptyTipview;
    this.recyclerView = recyclerView;
  }

  public abstract void setApplistViewmodel(@Nullable AppCenterAllAppListViewModel applistViewmodel);

  @Nullable
  public AppCenterAllAppListViewModel getApplistViewmodel() {
    return mApplistViewmodel;
  }

  @NonNull
  public static AppcenterApplistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppcenterApplistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates appcenter_applist_fragment and builds its binding through the given component. With
    // attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<AppcenterApplistFragmentBinding>inflateInternal(inflater, R.layout.appcenter_applist_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AppcenterApplistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppcenterApplistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppcenterApplistFragmentBinding>inflateInternal(inflater, R.layout.appcenter_applist_fragment, null, false, component);
  }

  public static AppcenterApplistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppcenterApplistFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from appcenter_applist_fragment.
    return (AppcenterApplistFragmentBinding)bind(component, view, R.layout.appcenter_applist_fragment);
  }
}
