/*
 * Declares the typed binding for the fragment_my_company layout: it holds the layout's
 * RecyclerView and a bindable MyCompanyViewModel. Its static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_my_company and cast the result to
 * this type; the subclass returned there implements setMyCompanyModel.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.MyCompanyViewModel;

public abstract class FragmentMyCompanyBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the views that the subclass maps.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected MyCompanyViewModel mMyCompanyModel;

    protected FragmentMyCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * The subclass stores the model and schedules a rebind; the getter below only returns the
     * stored field.
     */
    public abstract void setMyCompanyModel(@Nullable MyCompanyViewModel MyCompanyModel);
    public MyCompanyViewModel getMyCompanyModel() {
        return mMyCompanyModel;
    }
    /**
     * Uses the default DataBindingComponent; root and attachToRoot keep their LayoutInflater
     * meaning.
     */
    @NonNull
    public static FragmentMyCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyCompanyBinding>inflateInternal(inflater, R.layout.fragment_my_company, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyCompanyBinding>inflateInternal(inflater, R.layout.fragment_my_company, null, false, component);
    }
    /**
     * Binds a view that is already inflated; the cast assumes the view came from
     * fragment_my_company.
     */
    @NonNull
    public static FragmentMyCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyCompanyBinding)bind(component, view, R.layout.fragment_my_company);
    }
}
