/*
 * Holds typed references to the views of the app-center fragment layout,
 * R.layout.fragment_mx_new_app_center, and one bindable AppViewModel. It also provides static
 * factories that inflate that layout or attach to an existing view tree. Callers get an instance
 * only through inflate or bind, which go through ViewDataBinding and cast the returned binding to
 * this type. A subclass supplies setAppViewModel. Three of the view fields are themselves bindings
 * of an included header layout, and the constructor registers them so they are rebound together
 * with this one.
 */
package com.gt.module_appcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.module_appcenter.R;
import com.gt.module_appcenter.viewmodel.AppViewModel;
import com.welbefen.kit.ui.appcenter.MXAppCenterView;
import com.welbefen.kit.ui.widget.MyTabLayout;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarDivideView;
import com.youth.banner.Banner;

/**
 * Abstract, so the public field set is fixed here while the concrete subclass found for the layout
 * implements the setter and the binding logic.
 */
public abstract class FragmentMxNewAppCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appCenterHeaderLayout;

  @NonNull
  public final MXAppCenterView appCenterView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBannerDefault;

  @NonNull
  public final RelativeLayout mxAppCenterContent;

  @NonNull
  public final View mxAppCenterRefresh;

  /**
   * This is a binding of the included header layout rather than a plain view, and the same holds
   * for the other two header fields.
   */
  @NonNull
  public final MxLayoutAppViewHeaderBinding mxMyAllappHeader;

  @NonNull
  public final MxLayoutAppViewHeaderBinding mxMyCommonUseAppHeader;

  @NonNull
  public final View mxMyRecentUseApp;

  @NonNull
  public final MxLayoutAppViewHeaderBinding mxMyRecentUseAppHeader;

  @NonNull
  public final LinearLayout mxMyRecentUseAppParent;

  @NonNull
  public final MyTabLayout tlAppStore;

  @NonNull
  public final MXThemeTitleBarDivideView tvTabIndicatorLine;

  @NonNull
  public final AppMainTitleBar viewHeader;

  @NonNull
  public final ViewPager viewpagerMessageReceiptContent;

  /**
   * Model as last set by the subclass setter, returned unchanged by getAppViewModel, and null
   * until set.
   */
  @Bindable
  protected AppViewModel mAppViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments arrive already looked up from the inflated tree and are stored as given.
   */
  protected FragmentMxNewAppCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appCenterHeaderLayout, MXAppCenterView appCenterView, AppBarLayout appbar,
      Banner banner, CollapsingToolbarLayout collapsing, View divider, ImageView ivBannerDefault,
      RelativeLayout mxAppCenterContent, View mxAppCenterRefresh,
      MxLayoutAppViewHeaderBinding mxMyAllappHeader,
      MxLayoutAppViewHeaderBinding mxMyCommonUseAppHeader, View mxMyRecentUseApp,
      MxLayoutAppViewHeaderBinding mxMyRecentUseAppHeader, LinearLayout mxMyRecentUseAppParent,
      MyTabLayout tlAppStore, MXThemeTitleBarDivideView tvTabIndicatorLine,
      AppMainTitleBar viewHeader, ViewPager viewpagerMessageReceiptContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCenterHeaderLayout = appCenterHeaderLayout;
    this.appCenterView = appCenterView;
    this.appbar = appbar;
    this.banner = banner;
    this.collapsing = collapsing;
    this.divider = divider;
    this.ivBannerDefault = ivBannerDefault;
    this.mxAppCenterContent = mxAppCenterContent;
    this.mxAppCenterRefresh = mxAppCenterRefresh;
    this.mxMyAllappHeader = mxMyAllappHeader;
    // setContainedBinding links the included header to this binding, so its rebind requests are
    // routed through this one. All three header bindings are registered this way, while plain
    // views are not.
    setContainedBinding(this.mxMyAllappHeader);
    this.mxMyCommonUseAppHeader = mxMyCommonUseAppHeader;
    setContainedBinding(this.mxMyCommonUseAppHeader);
    this.mxMyRecentUseApp = mxMyRecentUseApp;
    this.mxMyRecentUseAppHeader = mxMyRecentUseAppHeader;
    setContainedBinding(this.mxMyRecentUseAppHeader);
    this.mxMyRecentUseAppParent = mxMyRecentUseAppParent;
    this.tlAppStore = tlAppStore;
    this.tvTabIndicatorLine = tvTabIndicatorLine;
    this.viewHeader = viewHeader;
    this.viewpagerMessageReceiptContent = viewpagerMessageReceiptContent;
  }

  /**
   * Implemented by the subclass, which decides whether a new model schedules a rebind.
   */
  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable
  public AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  @NonNull
  public static FragmentMxNewAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMxNewAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for it. The cast holds because the layout id is always this
    // class's layout.
    return ViewDataBinding.<FragmentMxNewAppCenterBinding>inflateInternal(inflater, R.layout.fragment_mx_new_app_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMxNewAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMxNewAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree stays unparented, so the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentMxNewAppCenterBinding>inflateInternal(inflater, R.layout.fragment_mx_new_app_center, null, false, component);
  }

  @NonNull
  public static FragmentMxNewAppCenterBinding bind(@NonNull View view) {
    // The view must be the root of fragment_mx_new_app_center, or the cast in the two-argument
    // form fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMxNewAppCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMxNewAppCenterBinding)bind(component, view, R.layout.fragment_mx_new_app_center);
  }
}
