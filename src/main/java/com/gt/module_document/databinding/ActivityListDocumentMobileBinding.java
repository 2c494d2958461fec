/*
 * Declares the binding for the activity_list_document_mobile layout, exposing its bread crumbs
 * view, list and title bar plus a bindable DocumentMobileViewModel. The static inflate and bind
 * factories all resolve to the same layout resource. The overloads without a component pass
 * DataBindingUtil's default component, and a concrete subclass supplies setViewModelMobile.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.library.widget.view.BreadCrumbsView;
import com.gt.module_document.R;
import com.gt.module_document.viewmodel.DocumentMobileViewModel;

public abstract class ActivityListDocumentMobileBinding extends ViewDataBinding {

    @NonNull
    public final BreadCrumbsView breadCrumbs;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppTitleBar titleBar;

    /**
     * Written by the subclass's setViewModelMobile and read back through getViewModelMobile. It
     * stays null until a model is set.
     */
    @Bindable
    protected DocumentMobileViewModel mViewModelMobile;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ActivityListDocumentMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BreadCrumbsView breadCrumbs, RecyclerView recyclerView, AppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breadCrumbs = breadCrumbs;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public abstract void setViewModelMobile(@Nullable DocumentMobileViewModel viewModelMobile);

    @Nullable
    public DocumentMobileViewModel getViewModelMobile() {
        return mViewModelMobile;
    }

    @NonNull
    public static ActivityListDocumentMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListDocumentMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_list_document_mobile and returns its binding. attachToRoot
        // decides whether the inflated view is added to root.
        return ViewDataBinding.<ActivityListDocumentMobileBinding>inflateInternal(inflater, R.layout.activity_list_document_mobile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityListDocumentMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListDocumentMobileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityListDocumentMobileBinding>inflateInternal(inflater, R.layout.activity_list_document_mobile, null, false, component);
    }
    public static ActivityListDocumentMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityListDocumentMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which is expected to come from
        // activity_list_document_mobile, and casts the result to this type.
        return (ActivityListDocumentMobileBinding)bind(component, view, R.layout.activity_list_document_mobile);
    }
}
