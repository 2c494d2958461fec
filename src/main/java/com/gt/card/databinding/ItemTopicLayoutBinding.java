package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for item_topic_layout: a topic in the topic list: its picture and title; a tap opens it.
 */
public abstract class ItemTopicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView name;

  @Bindable
  protected com.gt.card.entites.CardItemEntity mCardEntity;

  protected ItemTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView img, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
  }

  public abstract void setCardEntity(@Nullable com.gt.card.entites.CardItemEntity cardEntity);

  @Nullable
  public com.gt.card.entites.CardItemEntity getCardEntity() {
    return mCardEntity;
  }
}
