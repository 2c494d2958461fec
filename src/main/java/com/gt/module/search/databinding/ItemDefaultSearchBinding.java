/*
 * Declares the binding for the item_default_search layout, which exposes no views by id and only
 * the bindable DefaultSearchItemViewModel. The static factories inflate that layout or bind an
 * existing view of it, using the default DataBindingComponent when none is given. A concrete
 * subclass supplies the abstract setter.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.search.viewmodel.defaultpage.DefaultSearchItemViewModel;

public abstract class ItemDefaultSearchBinding extends ViewDataBinding {

    @Bindable
    protected DefaultSearchItemViewModel mViewModelSearchDefaultItem;

    /**
     * Takes no view arguments because the layout names no views by id; _localFieldCount is the
     * number of observables the subclass watches.
     */
    protected ItemDefaultSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModelSearchDefaultItem(@Nullable DefaultSearchItemViewModel ViewModelSearchDefaultItem);

    @Nullable
    public DefaultSearchItemViewModel getViewModelSearchDefaultItem() {
        return mViewModelSearchDefaultItem;
    }

    @NonNull
    public static ItemDefaultSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default DataBindingComponent; attachToRoot
        // follows LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemDefaultSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDefaultSearchBinding>inflateInternal(inflater, com.gt.module.search.R.layout.item_default_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDefaultSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemDefaultSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the new view is returned unattached.
        return ViewDataBinding.<ItemDefaultSearchBinding>inflateInternal(inflater, com.gt.module.search.R.layout.item_default_search, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDefaultSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemDefaultSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_default_search; the result of the lookup is cast to this
        // type.
        return (ItemDefaultSearchBinding)bind(bindingComponent, view, com.gt.module.search.R.layout.item_default_search);
    }
}
