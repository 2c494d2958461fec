/*
 * Base binding class for the banner image layout: it holds the layout's image view and one
 * bindable banner entry, and its static factories inflate the layout or wrap an existing view of
 * it. The overloads without a component pass the default binding component to the deprecated ones,
 * which do the work. setData and the actual binding are left to the concrete subclass.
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

import com.gt.entites.appstore.BannerEntity;
import com.gt.module_appcenter.R;
import com.welbefen.kit.ui.banner.RCImageView;

public abstract class AppImageViewBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView imageview;

  @Bindable
  protected BannerEntity mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected AppImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
  }

  public abstract void setData(@Nullable BannerEntity data);

  @Nullable
  public BannerEntity getData() {
    return mData;
  }

  @NonNull
  public static AppImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppImageViewBinding>inflateInternal(inflater, R.layout.app_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static AppImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<AppImageViewBinding>inflateInternal(inflater, R.layout.app_image_view, null, false, component);
  }

  public static AppImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from app_image_view.
    return (AppImageViewBinding)bind(component, view, R.layout.app_image_view);
  }
}
