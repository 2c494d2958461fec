/*
 * Typed binding for the activity_clear_cache layout: it exposes the four views that have ids and
 * holds the ClearCacheViewModel variable that a concrete subclass pushes into the views. The
 * inflate overloads build the view tree and the binding in one step, while bind wraps a tree that
 * is already inflated. Every overload without a component argument forwards to the matching one
 * with DataBindingUtil's default component.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.viewmodel.person.ClearCacheViewModel;
import com.welbefen.kit.R;

public abstract class ActivityClearCacheBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar apBar;

  @NonNull
  public final TextView cachefileSize;

  @NonNull
  public final LinearLayout fileCache;

  @NonNull
  public final ImageView right;

  /**
   * Written through the abstract setter so the subclass can mark the view model dirty and schedule
   * a rebind; the getter returns this field as stored.
   */
  @Bindable
  protected ClearCacheViewModel mClearCacheViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to; the four views
   * arrive already resolved from the layout's view array.
   */
  protected ActivityClearCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar apBar, TextView cachefileSize, LinearLayout fileCache, ImageView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apBar = apBar;
    this.cachefileSize = cachefileSize;
    this.fileCache = fileCache;
    this.right = right;
  }

  public abstract void setClearCacheViewModel(@Nullable ClearCacheViewModel clearCacheViewModel);

  @Nullable
  public ClearCacheViewModel getClearCacheViewModel() {
    return mClearCacheViewModel;
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here must be the one this class belongs to, since the binding is looked
    // up by that id.
    return ViewDataBinding.<ActivityClearCacheBinding>inflateInternal(inflater, R.layout.activity_clear_cache, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityClearCacheBinding>inflateInternal(inflater, R.layout.activity_clear_cache, null, false, component);
  }

  public static ActivityClearCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClearCacheBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClearCacheBinding)bind(component, view, R.layout.activity_clear_cache);
  }
}
