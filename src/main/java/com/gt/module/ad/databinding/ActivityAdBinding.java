/*
 * Abstract binding for the activity_ad layout. It exposes the image view ivAd and holds the
 * AdViewModel variable, while the subclass supplies setAdViewModel. Every static inflate and bind
 * overload goes through ViewDataBinding with R.layout.activity_ad, and each uses DataBindingUtil's
 * default component when none is given.
 */
package com.gt.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.ad.R;
import com.gt.module.ad.viewmodel.AdViewModel;

public abstract class ActivityAdBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass collects.
   */
  @NonNull
  public final ImageView ivAd;

  /**
   * Written only by the subclass setter; getAdViewModel just returns it and does no lookup.
   */
  @Bindable
  protected AdViewModel mAdViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register;
   * ActivityAdBindingImpl passes 2.
   */
  protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
  }

  public abstract void setAdViewModel(@Nullable AdViewModel adViewModel);

  @Nullable
  public AdViewModel getAdViewModel() {
    return mAdViewModel;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no parent layout params.
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, null, false, component);
  }

  public static ActivityAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the registered mapper returning an ActivityAdBinding for
    // R.layout.activity_ad.
    return (ActivityAdBinding)bind(component, view, R.layout.activity_ad);
  }
}
