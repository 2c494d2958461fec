/*
 * Declares the binding for the card_ad_type_one_layout layout. It holds the layout's RCImageView
 * as adImage and the bindable vm variable of type MediaCardViewModel. The concrete subclass
 * supplies setVm and does the view updates. The static inflate and bind helpers all lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this single layout id, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.gt.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.card.R;
import com.gt.card.viewmodel.MediaCardViewModel;
import com.gt.library.widget.mycardview.RCImageView;

public abstract class CardAdTypeOneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView adImage;

  /**
   * mVm is only read in this class; writes go through the subclass setVm, which also marks the
   * binding dirty and requests a rebind, so assigning the field alone would not refresh adImage.
   */
  @Bindable
  protected MediaCardViewModel mVm;

  protected CardAdTypeOneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView adImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
  }

  public abstract void setVm(@Nullable MediaCardViewModel vm);

  @Nullable
  public MediaCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CardAdTypeOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardAdTypeOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardAdTypeOneLayoutBinding>inflateInternal(inflater, R.layout.card_ad_type_one_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardAdTypeOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardAdTypeOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and the layout_ parameters of its
    // root are not applied against a parent.
    return ViewDataBinding.<CardAdTypeOneLayoutBinding>inflateInternal(inflater, R.layout.card_ad_type_one_layout, null, false, component);
  }

  public static CardAdTypeOneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardAdTypeOneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated card_ad_type_one_layout.
    return (CardAdTypeOneLayoutBinding)bind(component, view, R.layout.card_ad_type_one_layout);
  }
}
