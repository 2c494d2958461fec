/*
 * Declares the binding for the card_hor_sco_four_type_layout layout: it holds the
 * NestedRecyclerView and two plain views found there, plus the view model, list adapter and
 * layout-origin values the layout binds against. Subclasses implement the three setters, which
 * store a value and schedule a rebind. The static inflate and bind helpers create or attach an
 * instance through ViewDataBinding.
 */
package com.gt.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import com.gt.base.widget.NestedRecyclerView;
import com.gt.card.R;
import com.gt.card.lm.LayoutOriginManager;
import com.gt.card.viewmodel.MediaCardViewModel;

public abstract class CardHorScoFourTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NestedRecyclerView recyclerView1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stored by setVm; the binding pass reads its list field through it.
   */
  @Bindable
  protected MediaCardViewModel mVm;

  @Bindable
  protected ListAdapter mAdapter;

  @Bindable
  protected LayoutOriginManager mOrigin;

  /**
   * Receives the view references already looked up by the subclass, so the final fields are set
   * once.
   */
  protected CardHorScoFourTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedRecyclerView recyclerView1, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView1 = recyclerView1;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implemented by the subclass, which also registers an observer on the model.
   */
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
  public static CardHorScoFourTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the variant taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHorScoFourTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_hor_sco_four_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardHorScoFourTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHorScoFourTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_hor_sco_four_type_layout, null, false, component);
  }

  public static CardHorScoFourTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHorScoFourTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against card_hor_sco_four_type_layout and casts it
    // to this type.
    return (CardHorScoFourTypeLayoutBinding)bind(component, view, R.layout.card_hor_sco_four_type_layout);
  }
}
