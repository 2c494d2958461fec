/*
 * Binds the news-center activity layout (R.layout.activity_g_t_news_center) to a
 * NewsTitleBarViewModel, and exposes the content FrameLayout and the top View as final fields.
 * Each inflate or bind overload that takes no component fetches DataBindingUtil's default
 * component and hands off to the overload that does take one. That overload calls the base class
 * with this layout id. The subclass supplies setItemViewModle and the code that pushes view-model
 * values into the views.
 */
package com.gt.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.news.R;
import com.gt.module.news.viewmodel.NewsTitleBarViewModel;

public abstract class ActivityGTNewsCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final View viewTop;

  @Bindable
  protected NewsTitleBarViewModel mItemViewModle;

  /**
   * _localFieldCount is the number of observable slots the subclass will register for change
   * tracking; the two views arrive already found in the inflated tree.
   */
  protected ActivityGTNewsCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.viewTop = viewTop;
  }

  public abstract void setItemViewModle(@Nullable NewsTitleBarViewModel itemViewModle);

  @Nullable
  public NewsTitleBarViewModel getItemViewModle() {
    return mItemViewModle;
  }

  @NonNull
  public static ActivityGTNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGTNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGTNewsCenterBinding>inflateInternal(inflater, R.layout.activity_g_t_news_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGTNewsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGTNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root unattached, so the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityGTNewsCenterBinding>inflateInternal(inflater, R.layout.activity_g_t_news_center, null, false, component);
  }

  public static ActivityGTNewsCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGTNewsCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for this layout id; the cast holds only for a view inflated
    // from activity_g_t_news_center.
    return (ActivityGTNewsCenterBinding)bind(component, view, R.layout.activity_g_t_news_center);
  }
}
