/*
 * Abstract binding for the card type layout. It holds the top ImageView and four bindable
 * variables: the card entity, the MediaCardViewModel, the list adapter and the
 * LayoutOriginManager. Each setter is abstract; the subclass marks its own dirty bit and requests
 * a rebind, while each getter returns the last value stored, possibly null. The static inflate and
 * bind methods create or attach the binding for R.layout.card_pmgg_type_layout, falling back to
 * the default data binding component.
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
import androidx.recyclerview.widget.ListAdapter;

import com.gt.card.R;
import com.gt.card.entites.CardEntity;
import com.gt.card.lm.LayoutOriginManager;
import com.gt.card.viewmodel.MediaCardViewModel;

public abstract class CardPmggTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topImg;

  @Bindable
  protected CardEntity mCardEntity;

  @Bindable
  protected MediaCardViewModel mVm;

  @Bindable
  protected ListAdapter mAdapter;

  @Bindable
  protected LayoutOriginManager mOrigin;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected CardPmggTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImg = topImg;
  }

  public abstract void setCardEntity(@Nullable CardEntity cardEntity);

  @Nullable
  public CardEntity getCardEntity() {
    return mCardEntity;
  }

  public abstract void setVm(@Nullable MediaCardViewModel vm);

  @Nullable
  public MediaCardViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable ListAdapter adapter);

  @Nullable
  public ListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * In the implementation, the origin's itemDecoration and originViewModel values configure the
   * list's layout manager and decoration.
   */
  public abstract void setOrigin(@Nullable LayoutOriginManager origin);

  @Nullable
  public LayoutOriginManager getOrigin() {
    return mOrigin;
  }

  @NonNull
  public static CardPmggTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPmggTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false lets the inflater use the parent's layout
    // parameters without adding the view to it.
    return ViewDataBinding.<CardPmggTypeLayoutBinding>inflateInternal(inflater, R.layout.card_pmgg_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardPmggTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPmggTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<CardPmggTypeLayoutBinding>inflateInternal(inflater, R.layout.card_pmgg_type_layout, null, false, component);
  }

  public static CardPmggTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPmggTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for this view under this layout id.
    return (CardPmggTypeLayoutBinding)bind(component, view, R.layout.card_pmgg_type_layout);
  }
}
