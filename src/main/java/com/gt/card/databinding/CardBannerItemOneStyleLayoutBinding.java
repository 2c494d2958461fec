/*
 * Declares the binding for the card_banner_item_one_style_layout layout. It exposes the
 * bannerTitle TextView, the image RCImageView and the titleView FrameLayout, plus a bindable data
 * variable holding one CardItemEntity. The subclass implements setData and the view updates, while
 * getData returns whatever is stored in mData. The inflate and bind helpers resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for this one layout id, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.gt.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.card.R;
import com.gt.card.entites.CardItemEntity;
import com.gt.library.widget.mycardview.RCImageView;

public abstract class CardBannerItemOneStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final RCImageView image;

  /**
   * titleView carries no binding expression. It is found by its id and exposed for callers, and
   * the binding itself never updates it.
   */
  @NonNull
  public final FrameLayout titleView;

  /**
   * Holds the value from the latest setData, which may be newer than what the views show until the
   * pending rebind runs.
   */
  @Bindable
  protected CardItemEntity mData;

  protected CardBannerItemOneStyleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bannerTitle, RCImageView image, FrameLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTitle = bannerTitle;
    this.image = image;
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable CardItemEntity data);

  @Nullable
  public CardItemEntity getData() {
    return mData;
  }

  @NonNull
  public static CardBannerItemOneStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardBannerItemOneStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardBannerItemOneStyleLayoutBinding>inflateInternal(inflater, R.layout.card_banner_item_one_style_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardBannerItemOneStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardBannerItemOneStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached and its root layout_ parameters are not
    // resolved against a parent.
    return ViewDataBinding.<CardBannerItemOneStyleLayoutBinding>inflateInternal(inflater, R.layout.card_banner_item_one_style_layout, null, false, component);
  }

  public static CardBannerItemOneStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardBannerItemOneStyleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated card_banner_item_one_style_layout.
    return (CardBannerItemOneStyleLayoutBinding)bind(component, view, R.layout.card_banner_item_one_style_layout);
  }
}
