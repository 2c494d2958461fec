package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for card_hor_sco_item_two_style_layout: an item of a sideways card: its picture and title; a tap opens it.
 */
public abstract class CardHorScoItemTwoStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView name;

  @Bindable
  protected com.gt.card.entites.CardItemEntity mData;

  protected CardHorScoItemTwoStyleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView img, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
  }

  public abstract void setData(@Nullable com.gt.card.entites.CardItemEntity data);

  @Nullable
  public com.gt.card.entites.CardItemEntity getData() {
    return mData;
  }
}
