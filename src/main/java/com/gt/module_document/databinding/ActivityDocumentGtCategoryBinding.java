/*
 * Abstract binding for the document category layout R.layout.activity_document_gt_category. It
 * exposes the title bar, tab strip and view pager found in the inflated layout, along with a
 * DocumentGategoryViewModel variable. Its static inflate and bind factories all resolve to that
 * one layout id.
 */
package com.gt.module_document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.module_document.R;
import com.gt.module_document.viewmodel.DocumentGategoryViewModel;
import com.gt.tablayoutlib.SlidingNormalTabLayout;

public abstract class ActivityDocumentGtCategoryBinding extends ViewDataBinding {
  /**
   * Bound variable stored as is. The subclass's setViewModelCateGory writes it and marks the
   * binding dirty. It is null until that setter is called.
   */
  @Bindable
  protected DocumentGategoryViewModel mViewModelCateGory;

  public final SlidingNormalTabLayout tabLayout;

  public final AppTitleBar titleBar;

  public final ViewPager viewPager;

  /**
   * The three views arrive already looked up from the inflated hierarchy. _localFieldCount is the
   * number of observables the subclass may watch.
   */
  protected ActivityDocumentGtCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingNormalTabLayout tabLayout, AppTitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and rebind whenever the model is
   * replaced.
   */
  public abstract void setViewModelCateGory(@Nullable DocumentGategoryViewModel viewModelCateGory);

  @Nullable
  public DocumentGategoryViewModel getViewModelCateGory() {
    return mViewModelCateGory;
  }

  /**
   * Fills in the default DataBindingComponent. The four-argument overload does the inflation.
   */
  @NonNull
  public static ActivityDocumentGtCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentGtCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentGtCategoryBinding>inflateInternal(inflater, R.layout.activity_document_gt_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentGtCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentGtCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentGtCategoryBinding>inflateInternal(inflater, R.layout.activity_document_gt_category, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one. The layout id is
   * fixed, so the view must be the root of activity_document_gt_category.
   */
  public static ActivityDocumentGtCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentGtCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocumentGtCategoryBinding)bind(component, view, R.layout.activity_document_gt_category);
  }
}
