/*
 * Binds the news list layout (R.layout.activity_news_list) to a NewsSpeciallyListViewModel and
 * exposes the layout's RecyclerView as a final field. Each inflate or bind overload without a
 * component fetches DataBindingUtil's default component and hands off to the overload with one.
 * That overload passes this layout id to the base class. The subclass supplies
 * setViewModelNewsSpeciallyViewmodel and the code that applies view-model values to views.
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
import com.gt.module.news.viewmodel.NewsSpeciallyListViewModel;

public abstract class ActivityNewsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected NewsSpeciallyListViewModel mViewModelNewsSpeciallyViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the RecyclerView
   * arrives already found in the inflated tree.
   */
  protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModelNewsSpeciallyViewmodel(
      @Nullable NewsSpeciallyListViewModel viewModelNewsSpeciallyViewmodel);

  @Nullable
  public NewsSpeciallyListViewModel getViewModelNewsSpeciallyViewmodel() {
    return mViewModelNewsSpeciallyViewmodel;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached root that the caller must add to a hierarchy.
    return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, null, false, component);
  }

  public static ActivityNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_news_list, since the base bind
    // resolves the binding by that layout id.
    return (ActivityNewsListBinding)bind(component, view, R.layout.activity_news_list);
  }
}
