/*
 * Holds typed, non-null references to the views of the cartoon pass activity layout, along with
 * the bindable PassCardViewModel variable. The static inflate and bind methods all end in
 * ViewDataBinding's internal inflate or bind for that one layout resource. When no component is
 * given they pass the default DataBinding component. The concrete subclass receives the resolved
 * views through the protected constructor and implements setCartoonModel.
 */
package com.gt.module.passcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.passcard.R;
import com.gt.module.passcard.view.BanViewPager;
import com.gt.module.passcard.viewmodel.PassCardViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every view field is final and is assigned exactly once in the constructor, from the views that
 * the subclass resolves out of the layout.
 */
public abstract class ActivityCartoonPassBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView mxHeaderBack;

  @NonNull
  public final TextView mxHeaderTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BanViewPager viewpager2;

  @Bindable
  protected PassCardViewModel mCartoonModel;

  /**
   * The arguments must arrive in this fixed order, since the subclass casts each element of its
   * bindings array to the matching parameter.
   */
  protected ActivityCartoonPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, MagicIndicator magicIndicator, ImageView mxHeaderBack,
      TextView mxHeaderTitle, Toolbar toolbar, BanViewPager viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.magicIndicator = magicIndicator;
    this.mxHeaderBack = mxHeaderBack;
    this.mxHeaderTitle = mxHeaderTitle;
    this.toolbar = toolbar;
    this.viewpager2 = viewpager2;
  }

  /**
   * Implemented by the generated subclass, which stores the model in mCartoonModel.
   */
  public abstract void setCartoonModel(@Nullable PassCardViewModel cartoonModel);

  @Nullable
  public PassCardViewModel getCartoonModel() {
    return mCartoonModel;
  }

  @NonNull
  public static ActivityCartoonPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application's default binding component when the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_cartoon_pass and returns the binding created for it.
    return ViewDataBinding.<ActivityCartoonPassBinding>inflateInternal(inflater, R.layout.activity_cartoon_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartoonPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so its layout params are not resolved against
    // any container.
    return ViewDataBinding.<ActivityCartoonPassBinding>inflateInternal(inflater, R.layout.activity_cartoon_pass, null, false, component);
  }

  public static ActivityCartoonPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the shared bind helper returns a plain ViewDataBinding.
    return (ActivityCartoonPassBinding)bind(component, view, R.layout.activity_cartoon_pass);
  }
}
