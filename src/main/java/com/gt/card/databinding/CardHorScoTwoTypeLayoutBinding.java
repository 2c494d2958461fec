/*
 * Declares the binding type for the two-type horizontal scroll card layout. It holds final
 * references to two placeholder TextViews, two top placeholder Views, two ConstraintLayout
 * containers and a RecyclerViewAtViewPager, plus four bindable variables that are read back
 * through getters. The setters are abstract, and the concrete binding decides how each value marks
 * the views for rebinding. Every static inflate and bind method resolves to
 * R.layout.card_hor_sco_two_type_layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones.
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

import com.gt.card.R;
import com.gt.card.entites.CardEntity;
import com.gt.card.lm.LayoutOriginManager;
import com.gt.card.viewmodel.MediaCardViewModel;
import com.gt.library.widget.view.RecyclerViewAtViewPager;

public abstract class CardHorScoTwoTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerPh;

  @NonNull
  public final TextView centerPh2;

  @NonNull
  public final RecyclerViewAtViewPager recyclerView;

  @NonNull
  public final View topPh;

  @NonNull
  public final View topPh2;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final ConstraintLayout v2;

  /**
   * Protected so that the concrete subclass can assign it in its setter. Each getter returns the
   * last stored value, which is null before any set.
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
   * _localFieldCount is the number of observer slots the subclass registers. The view arguments
   * come from the bindings array the subclass builds, in the order listed here.
   */
  protected CardHorScoTwoTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerPh, TextView centerPh2, RecyclerViewAtViewPager recyclerView, View topPh,
      View topPh2, ConstraintLayout v1, ConstraintLayout v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerPh = centerPh;
    this.centerPh2 = centerPh2;
    this.recyclerView = recyclerView;
    this.topPh = topPh;
    this.topPh2 = topPh2;
    this.v1 = v1;
    this.v2 = v2;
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
  public static CardHorScoTwoTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root, and root serves only to
    // produce layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHorScoTwoTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardHorScoTwoTypeLayoutBinding>inflateInternal(inflater, R.layout.card_hor_sco_two_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardHorScoTwoTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: root is null and attachToRoot is false, so the view is inflated
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHorScoTwoTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardHorScoTwoTypeLayoutBinding>inflateInternal(inflater, R.layout.card_hor_sco_two_type_layout, null, false, component);
  }

  @NonNull
  public static CardHorScoTwoTypeLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHorScoTwoTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for this view.
    return (CardHorScoTwoTypeLayoutBinding)bind(component, view, R.layout.card_hor_sco_two_type_layout);
  }
}
