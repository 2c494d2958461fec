/*
 * Declares the binding for card_top_text_multi_img_style_layout: a title, a dyNew text view and
 * three RCImageView children named leftImg, centerImg and rightImg, plus bindable CardItemEntity
 * and View variables. The static inflate and bind overloads each resolve to inflateInternal or
 * bind with that layout id. Each therefore returns the concrete subclass that implements setData
 * and setView and decides which views update.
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

public abstract class CardTopTextMultiImgStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView centerImg;

  @NonNull
  public final TextView dyNew;

  @NonNull
  public final RCImageView leftImg;

  @NonNull
  public final RCImageView rightImg;

  @NonNull
  public final TextView title;

  /**
   * Holds the card entity read back by getData; it is assigned through the abstract setData, not
   * directly.
   */
  @Bindable
  protected CardItemEntity mData;

  /**
   * Holds the View variable read back by getView.
   */
  @Bindable
  protected View mView;

  /**
   * Takes the five child views the subclass has already located; the super call sizes the
   * observable-field table from _localFieldCount.
   */
  protected CardTopTextMultiImgStyleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCImageView centerImg, TextView dyNew, RCImageView leftImg,
      RCImageView rightImg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerImg = centerImg;
    this.dyNew = dyNew;
    this.leftImg = leftImg;
    this.rightImg = rightImg;
    this.title = title;
  }

  public abstract void setData(@Nullable CardItemEntity data);

  @Nullable
  public CardItemEntity getData() {
    return mData;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false the root parent only
   * supplies layout parameters.
   */
  @NonNull
  public static CardTopTextMultiImgStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTopTextMultiImgStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardTopTextMultiImgStyleLayoutBinding>inflateInternal(inflater, R.layout.card_top_text_multi_img_style_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardTopTextMultiImgStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root has no container layout parameters yet.
   */
  @NonNull
  @Deprecated
  public static CardTopTextMultiImgStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardTopTextMultiImgStyleLayoutBinding>inflateInternal(inflater, R.layout.card_top_text_multi_img_style_layout, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, as the result is cast to this type.
   */
  public static CardTopTextMultiImgStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTopTextMultiImgStyleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardTopTextMultiImgStyleLayoutBinding)bind(component, view, R.layout.card_top_text_multi_img_style_layout);
  }
}
