/*
 * Holds typed references to the seven views of the main file manager layout and to the
 * FileManagerViewModel bound to it. The views are the app bar, collapsing toolbar, list, search
 * box, tab layout, title bar and pager. A caller gets an instance by inflating through one of the
 * inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * activity_file_manager_gt_main, or by wrapping an existing view with bind. Storing the model and
 * turning its values into view updates are left to a concrete subclass through
 * setViewModelFileManager.
 */
package com.gt.module_file_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gt.library.widget.search.CustomSearchLayout;
import com.gt.library.widget.view.AppFileManagerTitleBar;
import com.gt.library.widget.view.NoScrollViewPager;
import com.gt.module_file_manager.R;
import com.gt.module_file_manager.viewmodel.FileManagerViewModel;
import com.gt.tablayoutlib.SlidingNormalTabLayout;

public abstract class ActivityFileManagerGtMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CollapsingToolbarLayout collapsing;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomSearchLayout search;
    @NonNull
    public final SlidingNormalTabLayout tabLayout;
    @NonNull
    public final AppFileManagerTitleBar titleBar;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * Null until a view model is set; the getter returns it as is.
     */
    @Bindable
    protected FileManagerViewModel mViewModelFileManager;

    /**
     * Each view reference is final and set once here, so it stays fixed for the binding's life.
     * _localFieldCount goes to ViewDataBinding as the number of observable slots.
     */
    protected ActivityFileManagerGtMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               AppBarLayout appbar, CollapsingToolbarLayout collapsing, RecyclerView recyclerView, CustomSearchLayout search, SlidingNormalTabLayout tabLayout, AppFileManagerTitleBar titleBar, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.collapsing = collapsing;
        this.recyclerView = recyclerView;
        this.search = search;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    /**
     * Abstract because storing the model and scheduling the view refresh belong to the concrete
     * binding.
     */
    public abstract void setViewModelFileManager(@Nullable FileManagerViewModel viewModelFileManager);

    @Nullable
    public FileManagerViewModel getViewModelFileManager() {
        return mViewModelFileManager;
    }

    /**
     * Delegates using DataBindingUtil's default component, which is null unless one was set.
     */
    @NonNull
    public static ActivityFileManagerGtMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityFileManagerGtMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFileManagerGtMainBinding>inflateInternal(inflater, R.layout.activity_file_manager_gt_main, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy.
     */
    @NonNull
    public static ActivityFileManagerGtMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityFileManagerGtMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFileManagerGtMainBinding>inflateInternal(inflater, R.layout.activity_file_manager_gt_main, null, false, component);
    }

    /**
     * Attaches to a view that was already inflated from activity_file_manager_gt_main instead of
     * inflating it again.
     */
    public static ActivityFileManagerGtMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityFileManagerGtMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFileManagerGtMainBinding) bind(component, view, R.layout.activity_file_manager_gt_main);
    }
}
