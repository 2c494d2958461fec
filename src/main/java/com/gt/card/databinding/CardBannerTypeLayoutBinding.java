/*
 * Declares the binding for the card_banner_type_layout layout. It gives direct access to its
 * Banner, the bannerContainer ConstraintLayout and the bannerNum TextView, and declares two
 * bindable variables: an ImageNetAdapter and a MediaCardViewModel. Both setters are abstract and
 * left to the concrete subclass, while the getters return the stored fields. The inflate and bind
 * helpers all target this layout id through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.gt.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.card.R;
import com.gt.card.adapter.ImageNetAdapter;
import com.gt.card.viewmodel.MediaCardViewModel;
import com.youth.banner.Banner;

public abstract class CardBannerTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final TextView bannerNum;

  /**
   * Both bindable fields default to null, so getAdapter and getVm return null until a value has
   * been stored.
   */
  @Bindable
  protected ImageNetAdapter mAdapter;

  @Bindable
  protected MediaCardViewModel mVm;

  /**
   * The three views are passed in already resolved from the inflated layout, and the constructor
   * only stores them in the final fields.
   */
  protected CardBannerTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout bannerContainer, TextView bannerNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.bannerNum = bannerNum;
  }

  public abstract void setAdapter(@Nullable ImageNetAdapter adapter);

  @Nullable
  public ImageNetAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable MediaCardViewModel vm);

  @Nullable
  public MediaCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CardBannerTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardBannerTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardBannerTypeLayoutBinding>inflateInternal(inflater, R.layout.card_banner_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardBannerTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The non-deprecated inflate(inflater) delegates here with
   * the default component and no parent, so the returned view is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static CardBannerTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardBannerTypeLayoutBinding>inflateInternal(inflater, R.layout.card_banner_type_layout, null, false, component);
  }

  public static CardBannerTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardBannerTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated card_banner_type_layout.
    return (CardBannerTypeLayoutBinding)bind(component, view, R.layout.card_banner_type_layout);
  }
}
