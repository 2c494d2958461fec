package com.gt.module.main_dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.base.widget.NoAnimationViewPager;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.notice.ItemNotice;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.module.main_dynamic.R;
import com.gt.module.main_dynamic.ui.view.DynamicTabLayout;
import com.gt.module.main_dynamic.viewmodel.DynamicViewModel;

/**
 * Binding for R.layout.fragment_dynamic. It exposes its views as non-null fields and holds the
 * dynamicModel variable; the subclass implements setDynamicModel.
 */
public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final EmptyTipView emptyTipview;

  @NonNull
  public final ItemNotice itemNotice;

  @NonNull
  public final DynamicTabLayout tabLayout;

  @NonNull
  public final AppMainTitleBar titleBar;

  @NonNull
  public final NoAnimationViewPager viewPager;

  /**
   * Null until setDynamicModel is called, so getDynamicModel can return null.
   */
  @Bindable
  protected DynamicViewModel mDynamicModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. Every view passed in
   * must be non-null.
   */
  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyTipView emptyTipview, ItemNotice itemNotice, DynamicTabLayout tabLayout,
      AppMainTitleBar titleBar, NoAnimationViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTipview = emptyTipview;
    this.itemNotice = itemNotice;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setDynamicModel(@Nullable DynamicViewModel dynamicModel);

  @Nullable
  public DynamicViewModel getDynamicModel() {
    return mDynamicModel;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root layout params in the XML are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_dynamic layout, or the cast cannot hold.
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }
}
