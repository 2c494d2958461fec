/*
 * Declares the binding type for the fragment_news_center layout: it holds the layout's
 * RecyclerView and a NewsCategoryListViewModel variable. Its static inflate and bind methods
 * create or attach a binding through ViewDataBinding, and a subclass must implement the view-model
 * setter.
 */
package com.gt.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.news.R;
import com.gt.module.news.viewmodel.NewsCategoryListViewModel;

public abstract class FragmentNewsCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected NewsCategoryListViewModel mViewModelNewsCenterist;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observable
   * registration slots.
   */
  protected FragmentNewsCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModelNewsCenterist(@Nullable NewsCategoryListViewModel viewModelNewsCenterist);

  @Nullable
  public NewsCategoryListViewModel getViewModelNewsCenterist() {
    return mViewModelNewsCenterist;
  }

  @NonNull
  public static FragmentNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_news_center under the given parent and returns the binding
    // created for it.
    return ViewDataBinding.<FragmentNewsCenterBinding>inflateInternal(inflater, R.layout.fragment_news_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentNewsCenterBinding>inflateInternal(inflater, R.layout.fragment_news_center, null, false, component);
  }

  public static FragmentNewsCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against fragment_news_center and casts the result to this
    // type.
    return (FragmentNewsCenterBinding)bind(component, view, R.layout.fragment_news_center);
  }
}
