/*
 * Declares the typed view holder for the activity_mx_new_app_center layout. It holds one final
 * reference per identified view, plus a bindable AppViewModel slot. Callers get an instance
 * through the static inflate or bind factories. All of them resolve to the same layout resource
 * and to the library's inflateInternal or bind, and they default the binding component from
 * DataBindingUtil. A concrete subclass passes the view references to the protected constructor and
 * implements setAppViewModel, which stores the model that getAppViewModel returns.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.viewmodel.AppViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.appcenter.MXAppCenterView;
import com.welbefen.kit.ui.appcenter.internal.CustomPullLayout;
import com.welbefen.kit.ui.widget.MyTabLayout;
import com.welbefen.kit.ui.widget.ViewPagerForScrollView;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarDivideView;
import com.youth.banner.Banner;

/**
 * This type is abstract because the concrete subclass owns the dirty-flag tracking and the pushing
 * of model values into viewHeader; this type only holds the views and the model reference.
 */
public abstract class ActivityMxNewAppCenterBinding extends ViewDataBinding {

    /**
     * Each view reference is final and assigned once in the constructor; the subclass casts each
     * one out of the array of views it maps from the inflated hierarchy.
     */
    @NonNull
    public final LinearLayout appAppView;

    @NonNull
    public final LinearLayout appCenterHeaderLayout;

    @NonNull
    public final MXAppCenterView appCenterView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivBannerDefault;

    @NonNull
    public final ProgressBar mxAllAppLoading;

    @NonNull
    public final CustomPullLayout mxAppCenterContent;

    @NonNull
    public final NestedScrollView mxAppCenterHeaderScroll;

    @NonNull
    public final View mxAppCenterRefresh;

    @NonNull
    public final ProgressBar mxLoading;

    @NonNull
    public final View mxMyAllappHeader;

    @NonNull
    public final View mxMyCommonUseAppHeader;

    @NonNull
    public final View mxMyRecentUseApp;

    @NonNull
    public final View mxMyRecentUseAppHeader;

    @NonNull
    public final LinearLayout mxMyRecentUseAppParent;

    @NonNull
    public final MyTabLayout tlAppStore;

    @NonNull
    public final MXThemeTitleBarDivideView tvTabIndicatorLine;

    @NonNull
    public final AppMainTitleBar viewHeader;

    @NonNull
    public final ViewPagerForScrollView viewpagerMessageReceiptContent;

    /**
     * The subclass's setAppViewModel writes this field and getAppViewModel reads it; it is null
     * until a model is set and can be set back to null.
     */
    @Bindable
    protected AppViewModel mAppViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for change
     * listeners; the subclass passes 7, one per observed model field.
     */
    protected ActivityMxNewAppCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout appAppView, LinearLayout appCenterHeaderLayout, MXAppCenterView appCenterView, Banner banner, View divider, ImageView ivBannerDefault, ProgressBar mxAllAppLoading, CustomPullLayout mxAppCenterContent, NestedScrollView mxAppCenterHeaderScroll, View mxAppCenterRefresh, ProgressBar mxLoading, View mxMyAllappHeader, View mxMyCommonUseAppHeader, View mxMyRecentUseApp, View mxMyRecentUseAppHeader, LinearLayout mxMyRecentUseAppParent, MyTabLayout tlAppStore, MXThemeTitleBarDivideView tvTabIndicatorLine, AppMainTitleBar viewHeader, ViewPagerForScrollView viewpagerMessageReceiptContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appAppView = appAppView;
        this.appCenterHeaderLayout = appCenterHeaderLayout;
        this.appCenterView = appCenterView;
        this.banner = banner;
        this.divider = divider;
        this.ivBannerDefault = ivBannerDefault;
        this.mxAllAppLoading = mxAllAppLoading;
        this.mxAppCenterContent = mxAppCenterContent;
        this.mxAppCenterHeaderScroll = mxAppCenterHeaderScroll;
        this.mxAppCenterRefresh = mxAppCenterRefresh;
        this.mxLoading = mxLoading;
        this.mxMyAllappHeader = mxMyAllappHeader;
        this.mxMyCommonUseAppHeader = mxMyCommonUseAppHeader;
        this.mxMyRecentUseApp = mxMyRecentUseApp;
        this.mxMyRecentUseAppHeader = mxMyRecentUseAppHeader;
        this.mxMyRecentUseAppParent = mxMyRecentUseAppParent;
        this.tlAppStore = tlAppStore;
        this.tvTabIndicatorLine = tvTabIndicatorLine;
        this.viewHeader = viewHeader;
        this.viewpagerMessageReceiptContent = viewpagerMessageReceiptContent;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind so the title bar
     * reflects the new values.
     */
    public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

    @Nullable
    public AppViewModel getAppViewModel() {
        return mAppViewModel;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated root is added to
     * root.
     */
    @NonNull
    public static ActivityMxNewAppCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here or in its parentless twin, so changing the layout resource
     * means changing it in these two calls and in bind.
     */
    @NonNull
    @Deprecated
    public static ActivityMxNewAppCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMxNewAppCenterBinding>inflateInternal(inflater, R.layout.activity_mx_new_app_center, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityMxNewAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMxNewAppCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMxNewAppCenterBinding>inflateInternal(inflater, R.layout.activity_mx_new_app_center, null, false, component);
    }
    /**
     * Wraps a view hierarchy that is already inflated instead of inflating a new one.
     */
    public static ActivityMxNewAppCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMxNewAppCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class choose which binding to create; the cast only holds if
        // view was inflated from activity_mx_new_app_center.
        return (ActivityMxNewAppCenterBinding)bind(component, view, R.layout.activity_mx_new_app_center);
    }
}
