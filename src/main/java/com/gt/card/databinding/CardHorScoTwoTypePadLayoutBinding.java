/*
 * Declares the binding type for the pad variant of the two-type card layout. It has three sets of
 * placeholder views (centerPh, topPh and a v ConstraintLayout for each) where
 * CardHorScoTwoTypeLayoutBinding has two, and it uses a plain RecyclerView. It carries the same
 * four bindable variables, with getters here and setters left abstract for a subclass to
 * implement. Every static inflate and bind overload resolves to
 * R.layout.card_hor_sco_two_type_pad_layout. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package com.gt.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.R;
import com.gt.card.entites.CardEntity;
import com.gt.card.lm.LayoutOriginManager;
import com.gt.card.viewmodel.MediaCardViewModel;

public abstract class CardHorScoTwoTypePadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerPh;

  @NonNull
  public final TextView centerPh2;

  @NonNull
  public final TextView centerPh3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topPh;

  @NonNull
  public final View topPh2;

  @NonNull
  public final View topPh3;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final ConstraintLayout v2;

  @NonNull
  public final ConstraintLayout v3;

  /**
   * Each bindable field holds the last value given to the subclass setter and stays null until one
   * is set.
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
   * The views arrive already located and cast by the subclass. The parameter order fixes which
   * bindings entry fills each field.
   */
  protected CardHorScoTwoTypePadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView centerPh, TextView centerPh2, TextView centerPh3,
      RecyclerView recyclerView, View topPh, View topPh2, View topPh3, ConstraintLayout v1,
      ConstraintLayout v2, ConstraintLayout v3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerPh = centerPh;
    this.centerPh2 = centerPh2;
    this.centerPh3 = centerPh3;
    this.recyclerView = recyclerView;
    this.topPh = topPh;
    this.topPh2 = topPh2;
    this.topPh3 = topPh3;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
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

  public abstract void setOrigin(@Nullable LayoutOriginManager origin);

  @Nullable
  public LayoutOriginManager getOrigin() {
    return mOrigin;
  }

  @NonNull
  public static CardHorScoTwoTypePadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHorScoTwoTypePadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardHorScoTwoTypePadLayoutBinding>inflateInternal(inflater, R.layout.card_hor_sco_two_type_pad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardHorScoTwoTypePadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the view is inflated detached, with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHorScoTwoTypePadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardHorScoTwoTypePadLayoutBinding>inflateInternal(inflater, R.layout.card_hor_sco_two_type_pad_layout, null, false, component);
  }

  @NonNull
  public static CardHorScoTwoTypePadLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHorScoTwoTypePadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind create the binding that matches this layout before
    // the cast.
    return (CardHorScoTwoTypePadLayoutBinding)bind(component, view, R.layout.card_hor_sco_two_type_pad_layout);
  }
}
