/*
 * Declares the binding type for card_hot_type_layout: public recyclerView and title views, plus
 * the bindable card entity, view model, list adapter and layout origin manager, whose setters are
 * abstract for the implementing class to fill in. Static inflate and bind methods create or attach
 * a binding for that layout, using the default binding component unless one is passed.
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
import androidx.recyclerview.widget.ListAdapter;

import com.gt.card.R;
import com.gt.card.entites.CardEntity;
import com.gt.card.lm.LayoutOriginManager;
import com.gt.card.viewmodel.MediaCardViewModel;
import com.gt.library.widget.view.RecyclerViewAtViewPager;

public abstract class CardHotTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAtViewPager recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Backing fields for the four variables; each getter returns its field as last set, without
   * copying.
   */
  @Bindable
  protected CardEntity mCardEntity;

  @Bindable
  protected MediaCardViewModel mVm;

  @Bindable
  protected ListAdapter mAdapter;

  @Bindable
  protected LayoutOriginManager mOrigin;

  /**
   * The subclass locates the views and passes them in with its count of observed local fields.
   */
  protected CardHotTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewAtViewPager recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Abstract so each implementation decides which dirty bits a new value sets and whether it
   * requests a rebind.
   */
  public abstract void setCardEntity(@Nullable CardEntity CardEntity);

  @Nullable
  public CardEntity getCardEntity() {
    return mCardEntity;
  }

  public abstract void setVm(@Nullable MediaCardViewModel Vm);

  @Nullable
  public MediaCardViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable ListAdapter Adapter);

  @Nullable
  public ListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setOrigin(@Nullable LayoutOriginManager Origin);

  @Nullable
  public LayoutOriginManager getOrigin() {
    return mOrigin;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; the forms taking a component
   * argument are deprecated.
   */
  @NonNull
  public static CardHotTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHotTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardHotTypeLayoutBinding>inflateInternal(inflater, R.layout.card_hot_type_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static CardHotTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHotTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardHotTypeLayoutBinding>inflateInternal(inflater, R.layout.card_hot_type_layout, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from card_hot_type_layout; the cast in the
   * component form relies on that layout.
   */
  public static CardHotTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHotTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardHotTypeLayoutBinding)bind(component, view, R.layout.card_hot_type_layout);
  }
}
