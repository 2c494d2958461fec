/*
 * Abstract binding for the card item style layout. It holds the bound ImageView and the
 * CardItemEntity variable, while a subclass supplies setData and the rebinding logic. The static
 * inflate and bind methods create or attach the binding for R.layout.card_pmgg_item_style_layout
 * through the data binding library, using the default component when none is given.
 */
package com.gt.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.card.R;
import com.gt.card.entites.CardItemEntity;

public abstract class CardPmggItemStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @Bindable
  protected CardItemEntity mData;

  protected CardPmggItemStyleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  /**
   * Implementations store the entity in mData and schedule a rebind. getData returns whatever was
   * last set, possibly null.
   */
  public abstract void setData(@Nullable CardItemEntity data);

  @Nullable
  public CardItemEntity getData() {
    return mData;
  }

  @NonNull
  public static CardPmggItemStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPmggItemStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPmggItemStyleLayoutBinding>inflateInternal(inflater, R.layout.card_pmgg_item_style_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardPmggItemStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPmggItemStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<CardPmggItemStyleLayoutBinding>inflateInternal(inflater, R.layout.card_pmgg_item_style_layout, null, false, component);
  }

  public static CardPmggItemStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPmggItemStyleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for this view under this layout id; the view is expected to be the root of
    // that layout.
    return (CardPmggItemStyleLayoutBinding)bind(component, view, R.layout.card_pmgg_item_style_layout);
  }
}
