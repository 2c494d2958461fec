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

/**
 * Binding base for card_hor_sco_four_item_layout, written from its Impl: the views it exposes and its variables.
 */
public abstract class CardHorScoFourItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.gt.library.widget.mycardview.RCImageView fourImage;

  @Bindable
  protected com.gt.card.entites.CardItemEntity mCardEntity;

  protected CardHorScoFourItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gt.library.widget.mycardview.RCImageView fourImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourImage = fourImage;
  }

  public abstract void setCardEntity(@Nullable com.gt.card.entites.CardItemEntity CardEntity);

  @Nullable
  public com.gt.card.entites.CardItemEntity getCardEntity() {
    return mCardEntity;
  }

  @NonNull
  public static CardHorScoFourItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CardHorScoFourItemLayoutBinding>inflateInternal(inflater, R.layout.card_hor_sco_four_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardHorScoFourItemLayoutBinding bind(@NonNull View view) {
    return (CardHorScoFourItemLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_hor_sco_four_item_layout);
  }
}
