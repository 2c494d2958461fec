package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for card_grid_view_item_two_style_layout: a king-kong cell of the second style (GridViewOneTypeAdapter binds it): its icon and name.
 */
public abstract class CardGridViewItemTwoStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView name;

  protected CardGridViewItemTwoStyleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView img, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
  }
}
