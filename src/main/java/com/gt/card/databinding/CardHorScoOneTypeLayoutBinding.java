package com.gt.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.card.R;

/**
 * Binding base for card_hor_sco_one_type_layout, written from its Impl: the views it exposes and its variables.
 */
public abstract class CardHorScoOneTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.gt.library.widget.view.RecyclerViewAtViewPager recyclerView;

  @Bindable
  protected com.gt.card.lm.LayoutOriginManager mOrigin;

  @Bindable
  protected com.gt.card.viewmodel.MediaCardViewModel mVm;

  @Bindable
  protected androidx.recyclerview.widget.ListAdapter mAdapter;

  protected CardHorScoOneTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gt.library.widget.view.RecyclerViewAtViewPager recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setOrigin(@Nullable com.gt.card.lm.LayoutOriginManager Origin);

  @Nullable
  public com.gt.card.lm.LayoutOriginManager getOrigin() {
    return mOrigin;
  }

  public abstract void setVm(@Nullable com.gt.card.viewmodel.MediaCardViewModel Vm);

  @Nullable
  public com.gt.card.viewmodel.MediaCardViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.ListAdapter Adapter);

  @Nullable
  public androidx.recyclerview.widget.ListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static CardHorScoOneTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CardHorScoOneTypeLayoutBinding>inflateInternal(inflater, R.layout.card_hor_sco_one_type_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardHorScoOneTypeLayoutBinding bind(@NonNull View view) {
    return (CardHorScoOneTypeLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_hor_sco_one_type_layout);
  }
}
