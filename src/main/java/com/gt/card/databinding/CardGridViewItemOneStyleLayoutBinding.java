package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for card_grid_view_item_one_style_layout: a king-kong cell (GridViewOneTypeAdapter binds it): its icon and name.
 */
public abstract class CardGridViewItemOneStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView name;

  protected CardGridViewItemOneStyleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView img, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
  }
}
