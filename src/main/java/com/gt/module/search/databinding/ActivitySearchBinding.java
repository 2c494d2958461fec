/*
 * Base binding for the activity_search layout: it holds the RecyclerView, SearchLayout and
 * FrameLayout views and the SearchViewModel variable, and leaves setting that variable to a
 * subclass. The static inflate and bind methods create an instance or attach one to an existing
 * view; the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.R;
import com.gt.module.search.viewmodel.defaultpage.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @Bindable
    protected SearchViewModel mViewmodelSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.gt.library.widget.search.SearchLayout search;
    @NonNull
    public final android.widget.FrameLayout searchContainer;
    /**
     * A subclass passes in views it has already located; _localFieldCount goes to ViewDataBinding
     * as the number of observables that subclass tracks.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.gt.library.widget.search.SearchLayout search, android.widget.FrameLayout searchContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.search = search;
        this.searchContainer = searchContainer;
    }
    public abstract void setViewmodelSearch(@Nullable SearchViewModel viewmodelSearch);

    /**
     * Returns whatever mViewmodelSearch holds, which is null until it is set.
     */
    public SearchViewModel getViewmodelSearch() {
        return mViewmodelSearch;
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.activity_search producing an ActivitySearchBinding; any
        // other binding type fails here with ClassCastException.
        return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot set to false, the inflated root view is left
        // detached.
        return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that has already been inflated; the cast assumes the view came from
        // activity_search.
        return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
}
