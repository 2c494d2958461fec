/*
 * Exposes the two views of the activity_main layout, a SlidingTabLayout and a
 * NoAnimationViewPager, with no bindable variable. Instances come from the static inflate or bind
 * methods, and the concrete ActivityMainBindingImpl maps the views and passes them to the
 * constructor here.
 */
package com.gt.module.main_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.base.widget.NoAnimationViewPager;
import com.gt.module.main_workbench.R;
import com.gt.tablayoutlib.SlidingTabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoAnimationViewPager viewPager;

  /**
   * Both views are stored once and never reassigned; tabLayout and viewPager are separate widgets,
   * so any link between them is made by the caller.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, NoAnimationViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component; attachToRoot
    // true adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root stays detached until the caller adds getRoot().
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view holds the activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
