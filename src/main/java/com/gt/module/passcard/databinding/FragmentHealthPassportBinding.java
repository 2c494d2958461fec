/*
 * Declares the typed view fields and the HealthPassPortViewModel variable for the
 * fragment_health_passport layout, plus static helpers that inflate that layout or bind a view
 * already inflated from it. Every helper goes through ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_health_passport and returns the result as this type. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). setHealthViewModel is left to a subclass,
 * and getHealthViewModel returns mHealthViewModel as that subclass stores it.
 */
package com.gt.module.passcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.module.passcard.R;
import com.gt.module.passcard.viewmodel.HealthPassPortViewModel;
import com.lihang.ShadowLayout;

/**
 * The view references are final and filled once in the constructor, so they stay tied to the views
 * inflated with this binding.
 */
public abstract class FragmentHealthPassportBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView ivAvatar;

  @NonNull
  public final ImageView ivLogoImage;

  @NonNull
  public final RelativeLayout llLeadingIcon;

  @NonNull
  public final PercentRelativeLayout llQrcode;

  @NonNull
  public final PercentRelativeLayout rlLogoLayout;

  @NonNull
  public final RelativeLayout rlUserLayout;

  @NonNull
  public final ShadowLayout slLayout;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected HealthPassPortViewModel mHealthViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observables a subclass may
   * register.
   */
  protected FragmentHealthPassportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView ivAvatar, ImageView ivLogoImage, RelativeLayout llLeadingIcon,
      PercentRelativeLayout llQrcode, PercentRelativeLayout rlLogoLayout,
      RelativeLayout rlUserLayout, ShadowLayout slLayout, TextView tvCompany, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLogoImage = ivLogoImage;
    this.llLeadingIcon = llLeadingIcon;
    this.llQrcode = llQrcode;
    this.rlLogoLayout = rlLogoLayout;
    this.rlUserLayout = rlUserLayout;
    this.slLayout = slLayout;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
  }

  public abstract void setHealthViewModel(@Nullable HealthPassPortViewModel healthViewModel);

  @Nullable
  public HealthPassPortViewModel getHealthViewModel() {
    return mHealthViewModel;
  }

  @NonNull
  public static FragmentHealthPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthPassportBinding>inflateInternal(inflater, R.layout.fragment_health_passport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<FragmentHealthPassportBinding>inflateInternal(inflater, R.layout.fragment_health_passport, null, false, component);
  }

  @NonNull
  public static FragmentHealthPassportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthPassportBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_health_passport layout, because the binding that bind
    // returns for that layout id is cast to this type.
    return (FragmentHealthPassportBinding)bind(component, view, R.layout.fragment_health_passport);
  }
}
