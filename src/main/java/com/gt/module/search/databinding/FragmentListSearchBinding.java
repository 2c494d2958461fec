/*
 * Gives typed access to the views of the fragment_list_search layout and holds the
 * SearchListViewModel that the layout binds against. The views are an app bar with a collapsing
 * toolbar, the RecyclerViews rcFilder, rcFilderTime and recyclerView, and the ImageView
 * viewSignOne. The protected constructor receives these views from a subclass and keeps each in a
 * final field. Every inflate and bind overload resolves to the fragment_list_search layout id, and
 * those without a component forward DataBindingUtil.getDefaultComponent(). getViewModelSearchList
 * returns only what a subclass's setViewModelSearchList stored.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.SearchListViewModel;

public abstract class FragmentListSearchBinding extends ViewDataBinding {
  /**
   * Each view field is final, so it refers to the same view for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * rcFilder, rcFilderTime and recyclerView are three distinct RecyclerView fields and must be
   * passed to the constructor in that order.
   */
  @NonNull
  public final RecyclerView rcFilder;

  @NonNull
  public final RecyclerView rcFilderTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView viewSignOne;

  /**
   * Stays null until a subclass setter assigns it; the getter returns it unchanged.
   */
  @Bindable
  protected SearchListViewModel mViewModelSearchList;

  /**
   * The view arguments are stored by position, so a subclass must pass them in exactly this order;
   * swapping two RecyclerViews would compile but bind the wrong views.
   */
  protected FragmentListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsing, RecyclerView rcFilder,
      RecyclerView rcFilderTime, RecyclerView recyclerView, ImageView viewSignOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.rcFilder = rcFilder;
    this.rcFilderTime = rcFilderTime;
    this.recyclerView = recyclerView;
    this.viewSignOne = viewSignOne;
  }

  public abstract void setViewModelSearchList(@Nullable SearchListViewModel viewModelSearchList);

  @Nullable
  public SearchListViewModel getViewModelSearchList() {
    return mViewModelSearchList;
  }

  @NonNull
  public static FragmentListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListSearchBinding>inflateInternal(inflater, R.layout.fragment_list_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view is neither attached nor given
   * container layout parameters.
   */
  @NonNull
  public static FragmentListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListSearchBinding>inflateInternal(inflater, R.layout.fragment_list_search, null, false, component);
  }

  /**
   * Returns a binding for a view that was already inflated from fragment_list_search, using the
   * default component.
   */
  public static FragmentListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListSearchBinding)bind(component, view, R.layout.fragment_list_search);
  }
}
