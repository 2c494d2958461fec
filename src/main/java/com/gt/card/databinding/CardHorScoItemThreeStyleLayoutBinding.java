/*
 * Declares the binding for card_hor_sco_item_three_style_layout, exposing its ImageView, name
 * TextView and RCRelativeLayout and holding the CardItemEntity they show. The subclass implements
 * setData to store the entity and schedule a rebind. The static helpers inflate the layout or
 * attach to an existing view through ViewDataBinding, using the default component unless one is
 * passed.
 */
package com.gt.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.card.R;
import com.gt.card.entites.CardItemEntity;
import com.gt.library.widget.mycardview.RCRelativeLayout;

public abstract class CardHorScoItemThreeStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final RCRelativeLayout rcItem;

  /**
   * Set by the subclass in setData and returned as is by getData, which gives null before any
   * entity is set.
   */
  @Bindable
  protected CardItemEntity mData;

  /**
   * All three views arrive already looked up and are stored in final fields, so they cannot be
   * replaced later.
   */
  protected CardHorScoItemThreeStyleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView name, RCRelativeLayout rcItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.rcItem = rcItem;
  }

  public abstract void setData(@Nullable CardItemEntity data);

  @Nullable
  public CardItemEntity getData() {
    return mData;
  }

  @NonNull
  public static CardHorScoItemThreeStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the variant taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHorScoItemThreeStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_hor_sco_item_three_style_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardHorScoItemThreeStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHorScoItemThreeStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_hor_sco_item_three_style_layout, null, false, component);
  }

  public static CardHorScoItemThreeStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHorScoItemThreeStyleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for the view against
    // card_hor_sco_item_three_style_layout.
    return (CardHorScoItemThreeStyleLayoutBinding)bind(component, view, R.layout.card_hor_sco_item_three_style_layout);
  }
}
