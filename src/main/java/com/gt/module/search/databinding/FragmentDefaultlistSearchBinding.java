/*
 * Gives typed access to the RecyclerView of the fragment_defaultlist_search layout and holds the
 * SearchDefaultListViewModel that the layout binds against. Every inflate and bind overload
 * resolves to that one layout id. The overloads without a component argument forward to their
 * component-taking twin with DataBindingUtil.getDefaultComponent(). Subclasses implement
 * setViewModelSearchList, and getViewModelSearchList only returns what that setter stored in
 * mViewModelSearchList.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.SearchDefaultListViewModel;

public abstract class FragmentDefaultlistSearchBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from its mapped views; being final, it refers to the same
   * view for the life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the current model for the getter; only a subclass setter assigns it, so it stays null
   * until one is called.
   */
  @Bindable
  protected SearchDefaultListViewModel mViewModelSearchList;

  /**
   * _localFieldCount is the number of observable listener slots the subclass tracks; it is passed
   * through to ViewDataBinding unchanged.
   */
  protected FragmentDefaultlistSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModelSearchList(@Nullable SearchDefaultListViewModel viewModelSearchList);

  @Nullable
  public SearchDefaultListViewModel getViewModelSearchList() {
    return mViewModelSearchList;
  }

  /**
   * root supplies layout parameters for the inflated view, and with attachToRoot true the view is
   * also added to root.
   */
  @NonNull
  public static FragmentDefaultlistSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultlistSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDefaultlistSearchBinding>inflateInternal(inflater, R.layout.fragment_defaultlist_search, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is neither attached nor given
   * layout parameters from a container.
   */
  @NonNull
  public static FragmentDefaultlistSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultlistSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDefaultlistSearchBinding>inflateInternal(inflater, R.layout.fragment_defaultlist_search, null, false, component);
  }

  /**
   * Returns a binding for a view that was already inflated from fragment_defaultlist_search, using
   * the default component.
   */
  public static FragmentDefaultlistSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDefaultlistSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDefaultlistSearchBinding)bind(component, view, R.layout.fragment_defaultlist_search);
  }
}
