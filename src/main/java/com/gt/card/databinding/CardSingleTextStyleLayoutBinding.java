/*
 * Declares the binding for card_single_text_style_layout: references to its dyNew and dyTitle text
 * views and two bindable variables, a CardItemEntity and a View. Its static inflate and bind
 * overloads each resolve to inflateInternal or bind with that layout id, so each returns the
 * concrete subclass. That subclass implements the abstract setters and decides what a change of
 * each variable rebinds.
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

public abstract class CardSingleTextStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dyNew;

  @NonNull
  public final TextView dyTitle;

  /**
   * Read back by getData; it is written through the subclass setter so that a rebind gets
   * scheduled.
   */
  @Bindable
  protected CardItemEntity mData;

  /**
   * Stored and returned by getView; the subclass applies nothing from it to the views.
   */
  @Bindable
  protected View mView;

  protected CardSingleTextStyleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dyNew, TextView dyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dyNew = dyNew;
    this.dyTitle = dyTitle;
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
   * Delegates with the default component; attachToRoot decides whether the inflated root is added
   * to root or only takes its layout parameters.
   */
  @NonNull
  public static CardSingleTextStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSingleTextStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardSingleTextStyleLayoutBinding>inflateInternal(inflater, R.layout.card_single_text_style_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardSingleTextStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSingleTextStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardSingleTextStyleLayoutBinding>inflateInternal(inflater, R.layout.card_single_text_style_layout, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, since the result is cast to this type.
   */
  public static CardSingleTextStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSingleTextStyleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardSingleTextStyleLayoutBinding)bind(component, view, R.layout.card_single_text_style_layout);
  }
}
