/*
 * Declares the views and view model variable for the collection-all fragment layout, plus static
 * factories that inflate that layout or bind an existing root view. Each factory passes
 * R.layout.fragment_collection_all to the base class and casts the result to this type. The view
 * model sits in a protected @Bindable field: writing it goes through the abstract setter, so the
 * concrete subclass controls how a new value triggers rebinding. The getter returns the field,
 * which is null until it is set.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.viewmodel.person.collection.PersonCollectionAllViewModel;
import com.welbefen.kit.R;

public abstract class FragmentCollectionAllBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ivNodata;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected PersonCollectionAllViewModel mCollectionAllViewModel;

    protected FragmentCollectionAllBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ivNodata, RecyclerView recyclerView) {
        // The views are stored as passed, and both fields are declared non-null.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNodata = ivNodata;
        this.recyclerView = recyclerView;
    }

    public abstract void setCollectionAllViewModel(@Nullable PersonCollectionAllViewModel CollectionAllViewModel);

    @Nullable
    public PersonCollectionAllViewModel getCollectionAllViewModel() {
        return mCollectionAllViewModel;
    }

    @NonNull
    public static FragmentCollectionAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static FragmentCollectionAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters to the inflated view.
        return (FragmentCollectionAllBinding) inflateInternal(inflater, R.layout.fragment_collection_all, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCollectionAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static FragmentCollectionAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (FragmentCollectionAllBinding) inflateInternal(inflater, R.layout.fragment_collection_all, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentCollectionAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentCollectionAllBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for the view before it is cast
        // to this type.
        return (FragmentCollectionAllBinding) bind(bindingComponent, view, R.layout.fragment_collection_all);
    }
}
