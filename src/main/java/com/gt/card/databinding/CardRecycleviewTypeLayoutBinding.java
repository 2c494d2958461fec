/*
 * Declares the binding surface for the card_recycleview_type_layout layout: typed references to
 * its image, title, origin, tag, time and RecyclerView children, plus two bindable variables, a
 * MediaCardViewModel and a ListAdapter. The static inflate and bind factories each resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. What they return is the concrete
 * subclass that implements setVm and setAdapter, so callers set variables through these abstract
 * setters and the subclass schedules the view updates.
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
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.card.R;
import com.gt.card.viewmodel.MediaCardViewModel;

public abstract class CardRecycleviewTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dyImg;

  @NonNull
  public final TextView dyTitle;

  @NonNull
  public final TextView origin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView time;

  /**
   * Backing store read by getVm; the subclass setter writes it, so assigning it directly would
   * skip the dirty flag and the rebind.
   */
  @Bindable
  protected MediaCardViewModel mVm;

  @Bindable
  protected ListAdapter mAdapter;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount
   * sizes the table of observable fields the binding can listen to.
   */
  protected CardRecycleviewTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dyImg, TextView dyTitle, TextView origin, RecyclerView recyclerView, TextView tag1,
      TextView tag2, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dyImg = dyImg;
    this.dyTitle = dyTitle;
    this.origin = origin;
    this.recyclerView = recyclerView;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.time = time;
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
   * Uses the default DataBindingComponent; when attachToRoot is false the root only supplies
   * layout parameters to the inflated view.
   */
  @NonNull
  public static CardRecycleviewTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardRecycleviewTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardRecycleviewTypeLayoutBinding>inflateInternal(inflater, R.layout.card_recycleview_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardRecycleviewTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters until it is
   * added to one.
   */
  @NonNull
  @Deprecated
  public static CardRecycleviewTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardRecycleviewTypeLayoutBinding>inflateInternal(inflater, R.layout.card_recycleview_type_layout, null, false, component);
  }

  /**
   * Expects a view inflated from card_recycleview_type_layout, since the result is cast to this
   * type.
   */
  public static CardRecycleviewTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardRecycleviewTypeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardRecycleviewTypeLayoutBinding)bind(component, view, R.layout.card_recycleview_type_layout);
  }
}
