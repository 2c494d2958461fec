/*
 * Declares the binding for card_hor_sco_item_one_style_layout, exposing its title TextView and
 * RCImageView and holding the CardItemEntity bound to them. setData is left to the subclass, which
 * stores the entity and schedules a rebind. The static inflate and bind helpers create or attach
 * an instance through ViewDataBinding, with the default component unless one is given.
 */
package com.gt.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.card.R;
import com.gt.card.entites.CardItemEntity;
import com.gt.library.widget.mycardview.RCImageView;

public abstract class CardHorScoItemOneStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final RCImageView img;

  /**
   * Holds the entity set through setData; getData returns it unchanged, and the click handler
   * reads it at tap time.
   */
  @Bindable
  protected CardItemEntity mData;

  /**
   * The title and image arrive already looked up, so these final fields are set once.
   */
  protected CardHorScoItemOneStyleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bannerTitle, RCImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTitle = bannerTitle;
    this.img = img;
  }

  public abstract void setData(@Nullable CardItemEntity data);

  @Nullable
  public CardItemEntity getData() {
    return mData;
  }

  @NonNull
  public static CardHorScoItemOneStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHorScoItemOneStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; with attachToRoot false the parent only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_hor_sco_item_one_style_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardHorScoItemOneStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHorScoItemOneStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root to a view group itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_hor_sco_item_one_style_layout, null, false, component);
  }

  public static CardHorScoItemOneStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHorScoItemOneStyleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view against card_hor_sco_item_one_style_layout.
    return (CardHorScoItemOneStyleLayoutBinding)bind(component, view, R.layout.card_hor_sco_item_one_style_layout);
  }
}
