/*
 * Binds the fragment_gtcommon_web layout: it keeps final references to its main title bar, empty
 * tip, root layout and web view, plus a CommonWebViewModel exposed under the bindable name
 * commonFragmentWebViewModel. Static inflate methods create the tree through
 * ViewDataBinding.inflateInternal, and bind methods wrap an already inflated view. A subclass
 * implements the setter that applies the model to the views.
 */
package com.gt.module.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.lx5webviewlib.view.GTWebview;
import com.gt.module.webview.R;
import com.gt.module.webview.viewmodel.CommonWebViewModel;

public abstract class FragmentGtcommonWebBinding extends ViewDataBinding {
  @NonNull
  public final AppMainTitleBar appTitlebar;

  @NonNull
  public final EmptyTipView emptyTip;

  @NonNull
  public final RelativeLayout rcArticleRoot;

  @NonNull
  public final GTWebview webview;

  /**
   * Null until the subclass setter stores a model, and returned as is by the getter.
   */
  @Bindable
  protected CommonWebViewModel mCommonFragmentWebViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The four views arrive
   * already found in the inflated tree.
   */
  protected FragmentGtcommonWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppMainTitleBar appTitlebar, EmptyTipView emptyTip,
      RelativeLayout rcArticleRoot, GTWebview webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitlebar = appTitlebar;
    this.emptyTip = emptyTip;
    this.rcArticleRoot = rcArticleRoot;
    this.webview = webview;
  }

  /**
   * The subclass stores the model and schedules a rebind so the views reflect it.
   */
  public abstract void setCommonFragmentWebViewModel(@Nullable CommonWebViewModel commonFragmentWebViewModel);

  @Nullable
  public CommonWebViewModel getCommonFragmentWebViewModel() {
    return mCommonFragmentWebViewModel;
  }

  @NonNull
  public static FragmentGtcommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGtcommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater rules, root gives layout params, and it becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentGtcommonWebBinding>inflateInternal(inflater, R.layout.fragment_gtcommon_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGtcommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGtcommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container and no attachment, leaving the root without parent layout params.
    return ViewDataBinding.<FragmentGtcommonWebBinding>inflateInternal(inflater, R.layout.fragment_gtcommon_web, null, false, component);
  }

  public static FragmentGtcommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentGtcommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view, then narrows it to this type.
    return (FragmentGtcommonWebBinding)bind(component, view, R.layout.fragment_gtcommon_web);
  }
}
