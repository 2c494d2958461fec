package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.card.entites.CardItemEntity;
import com.gt.card.ui.transformerslayout.TransformersLayout;
import com.gt.card.viewmodel.MediaCardViewModel;

/**
 * Binding base for card_grid_view_one_type_layout, the king-kong card: a grid of the card's
 * items (vm.list), spanCount columns, in the item style of type.
 */
public abstract class CardGridViewOneTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TransformersLayout<CardItemEntity> grid;

  @Bindable
  protected MediaCardViewModel mVm;

  @Bindable
  protected int mType;

  @Bindable
  protected int mSpanCount;

  protected CardGridViewOneTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TransformersLayout<CardItemEntity> grid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
  }

  public abstract void setVm(@Nullable MediaCardViewModel vm);

  public abstract void setType(int type);

  public abstract void setSpanCount(int spanCount);
}
