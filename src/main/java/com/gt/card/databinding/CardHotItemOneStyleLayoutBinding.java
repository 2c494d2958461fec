/*
 * Declares the binding type for the card_hot_item_one_style_layout item: it exposes the image and
 * name views as public fields, holds the position and data variables, and offers static inflate
 * and bind entry points that create or attach a binding for that one layout. The setters are
 * abstract, so the implementing class decides how a new value reaches the views.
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

public abstract class CardHotItemOneStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * Values as last set through the setters; the getters return them unchanged.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected CardItemEntity mData;

  /**
   * Receives view references already located by the subclass, together with its count of observed
   * local fields.
   */
  protected CardHotItemOneStyleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable CardItemEntity Data);

  @Nullable
  public CardItemEntity getData() {
    return mData;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated tree is added to
   * root.
   */
  @NonNull
  public static CardHotItemOneStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHotItemOneStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardHotItemOneStyleLayoutBinding>inflateInternal(inflater, R.layout.card_hot_item_one_style_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static CardHotItemOneStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHotItemOneStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardHotItemOneStyleLayoutBinding>inflateInternal(inflater, R.layout.card_hot_item_one_style_layout, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated; the cast in the component form relies on the
   * view coming from this layout.
   */
  public static CardHotItemOneStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHotItemOneStyleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardHotItemOneStyleLayoutBinding)bind(component, view, R.layout.card_hot_item_one_style_layout);
  }
}
