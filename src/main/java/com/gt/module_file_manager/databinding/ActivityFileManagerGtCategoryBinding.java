/*
 * Holds typed references to the tab layout, title bar and view pager of the file category layout,
 * plus the FileGategoryViewModel it shows. It also offers the ways to create or attach such an
 * object. Each inflate overload ends in ViewDataBinding.inflateInternal with the same layout id,
 * and bind wraps a view that is already inflated. ActivityFileManagerGtCategoryBindingImpl
 * supplies setViewModelFileCateGory and the logic that pushes model values into the views.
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
import androidx.viewpager.widget.ViewPager;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.module_file_manager.R;
import com.gt.module_file_manager.viewmodel.FileGategoryViewModel;
import com.gt.tablayoutlib.SlidingNormalTabLayout;

public abstract class ActivityFileManagerGtCategoryBinding extends ViewDataBinding {
    @NonNull
    public final SlidingNormalTabLayout tabLayout;
    @NonNull
    public final AppTitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Read by the subclass on each rebind; it stays null until a view model is set, and the getter
     * returns it unchanged.
     */
    @Bindable
    protected FileGategoryViewModel mViewModelFileCateGory;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; it is passed
     * straight to ViewDataBinding.
     */
    protected ActivityFileManagerGtCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   SlidingNormalTabLayout tabLayout, AppTitleBar titleBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModelFileCateGory(@Nullable FileGategoryViewModel viewModelFileCateGory);

    @Nullable
    public FileGategoryViewModel getViewModelFileCateGory() {
        return mViewModelFileCateGory;
    }

    /**
     * Delegates using DataBindingUtil's default component, which is null unless one was set.
     */
    @NonNull
    public static ActivityFileManagerGtCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityFileManagerGtCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFileManagerGtCategoryBinding>inflateInternal(inflater, R.layout.activity_file_manager_gt_category, root, attachToRoot, component);
    }

    /**
     * With no parent the root is inflated detached, so the caller must add it to a view hierarchy.
     */
    @NonNull
    public static ActivityFileManagerGtCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityFileManagerGtCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFileManagerGtCategoryBinding>inflateInternal(inflater, R.layout.activity_file_manager_gt_category, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_file_manager_gt_category instead of inflating a
     * new one.
     */
    public static ActivityFileManagerGtCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityFileManagerGtCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFileManagerGtCategoryBinding) bind(component, view, R.layout.activity_file_manager_gt_category);
    }
}
